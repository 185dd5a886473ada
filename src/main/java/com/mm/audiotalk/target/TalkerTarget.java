/*
 * Shared base for targets whose JSON is the object's own fields plus an identify number supplied
 * by each subclass's getIdentify.
 */
package com.mm.audiotalk.target;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public abstract class TalkerTarget implements ITalkTarget {

    /**
     * Audio parameters common to every subclass and written into its JSON.
     */
    public int sampleRate;

    public int encodeType;

    public int sampleDepth;

    public int packType; 

    public int getEncodeType(){
        return this.encodeType;
    }

    public int getPackType(){
        return this.packType;
    }

    public int getSampleDepth(){
        return this.sampleDepth;
    }

    public int getSampleRate(){
        return this.sampleRate;
    }
    public void setEncodeType(int encodeType){
        this.encodeType = encodeType;
    }

    public void setPackType(int packType){
        this.packType = packType;
    }

    public void setSampleDepth(int sampleDepth){
        this.sampleDepth = sampleDepth;
    }

    public void setSampleRate(int sampleRate){
        this.sampleRate = sampleRate;
    }

    @Override
    public String toJsonString() {
        // identify tells the consumer which kind of target the JSON describes.
        int identify = getIdentify();
        Gson gson = new Gson();
        // Serializing against getClass rather than TalkerTarget makes Gson include the subclass
        // fields; for example, a DHMeetingTarget with port 9000 yields its port, the four audio
        // fields and then identify 3.
        JsonObject res = gson.toJsonTree(this, this.getClass()).getAsJsonObject();
        res.addProperty("identify", identify);
        return gson.toJson(res);
    }
}
