package com.welreno.buddys.net;

import com.hjq.http.config.IRequestServer;

/**
 * Supplies the EasyHttp base host from NetUrlUtil's test URL, read on every getHost call.
 */
public class TestServer implements IRequestServer {
    @Override
    public String getHost() {
        return NetUrlUtil.INSTANCE.getTest_url();
    }
}
