package com.mm.audiotalk.target.Inner;

/**
 * Talk through the platform's REST server: the DPS fields plus the server's address and token.
 */
public class RestInnerTalk extends DpsInnerTalk {

    /**
     * The accessors use camel case while the fields keep underscores; renaming a field does not
     * rename its accessors.
     */
    public String server_ip;
    public int server_port;
    public String dpRestToken;

    public String getServerIp() {
        return server_ip;
    }

    public void setServerIp(String serverIp) {
        this.server_ip = serverIp;
    }

    public int getServerPort() {
        return server_port;
    }

    public void setServerPort(int serverPort) {
        this.server_port = serverPort;
    }

    public String getDpRestToken() {
        return dpRestToken;
    }

    public void setDpRestToken(String dpRestToken) {
        this.dpRestToken = dpRestToken;
    }
}
