package com.welreno.buddys.net;

import com.hjq.http.config.IRequestServer;

/**
 * Supplies a fixed base host for EasyHttp requests.
 */
public class ReleaseServer implements IRequestServer {

    @Override
    public String getHost() {
        return "https://api.server.example";
    }
}
