/* Stand-in for the EasyHttp library (com.hjq.http), which no registry here serves: only the members the app calls. */
package com.hjq.http.listener;

/** Its type argument is the type the response is turned into. Both calls come on the main thread. */
public interface OnHttpListener<T> {
    /**
     * This listener has no onStart or onEnd, which the library's listener also has.
     */
    void onSucceed(T result);

    void onFail(Exception e);
}
