/* Stand-in for the EasyHttp library (com.hjq.http), which no registry here serves: only the members the app calls. */
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

public final class PostRequest extends HttpRequest<PostRequest> {
    public PostRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }
}
