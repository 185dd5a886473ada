/*
 * Builds a playback camera description from a DPSPBCameraParam, choosing one of two inner
 * parameter shapes by the handle value, and serializes the result with Gson. The constructor fills
 * exactly one of the two fields and leaves the other null. Because Gson omits null fields by
 * default, the JSON carries only dprestPBCamera or only dpsPBCamera.
 */
package com.mm.Api;

import com.google.gson.Gson;
import com.mm.Api.inner.DPRestPBCameraInnerParam;
import com.mm.Api.inner.DPSPBCameraInnerParam;

public class DPSPBCamera extends Camera{
	
	public DPRestPBCameraInnerParam dprestPBCamera;
	public DPSPBCameraInnerParam dpsPBCamera;
	
	public DPSPBCamera(DPSPBCameraParam inParam){
		// The handle string is parsed as an int: "0" selects the REST form and any other number,
		// such as "7", the DPS form. A null, non-numeric or out-of-int-range handle makes parseInt
		// throw NumberFormatException, and no camera is built.
		if (Integer.parseInt(inParam.getDpHandle()) == 0){
			dprestPBCamera = new DPRestPBCameraInnerParam();
			dprestPBCamera.setDpHandle(inParam.getDpHandle());
			dprestPBCamera.setCameraID(inParam.getCameraID());
			dprestPBCamera.setStreamType(inParam.getStreamType());
			dprestPBCamera.setDpRestToken(inParam.getDpRestToken());
			dprestPBCamera.setServerIp(inParam.getServerIp());
			dprestPBCamera.setServerPort(inParam.getServerPort());
			dprestPBCamera.setCheckPermission(inParam.isCheckPermission());
			dprestPBCamera.setNeedBeginTime(inParam.getNeedBeginTime());
			dprestPBCamera.setPlayBackByTime(inParam.isPlayBackByTime());
			dprestPBCamera.setBackMode(inParam.isBackMode());
			dprestPBCamera.setBeginTime(inParam.getBeginTime());
			dprestPBCamera.setEndTime(inParam.getEndTime());
			dprestPBCamera.setDPSRecordFiles(inParam.getDPSRecordFiles());
			// The cloud-base flag and location, like the token and server address, are copied only
			// in this branch; the DPS form never receives them.
			dprestPBCamera.setIsCloudBase(inParam.getIsCloudBase());
			dprestPBCamera.setLocation(inParam.getLocation());
		}else{
			dpsPBCamera = new DPSPBCameraInnerParam();
			dpsPBCamera.setDpHandle(inParam.getDpHandle());
			dpsPBCamera.setCameraID(inParam.getCameraID());
			dpsPBCamera.setStreamType(inParam.getStreamType());
			dpsPBCamera.setNeedBeginTime(inParam.getNeedBeginTime());
			dpsPBCamera.setPlayBackByTime(inParam.isPlayBackByTime());
			dpsPBCamera.setBackMode(inParam.isBackMode());
			dpsPBCamera.setCheckPermission(inParam.isCheckPermission());
			dpsPBCamera.setBeginTime(inParam.getBeginTime());
			dpsPBCamera.setEndTime(inParam.getEndTime());
			dpsPBCamera.setDPSRecordFiles(inParam.getDPSRecordFiles());
			
		}
	}

	@Override
	public String toJsonString(){
		return new Gson().toJson(this, DPSPBCamera.class);
	}
	
}
