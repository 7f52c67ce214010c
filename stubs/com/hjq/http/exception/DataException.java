/* Stand-in for the EasyHttp library (com.hjq.http), which no registry here serves: only the members the app calls. */
package com.hjq.http.exception;

public class DataException extends HttpException {
    public DataException(String message, Throwable cause) {
        super(message, cause);
    }
}
