/*
 * Wraps a MediaConvert object handle taken at construction. Listener, start and stop calls all
 * pass that handle. finalize releases it through destroyObject when the wrapper is collected.
 */
package com.lorreno.dsssdk;

import com.lorreno.common.convert.MediaConvert;

public class DssSDK_Convert {
	
	public long mHandle = 0;

	public DssSDK_Convert()
	{
		this.mHandle = MediaConvert.createObject();
	}
	
	public void finalize() throws Throwable
	{
		super.finalize();
		MediaConvert.destroyObject(this.mHandle);
	}

	public void setListener(DssSDK_ConvertListener listener) {
		MediaConvert.setListener(listener, this.mHandle);
	}
	 
	public int startConvert(String srcFile, String dstFile, int enc_type) {
		return MediaConvert.startConvert(srcFile, dstFile, enc_type, this.mHandle);
	}
	 
	public int stopConvert() {
		return MediaConvert.stopConvert(this.mHandle);
	}

 
}
