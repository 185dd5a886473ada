/*
 * Builds the JSON target for DPS talk from a DpsTalk. The handle decides whether the data goes
 * into a RESTTalk or a DPSTalk inner object, and className records which one. Only that inner
 * object is filled, so Gson, which skips null fields by default, writes className plus a single
 * nested object. getDpsTalk copies back whichever side is set.
 */
package com.mm.audiotalk.target;

import com.mm.audiotalk.GsonSingle;
import com.mm.audiotalk.target.Inner.DpsInnerTalk;
import com.mm.audiotalk.target.Inner.RestInnerTalk;

/**
 * DPSTalk对象
 */
public class DPSTalkTarget implements AudioTalkerTarget {

    /**
     * 服务类型名字
     */
    public String className;

    /**
     * Set only when the handle is non-zero; otherwise null.
     */
    public DpsInnerTalk dpsTalk;

    public RestInnerTalk restTalk;

    public DPSTalkTarget(DpsTalk dpsTalk){
        setDpsTalk(dpsTalk);
    }

    private void setDpsTalk(DpsTalk talk){
        // parseInt throws NumberFormatException for a null or non-numeric handle. For example,
        // handle "0" gives className RESTTalk with the server IP, port and REST token copied,
        // while "12" gives DPSTalk and those three values are dropped.
        if (Integer.parseInt(talk.getDpHandle()) == 0) {
            className = "RESTTalk";
            restTalk = new RestInnerTalk();
            restTalk.setDpHandle(talk.getDpHandle());
            restTalk.setCameraID(talk.getCameraID());
            restTalk.setEncodeType(talk.getEncodeType());
            restTalk.setSampleDepth(talk.getSampleDepth());
            restTalk.setSampleRate(talk.getSampleRate());
            restTalk.setTalkType(talk.getTalkType());
            restTalk.setTransMode(talk.getTransMode());
            restTalk.setServerIp(talk.getServerIp());
            restTalk.setServerPort(talk.getServerPort());
            restTalk.setDpRestToken(talk.getDpRestToken());
        } else {
            className = "DPSTalk";
            dpsTalk = new DpsInnerTalk();
            dpsTalk.setDpHandle(talk.getDpHandle());
            dpsTalk.setCameraID(talk.getCameraID());
            dpsTalk.setEncodeType(talk.getEncodeType());
            dpsTalk.setSampleDepth(talk.getSampleDepth());
            dpsTalk.setSampleRate(talk.getSampleRate());
            dpsTalk.setTalkType(talk.getTalkType());
            dpsTalk.setTransMode(talk.getTransMode());
        }
    }

    public DpsTalk getDpsTalk(){
        DpsTalk target = new DpsTalk();
        // restTalk is checked first; a target built from a non-zero handle returns a DpsTalk whose
        // server IP, port and token stay null or 0.
        if(this.restTalk != null){
            target.setDpHandle(restTalk.getDpHandle());
            target.setCameraID(restTalk.getCameraID());
            target.setEncodeType(restTalk.getEncodeType());
            target.setSampleDepth(restTalk.getSampleDepth());
            target.setSampleRate(restTalk.getSampleRate());
            target.setTalkType(restTalk.getTalkType());
            target.setTransMode(restTalk.getTransMode());
            target.setServerIp(restTalk.getServerIp());
            target.setServerPort(restTalk.getServerPort());
            target.setDpRestToken(restTalk.getDpRestToken());
        } else {
            target.setDpHandle(dpsTalk.getDpHandle());
            target.setCameraID(dpsTalk.getCameraID());
            target.setEncodeType(dpsTalk.getEncodeType());
            target.setSampleDepth(dpsTalk.getSampleDepth());
            target.setSampleRate(dpsTalk.getSampleRate());
            target.setTalkType(dpsTalk.getTalkType());
            target.setTransMode(dpsTalk.getTransMode());
        }
        return target;
    }

    @Override
    public String toJsonString() {
        // Gson uses field names as JSON keys, so renaming className, dpsTalk or restTalk changes
        // the output.
        return GsonSingle.getGsonInstance().toJson(this);
    }


}
