/* Stand-in for the EasyHttp library (com.hjq.http), which no registry here serves: only the members the app calls. */
package com.hjq.http.exception;

import okhttp3.Response;

/** A response whose HTTP status is not a success. */
public final class ResponseException extends HttpException {
    /**
     * The response is dropped here, whereas the library keeps it for getResponse().
     */
    public ResponseException(String message, Response response) {
        super(message, null);
    }
}
