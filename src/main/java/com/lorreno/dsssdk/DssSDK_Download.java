/*
 * Offers one lazily created downloader that logs each request and then forwards it to the static
 * DownloadManager. Downloads are addressed by an int index, and the listener is held by
 * DownloadManager rather than by this object.
 */
package com.lorreno.dsssdk;

import com.velvara.logmodule.LogHelperEx;
import com.lorreno.common.download.DownloadManager;

public class DssSDK_Download {

	/**
	 * Static default of 30 * 1000 = 30000, shared by all instances.
	 */
	public static int mTimeOut = 30 * 1000;
	public static DssSDK_Download dssSDK_download = null;
	public final static  String tag = "DssSDK";


	/**
	 * 获取单例对象
	 * 
	 * @return 下载单例对象
	 */
	public static synchronized DssSDK_Download getInstance() {
		if (null == dssSDK_download) {
			dssSDK_download = new DssSDK_Download();
		}
		return dssSDK_download;
	}

	/**
	 * Logs the new value, then overwrites the shared static timeout for every user of this class.
	 */
	private void setTimeOut(int timeOut) {
		LogHelperEx.d(tag, "DssSDK_Download set download timeout" + timeOut);
		mTimeOut = timeOut;
	}


	/**
	 * \if ENGLISH_LANG 
	 * description: set downloadListener \else
	 * 
	 * @brief 设置下载listener \endif 
	 * 
	 * @param downloadListener
	 *            回调方法
	 *            
	 */
	public void setListener(DssSDK_DownloadListener downloadListener) {
		DownloadManager.setListener(downloadListener);
	}
 
	/**
	 * Logs the index and the JSON parameters before passing them on, and returns DownloadManager's
	 * boolean result unchanged.
	 */
	public boolean startDownload(int index, String params) {
		LogHelperEx.d(tag, "DssSDK_Download, index : " + index
				+",json : "+ params);
		return DownloadManager.startDownload(index, params);
	}

	public boolean stopDownload(int  index) {
		LogHelperEx.d(tag, "DssSDK_Download stopDownload" + index);
		return DownloadManager.stopDownload(index);
	}

}
