package com.android.dahua.playmanager;

/**
 * 对讲相关回调
 */
public class ITalkListener {


    /**
     * 对讲结果
     *
     * @param talkType 结果类型
     */
    public void onTalkResult(int port, TalkResultType talkType) {

    }


    /**
     * 对讲结果类型
     */
    public enum TalkResultType {
        /**
         * 失败
         */
        eTalkFailed,
        /**
         * 成功
         */
        eTalkSuccess,
        /**
         * 未知
         */
        eTalkUnknow;
    }
}
