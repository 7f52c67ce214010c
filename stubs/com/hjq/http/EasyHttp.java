/* Stand-in for the EasyHttp library (com.hjq.http), which no registry here serves: only the members the app calls. */
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.PostRequest;

public final class EasyHttp {
    private EasyHttp() {}

    /** A form POST whose answer is dropped once the owner is destroyed. */
    public static PostRequest post(LifecycleOwner lifecycleOwner) {
        return new PostRequest(lifecycleOwner);
    }
}
