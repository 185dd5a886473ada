/*
 * Answer with the result code plus the FTP server's url and login, in the same three fields as
 * FtpServerInfo.
 */
package com.android.business.dpsdk.entity;

public class FtpQueryResponse extends BaseResp {
    public FtpServer ftpServerInfo;

    public static class FtpServer {
        public String url;
        public String userName;
        public String password;
    }
}
