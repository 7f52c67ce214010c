/* Stand-in for the EasyHttp library (com.hjq.http), which no registry here serves: only the members the app calls. */
package com.hjq.http;

import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestServer;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/** Global request settings; into() makes them the ones every request uses. */
public final class EasyConfig {
    private static EasyConfig sConfig;

    private final OkHttpClient client;
    private IRequestServer server;
    private IRequestHandler handler;
    private boolean logEnabled;
    private int retryCount;
    private long retryTime;
    private final Map<String, Object> params = new LinkedHashMap<>();

    private EasyConfig(OkHttpClient client) {
        this.client = client;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    public static EasyConfig getInstance() {
        if (sConfig == null) {
            throw new IllegalStateException("EasyConfig.into() has not been called");
        }
        return sConfig;
    }

    public EasyConfig setLogEnabled(boolean enabled) {
        logEnabled = enabled;
        return this;
    }

    public EasyConfig setServer(IRequestServer server) {
        this.server = server;
        return this;
    }

    public EasyConfig setHandler(IRequestHandler handler) {
        this.handler = handler;
        return this;
    }

    /** How many times a request that failed to connect is sent again. */
    public EasyConfig setRetryCount(int count) {
        retryCount = count;
        return this;
    }

    /** Milliseconds between two tries. */
    public EasyConfig setRetryTime(long time) {
        retryTime = time;
        return this;
    }

    /** A param sent with every request. */
    public EasyConfig addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    public void into() {
        if (server == null || handler == null) {
            throw new IllegalArgumentException("a server and a handler are needed");
        }
        sConfig = this;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public IRequestServer getServer() {
        return server;
    }

    public IRequestHandler getHandler() {
        return handler;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getRetryTime() {
        return retryTime;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
