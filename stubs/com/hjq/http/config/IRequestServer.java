/* Stand-in for the EasyHttp library (com.hjq.http), which no registry here serves: only the members the app calls. */
package com.hjq.http.config;

public interface IRequestServer {
    String getHost();
}
