/* Stand-in for the EasyHttp library (com.hjq.http), which no registry here serves: only the members the app calls. */
package com.hjq.http.config;

import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.request.HttpRequest;

public interface IRequestInterceptor {
    /** Called once the request's params are gathered, before it is sent. */
    void interceptArguments(HttpRequest<?> httpRequest, HttpParams params, HttpHeaders headers);
}
