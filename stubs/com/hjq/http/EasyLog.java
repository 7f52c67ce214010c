/* Stand-in for the EasyHttp library (com.hjq.http), which no registry here serves: only the members the app calls. */
package com.hjq.http;

import android.util.Log;

import com.hjq.http.request.HttpRequest;

public final class EasyLog {
    private EasyLog() {}

    /** Prints a response body, only when logging is on in EasyConfig. */
    public static void printJson(HttpRequest<?> httpRequest, String json) {
        if (EasyConfig.getInstance().isLogEnabled()) {
            Log.d("EasyHttp", httpRequest.getRequestApi().getApi() + " <- " + json);
        }
    }
}
