/*
 * Wraps an RtpoudpInnerTalk with a fixed className, so its Gson JSON carries both the type name
 * and the nested object.
 */
package com.mm.audiotalk.target;

import com.mm.audiotalk.GsonSingle;
import com.mm.audiotalk.target.Inner.RtpoudpInnerTalk;

/**
 * RTPOUDP对象
 */
public class RTPOUDPTalk implements AudioTalkerTarget {

    /**
     * 服务类型名字
     */
    public String className = "RTPOUDPTalk";

    public RtpoudpInnerTalk rtpoudpTalk;

    public RTPOUDPTalk(RtpoudpInnerTalk rtpoudpTalk){
        this.rtpoudpTalk = rtpoudpTalk;
    }

    @Override
    public String toJsonString() {
        return GsonSingle.getGsonInstance().toJson(this);
    }
}
