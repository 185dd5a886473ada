/*
 * Wraps a SipInnerTalk with the fixed className SIPTalk; toJsonString emits both through the
 * shared Gson instance.
 */
package com.mm.audiotalk.target;

import com.mm.audiotalk.GsonSingle;
import com.mm.audiotalk.target.Inner.SipInnerTalk;

/**
 * sip对讲场景
 */
public class SipTalkTarget implements AudioTalkerTarget {

    /**
     * 服务类型名字
     */
    public String className = "SIPTalk";

    public SipInnerTalk sipTalk;

    public SipTalkTarget(SipInnerTalk sipTalk){
        this.sipTalk = sipTalk;
    }

    @Override
    public String toJsonString() {
        return GsonSingle.getGsonInstance().toJson(this);
    }

}
