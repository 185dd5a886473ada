/*
 * Collects shared constants for this SDK: the generic return codes, enums whose constants take
 * ordinals in declaration order, and nested classes of protocol ids, per-protocol state codes and
 * conversion error codes.
 */
package com.lorreno.dsssdk;

public class DssSDK_Define {

	/**
	 * Returned by the wrappers in this package when no talker or listener is present or an input
	 * check fails.
	 */
	public static final int INVALIDCODE = -99;
	/**
	 * Success code; stopTalk returns it after tearing down a talker.
	 */
	public static final int TURE_CALL_FUNC = 0;
	
	
	/**
	 * Ordinals follow declaration order, so SPEED_MODE_NORMAL is 0 and SPEED_MODE_DOWNLOAD_16 is
	 * 4; reordering changes any value derived from ordinal().
	 */
	public static enum SPEED_MODE
	{
		SPEED_MODE_NORMAL,
		SPEED_MODE_DOWNLOAD_2,
		SPEED_MODE_DOWNLOAD_4,
		SPEED_MODE_DOWNLOAD_8,
		SPEED_MODE_DOWNLOAD_16
	}
	
	/**
	 * Ten formats with ordinals 0 to 9, for example MEDIA_MP4 is 1 and MEDIA_WAV is 9.
	 */
	public static enum MEDIA_FORMAT {
		MEDIA_DAV,
		MEDIA_MP4,
		MEDIA_AVI,
		MEDIA_ASF,
		MEDIA_FLV,
		MEDIA_MOV,
		MEDIA_MP464,
		MEDIA_MOV64,
		MEDIA_MP4NOSEEK,
		MEDIA_WAV
	}
	
	public static enum MEDIA_TYPE
	{
		/// <summary>
		/// 视频
		/// </summary>
		MEDIA_TYPE_VIDEO,
		/// <summary>
		/// 音频
		/// </summary>
		MEDIA_TYPE_AUDIO,
		/// <summary>
		/// 音视频
		/// </summary>
		MEDIA_TYPE_ALL
	}
	
	
	/**
	 * The constant names keep the RECSOURCE spelling although the enum is RESOURCE_TYPE; code that
	 * refers to them by name must use that spelling.
	 */
	public static enum RESOURCE_TYPE {
		RECSOURCE_TYPE_ALL,
		RECSOURCE_TYPE_DEVICE,
		RECSOURCE_TYPE_PLATFORM
    }
	
	public static enum STREAM_TYPE
	{
		STREAM_MAIN,
		STREAM_MINOR1,
		STREAM_MINOR2
	};
	
	/**
	 * Five constants with ordinals 0 to 4; PLAYBACK_AMAZON_HLS is last at 4.
	 */
	public static enum HLS_TYPE
	{
		PLAYBACK_DH_HLS,
		PLAYBACK_STANDARD_HLS,
		LIVE_DH_HLS,
		LIVE_STANDARD_HLS,
		PLAYBACK_AMAZON_HLS
	}
	
	/**
	 * Lists the same formats in the same order as MEDIA_FORMAT, so matching constants share an
	 * ordinal, e.g. MEDIA_MP4 and MEDIA_CONVERT_MP4 are both 1.
	 */
	public static enum MEDIA_CONVERT_TYPE
	{
		MEDIA_CONVERT_DAV,
		MEDIA_CONVERT_MP4,
		MEDIA_CONVERT_AVI,
		MEDIA_CONVERT_ASF,
		MEDIA_CONVERT_FLV,
		MEDIA_CONVERT_MOV,
		MEDIA_CONVERT_MP464,
		MEDIA_CONVERT_MOV64,
		MEDIA_CONVERT_MP4NOSEEK,
		MEDIA_CONVERT_WAV
	}
	
	/**
	 * Plain int codes 0 to 7 rather than an enum, so any int is accepted where these are expected.
	 */
	public static class ProtoType
	{
		  public static final int RESULT_PROTO_TYPE_RTSP = 0;		           //< RTSP协议
		  public static final int RESULT_PROTO_TYPE_HLS = 1;				   //< HLS协议
		  public static final int RESULT_PROTO_TYPE_FILE = 2;				   //< 本地文件
		  public static final int RESULT_PROTO_TYPE_NETSDK = 3;			       //< 二代协议
		  public static final int RESULT_PROTO_TYPE_SIP = 4;				   //< SIP协议
		  public static final int RESULT_PROTO_TYPE_REST = 5;				   //< REST协议
		  public static final int RESULT_PROTO_TYPE_PLATFORMSDK = 6;		   //< PlatformSDK
		  public static final int RESULT_PROTO_TYPE_MSPSDK = 7;			   //< MSPSDK
	};
	
 
	/**
	 * State codes are strings, not ints, so they are compared as text. "0" is the packet header
	 * error here, while "1" to "9" cover the RTSP steps.
	 */
	public static class RTSPState
	{
		public static final String STATE_RTSP_TEARDOWN_ERROR = "1";			/*TEARDOWN失败*/
		public static final String STATE_RTSP_DESCRIBE_READY = "2";			/*DESCRIBE成功*/
		public static final String STATE_RTSP_AUTHORIZATION_FAIL = "3";		/*DESCRIBE鉴权失败*/
		public static final String STATE_RTSP_PLAY_READY = "4";				/*PLAY成功*/
		public static final String STATE_RTSP_FILE_PLAY_OVER = "5";         /*播放完成*/
		public static final String STATE_RTSP_PAUSE_READY = "6";			/*PAUSE成功*/
		public static final String STATE_RTSP_KEY_MISMATCH = "7";			/*AES加密KEY不匹配*/
		public static final String STATE_RTSP_SERVICE_UNAVAILABLE = "8";	/*服务不可用*/
		public static final String STATE_RTSP_USER_INFO_BASE_START = "9";
		public static final String STATE_PACKET_FRAME_ERROR = "0";          /* 数据包头错误 */
	}
	
	/**
	 * The same string "0" stands for a different failure in each state class, so a code only has
	 * meaning together with its protocol.
	 */
	public static class RESTState
	{
		public static final String STATE_REST_CONNECTION_FAILD = "0";		/*连接失败*/
	}
	
	public static class SIPState
	{
		public static final String STATE_SIP_PLAY_FAILD = "0";		/* 播放失败*/
	}
	
	/**
	 * NetSDK codes include both talk success and talk failure as well as play failure.
	 */
	public static class NetSDKState
	{
		public static final String STATE_NETSDK_PLAY_FAILD = "0";		/* 播放失败*/
		public static final String STATE_NETSDK_TALK_FAILD = "1";		/* 对讲失败*/
		public static final String STATE_NETSDK_TALK_SUCCESS = "2";		/* 对讲成功*/
	}
	
	public static class FileState{
		public static final String STATE_FILE_INIT_FAILD = "0";		/* 初始化失败*/
	}
	
	/**
	 * HLS codes run "0" to "7"; "7" marks an AES key mismatch, as does RTSP's "7".
	 */
	public static class HLSState
	{
		public static final String STATE_HLS_DOWNLOAD_FAILD = "0";		/*下载失败*/
		public static final String STATE_HLS_DOWNLOAD_BEGIN = "1";		/*开始下载*/
		public static final String STATE_HLS_DOWNLOAD_END = "2";		/*下载完成*/
		public static final String STATE_HLS_SEEK_SUCCESS = "3";		/*SEEK成功*/
		public static final String STATE_HLS_SEEK_FAILD = "4";			/*SEEK失败*/
		public static final String STATE_HLS_ABORT_DONE = "5";			/*停止完成*/
		public static final String STATE_HLS_RESUME_DONE = "6";			/*恢复完成*/
		public static final String STATE_HLS_KEY_MISMATCH = "7";		/*AES加密KEY不匹配*/
	}
	

	/**
	 * Conversion error codes are ints from 0 to 13 with no gaps.
	 */
	public static class ConvertState
	{
		public static final int CONVERT_ERROR_INVALID_HANDLE = 0;		/* 无效的句柄。*/
		public static final int CONVERT_ERROR_UNSUPPORT = 1;			/* 业务不支持。*/
		public static final int CONVERT_ERROR_THREAD = 2;				/* 线程错误。*/
		public static final int CONVERT_ERROR_PARAM = 3;				/* 参数错误。*/
		public static final int CONVERT_ERROR_FILE_OPEN = 4;			/* 文件打开失败。*/
		public static final int CONVERT_ERROR_FILE_READ = 5;			/* 读取文件错误。*/
		public static final int CONVERT_ERROR_FILE_WRITE = 6;			/* 写入文件错误。*/
		public static final int CONVERT_ERROR_FORMAT = 7;				/* 格式错误。*/
		public static final int CONVERT_ERROR_BUFFER_OVER_FLOW = 8;
		public static final int CONVERT_ERROR_SYSOUTOFMEM = 9;			/* 系统内存不足。*/
		public static final int CONVERT_ERROR_NO_IDR_FRAME = 10;		/* 没有找到关键帧。*/
		public static final int CONVERT_ERROR_NO_OUTPUT = 11;			/* 没有输出。*/
		public static final int CONVERT_ERROR_ORDER = 12;				/* 调用顺序不对。*/
		public static final int CONVERT_ERROR_ENCRYPT_KEY = 13;			/* 解密错误。*/
	}

}
