/*
 * Describes one client login as plain data on top of DataInfo: client type and name, IP, a
 * location reference and a timestamp. Each setter stores its value as given.
 */
package com.android.business.entity;

public class ClientLoginInfo extends DataInfo
{
    public String clientType;
    public String clientName;
    public String ip;
    public String refLocation;
    /**
     * Kept as a long with no conversion in this class, so callers decide its unit and epoch.
     */
    public long timestamp;

    public String getClientType()
    {
        return clientType;
    }

    /**
     * The setter parameters carry an m prefix but assign the public fields directly, with no
     * validation or trimming.
     */
    public void setClientType(String mClientType)
    {
        this.clientType = mClientType;
    }

    public String getClientName()
    {
        return clientName;
    }

    public void setClientName(String mClientName)
    {
        this.clientName = mClientName;
    }

    public String getIp()
    {
        return ip;
    }

    public void setIp(String mIp)
    {
        this.ip = mIp;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(long mTimestamp)
    {
        this.timestamp = mTimestamp;
    }

    public String getRefLocation()
    {
        return refLocation;
    }

    public void setRefLocation(String mRefLocation)
    {
        this.refLocation = mRefLocation;
    }
}
