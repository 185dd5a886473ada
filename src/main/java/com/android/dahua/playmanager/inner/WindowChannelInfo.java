package com.android.dahua.playmanager.inner;

import com.mm.Api.Camera;

import java.io.Serializable;

/**取流上下文信息类**/
public class WindowChannelInfo implements Serializable{
    
    /** 序列化ID */
    public static final long serialVersionUID = 1L;
    
    /**
     * Serializable is declared, so a Camera object stored here must also be serializable, or
     * writing this object will fail.
     */
    public Camera cameraParam;//摄像机信息记录
    
    /**是否正在播放 **/
    public boolean isPlaying;
    
    public boolean isPause;
    
    /**是否完成第一次播放(播放成功/失败)**/
    public boolean isFirstPlayResult = true;
    
    /**是否正在录像**/
    public boolean isRecording;
    
    /**是否加载了云台**/
    public boolean isOpenPtz;
    
    /**是否已经播放**/
    public boolean isPlayed;
    
    /**恢复标识**/
    public boolean isResumeFlag;
    
    /** 窗口分屏(下标) */
    public int winIndex;
    
    /** 是否需要打开声音 */
    public boolean isNeedOpenAudio;
    
    /** 是否已打开声音 */
    public boolean isOpenAudio;
    
    /**是否处于对讲状态**/
    public boolean isTalking;
    
    /**是否处于ts取流流程*/
    public boolean isTsFlow = false;
    
    /**ts流的播放时间起点*/
    public int baseStamp = 0;
    
    /**录像开始时间 */
    public long recordStartTime = -1l;
    
    /**录像结束时间 */
    public long recordEndTime = -1l;
    
    /** 当前进度 */
    public long currentProgress = 0;
    
    /**mp4录像开始播放时间*/
    public long mp4StartTime = -1;
    
    /**流类型 **/
    public enum StreamType
    {
        /**
         * Each constant passes its value explicitly. The no-argument constructor would take
         * Counter.nextValue, which is the previous value plus one, for example 4 after eThird.
         */
        eMain(1), eAssert(2), eThird(3);
        
        public int value;
        
        public static class Counter
        {
            /**
             * This counter is written only while the constants are built. It holds the value after
             * the last one built, so adding a constant with no argument continues the sequence.
             */
            public static int nextValue;
            
        }
        
        StreamType()
        {
            this(Counter.nextValue);
        }
        
        StreamType(int value)
        {
            this.value = value;
            Counter.nextValue = value + 1;
        }
        
        /**
         * A null streamType throws a NullPointerException here.
         */
        public static int parseToInt(StreamType streamType)
        {
            return streamType.value;
        }
        
        public int getValue()
        {
            return value;
        }
        
        /**
         * 返回枚举
         * @param value
         * @return
         */
        public static StreamType getValue(int value)
        {
            // This is a linear search over the three constants. When two constants share a value,
            // the first one declared wins.
            for (StreamType streamType : values())
            {
                if (streamType.value == value)
                {
                    return streamType;
                }
            }
            // An unknown value, such as 0 or 4, returns null instead of throwing an exception, so
            // callers must check the result for null.
            return null;
        }
    }
    
    public WindowChannelInfo()
    {
    }
    
    /**
     * 获取窗口分屏
     * @return 窗口分屏
     */
    public int getWinIndex()
    {
        return winIndex;
    }
    
    /**
     * 设置窗口分屏
     * @param winIndex 窗口分屏
     */
    public void setWinIndex(int winIndex)
    {
        this.winIndex = winIndex;
    }
    
    /**
     * 是否需要打开声音
     */
    public boolean isNeedOpenAudio()
    {
        return isNeedOpenAudio;
    }
    
    /**
     * 设置打开声音标识
     * @param isNeedOpenAudio  ture需要打开声音
     */
    public void setNeedOpenAudio(boolean isNeedOpenAudio)
    {
        this.isNeedOpenAudio = isNeedOpenAudio;
    }
    
    /**
     * 是否对讲状态
     * @return 是否对讲状态
     */
    public boolean isTalking()
    {
        return isTalking;
    }
    
    /**
     * 设置是否对讲状态
     * @param isTalking 是否对讲状态
     */
    public void setTalking(boolean isTalking)
    {
        this.isTalking = isTalking;
    }
    
    /** 
     * @return isPlaying 
     */
    public boolean isPlaying()
    {
        return isPlaying;
    }
    
    /** 
     * @param iIsPlaying 要设置的 isPlaying 
     */
    public void setPlaying(boolean iIsPlaying)
    {
        isPlaying = iIsPlaying;
    }
    
    /** 
     * @return isPause 
     */
    public boolean isPause()
    {
        return isPause;
    }
    
    /** 
     * @param iIsPause 要设置的 isPause 
     */
    public void setPause(boolean iIsPause)
    {
        isPause = iIsPause;
    }

    
    /**
     * 是否已完成初次播放
     * @return 是否已完成初次播放
     */
    public boolean isFirstPlayResult()
    {
        return isFirstPlayResult;
    }
    
    /**
     * 设置是否已完成初次播放
     * @param isFirstPlayResult 是否已完成初次播放
     */
    public void setFirstPlayResult(boolean isFirstPlayResult)
    {
        this.isFirstPlayResult = isFirstPlayResult;
    }
    
    /** 
     * @return isRecording 
     */
    public boolean isRecording()
    {
        return isRecording;
    }
    
    /** 
     * @param iIsRecording 要设置的 isRecording 
     */
    public void setRecording(boolean iIsRecording)
    {
        isRecording = iIsRecording;
    }
    
    /** 
     * @return isOpenPtz 
     */
    public boolean isOpenPtz()
    {
        return isOpenPtz;
    }
    
    /** 
     * @param iIsOpenPtz 要设置的 isOpenPtz 
     */
    public void setOpenPtz(boolean iIsOpenPtz)
    {
        isOpenPtz = iIsOpenPtz;
    }
    
    /** 
     * @return isPlayed 
     */
    public boolean isPlayed()
    {
        return isPlayed;
    }
    
    /** 
     * @param iIsPlayed 要设置的 isPlayed 
     */
    public void setPlayed(boolean iIsPlayed)
    {
        isPlayed = iIsPlayed;
    }
    
    /**
     * 是否已打开声音
     * @return isOpenAudio 已经打开返回true 未打开返回false
     */
    public boolean isOpenAudio()
    {
        return isOpenAudio;
    }
    
    /**
     * 设置是否已打开声音
     * @param isOpenAudio 是否已打开声音
     */
    public void setOpenAudio(boolean isOpenAudio)
    {
        this.isOpenAudio = isOpenAudio;
    }
    
    
    /** 
     * @return isTsFlow 
     */
    public boolean isTsFlow()
    {
        return isTsFlow;
    }
    
    /** 
     * @param iIsTsFlow 要设置的 isTsFlow 
     */
    public void setTsFlow(boolean iIsTsFlow)
    {
        isTsFlow = iIsTsFlow;
    }
    
    
    /** 
     * @return baseStamp 
     */
    public int getBaseStamp()
    {
        return baseStamp;
    }
    
    /** 
     * @param iBaseStamp 要设置的 baseStamp 
     */
    public void setBaseStamp(int iBaseStamp)
    {
        baseStamp = iBaseStamp;
    }
    
    /**
     * 获取录像开始时间
     * @return 录像开始时间
     */
    public long getRecordStartTime()
    {
        return recordStartTime;
    }
    
    /**
     * 设置录像开始时间
     * @param recordStartTime 录像开始时间
     */
    public void setRecordStartTime(long recordStartTime)
    {
        this.recordStartTime = recordStartTime;
    }
    
    /**
     * 获取录像结束时间
     * @return 录像结束时间
     */
    public long getRecordEndTime()
    {
        return recordEndTime;
    }
    
    /**
     * 设置录像结束时间
     * @param recordEndTime 录像结束时间
     */
    public void setRecordEndTime(long recordEndTime)
    {
        this.recordEndTime = recordEndTime;
    }
    
    /**
     * 获取当前进度
     * @return 当前进度
     */
    public long getCurrentProgress()
    {
        return currentProgress;
    }
    
    /**
     * 设置当前进度
     * @param currentProgress 当前进度
     */
    public void setCurrentProgress(long currentProgress)
    {
        this.currentProgress = currentProgress;
    }
    
    /** 
     * @return mp4StartTime 
     */
    public long getMp4StartTime()
    {
        return mp4StartTime;
    }
    
    /** 
     * @param iMp4StartTime 要设置的 mp4StartTime 
     */
    public void setMp4StartTime(long iMp4StartTime)
    {
        mp4StartTime = iMp4StartTime;
    }

    /**
     * @return cameraParam
     */
    public Camera getCameraParam() {
        return cameraParam;
    }

    /**
     * @param cameraParam 要设置的 cameraParam
     */
    public void setCameraParam(Camera cameraParam) {
        this.cameraParam = cameraParam;
    }

    
    /** 
     * @return isResumeFlag 
     */
    public boolean isResumeFlag()
    {
        return isResumeFlag;
    }

    
    /** 
     * @param iIsResumeFlag 要设置的 isResumeFlag 
     */
    public void setResumeFlag(boolean iIsResumeFlag)
    {
        isResumeFlag = iIsResumeFlag;
    }


}
