/*
 * Extends DeviceInfo with gateway details such as firmware version, MAC, WAN IP, traffic rates,
 * online user count and portal data. Every field is public and mirrored by a getter and setter
 * that pass the value through unchanged, so both access paths see the same state.
 */
package com.android.business.entity;

public class DeviceGatewayInfo extends DeviceInfo
{
    public String portalUrl;
    public int downCur;       // 下行流速
    public String fwVer;         // 网关固件版本号
    /**
     * Nothing ties portalCount to the contents of portalDetail, and each is set on its own.
     */
    public int portalCount;
    public String portalDetail;
    public String devMac;
    public int upCur;            // 上行流速
    public int userCount;    // 网关下在线用户数量
    public String wanIp;         //网关Wan连接IP

    public String getPortalUrl()
    {
        return portalUrl;
    }

    public int getDownCur()
    {
        return downCur;
    }

    public String getFwVer()
    {
        return fwVer;
    }

    public int getPortalCount()
    {
        return portalCount;
    }

    public String getPortalDetail()
    {
        return portalDetail;
    }

    public String getDevMac()
    {
        return devMac;
    }

    public int getUpCur()
    {
        return upCur;
    }

    public int getUserCount()
    {
        return userCount;
    }

    public String getWanIp()
    {
        return wanIp;
    }

    public void setPortalUrl(String portalUrl)
    {
        this.portalUrl = portalUrl;
    }

    public void setDownCur(int downCur)
    {
        this.downCur = downCur;
    }

    public void setFwVer(String fwVer)
    {
        this.fwVer = fwVer;
    }

    public void setPortalCount(int portalCount)
    {
        this.portalCount = portalCount;
    }

    public void setPortalDetail(String portalDetail)
    {
        this.portalDetail = portalDetail;
    }

    public void setDevMac(String devMac)
    {
        this.devMac = devMac;
    }

    /**
     * The setters accept any int, including negative values, and apply no range checks to rates or
     * counts.
     */
    public void setUpCur(int upCur)
    {
        this.upCur = upCur;
    }

    public void setUserCount(int userCount)
    {
        this.userCount = userCount;
    }

    public void setWanIp(String wanIp)
    {
        this.wanIp = wanIp;
    }
}
