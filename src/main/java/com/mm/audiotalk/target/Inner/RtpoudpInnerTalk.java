package com.mm.audiotalk.target.Inner;

/**
 * The inner object of an RTP-over-UDP talk (RTPOUDPTalk); nothing reads its fields yet.
 */
public class RtpoudpInnerTalk {
}
