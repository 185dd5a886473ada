/*
 * Sets up the SDK's native side and logging. initSDK loads five native libraries and then sets log
 * level 5; it must run before the rest of the SDK. The other two methods forward log settings to
 * Logger.
 */
package com.lorreno.dsssdk;

/**  初始化SDK
 * 	@name DssSDK_Utils
 */
public class DssSDK_Utils { 
	

	/**
	 * 
	 *<p> 初始化SDK,须在使用SDK前调用
	 */
	
	public static void initSDK() 
	{
		// System.loadLibrary throws UnsatisfiedLinkError if a library is missing, so a failure
		// here stops the loads that follow.
		System.loadLibrary("gnustl_shared");
		System.loadLibrary("netsdk");
		System.loadLibrary("DPRTSPSDK");
		System.loadLibrary("PlatformRestSDK");
		System.loadLibrary("CommonSDK");
		com.lorreno.common.log.Logger.setLogLevel(5,"");
	}
	 
	public static void setLogLevel(int logLeveL) {
		com.lorreno.common.log.Logger.setLogLevel(logLeveL, "");

	}
	 

	public static void setMobileLogFile(String infomessage,
			int isSingleFile) 
	  {  
		// Passes the caller's string and flag through and always adds a fixed third argument of 1.
		com.lorreno.common.log.Logger.setLogFile(infomessage , isSingleFile, 1);

	}
 

}
