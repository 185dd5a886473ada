package com.mm.audiotalk.target.Inner;

/**
 * The inner object of a SIP talk (SipTalkTarget); nothing reads its fields yet.
 */
public class SipInnerTalk {
}
