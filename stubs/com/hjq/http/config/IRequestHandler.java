/* Stand-in for the EasyHttp library (com.hjq.http), which no registry here serves: only the members the app calls. */
package com.hjq.http.config;

import com.hjq.http.request.HttpRequest;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {
    /** Turns a response into an object of the listener's type. */
    Object requestSucceed(HttpRequest<?> httpRequest, Response response, Type type) throws Exception;

    /** Turns a failure into the exception handed to the listener. */
    Exception requestFail(HttpRequest<?> httpRequest, Exception e);

    Object readCache(HttpRequest<?> httpRequest, Type type, long cacheTime);

    boolean writeCache(HttpRequest<?> httpRequest, Response response, Object result);
}
