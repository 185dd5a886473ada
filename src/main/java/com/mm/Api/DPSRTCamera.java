/*
 * Builds a live-view camera description from a DPSRTCameraParam, selecting a REST or a DPS inner
 * parameter by the handle value, and serializes it with Gson. Only one inner field is ever set, so
 * getCameraParam returns that one and the JSON contains only it, since Gson omits the null field.
 */
package com.mm.Api;

import com.google.gson.Gson;
import com.mm.Api.inner.BaseInnerParam;
import com.mm.Api.inner.DPRESTRTCameraInnerParam;
import com.mm.Api.inner.DPSRTCameraInnerParam;

public class DPSRTCamera extends Camera{
	
	public DPRESTRTCameraInnerParam dprestRTCamera;
	public DPSRTCameraInnerParam dpsRTCamera;
	
	public DPSRTCamera(DPSRTCameraParam inParam){
		// The rule matches the playback camera: "0" selects the REST form, other numbers the DPS
		// form, and an unparsable handle throws NumberFormatException.
		if (Integer.parseInt(inParam.getDpHandle()) == 0){
			dprestRTCamera = new DPRESTRTCameraInnerParam();
			dprestRTCamera.setCameraID(inParam.getCameraID());
			dprestRTCamera.setStreamType(inParam.getStreamType());
			dprestRTCamera.setDpRestToken(inParam.getDpRestToken());
			dprestRTCamera.setServerIp(inParam.getServerIp());
			dprestRTCamera.setServerPort(inParam.getServerPort());
			dprestRTCamera.setIsCloudBase(inParam.isCloudBase());
			dprestRTCamera.setMediaType(inParam.getMediaType());
			dprestRTCamera.setDpHandle(inParam.getDpHandle());
			dprestRTCamera.setUserId(inParam.getUserId());
			dprestRTCamera.setRegionId(inParam.getRegionId());
			dprestRTCamera.setDomainId(inParam.getDomainId());
			dprestRTCamera.setIsroute(inParam.getIsroute());
		}else{
			dpsRTCamera = new DPSRTCameraInnerParam();
			dpsRTCamera.setStreamType(inParam.getStreamType());
			dpsRTCamera.setDpHandle(inParam.getDpHandle());
			dpsRTCamera.setCameraID(inParam.getCameraID());
			dpsRTCamera.setCheckPermission(inParam.isCheckPermission());
			dpsRTCamera.setMediaType(inParam.getMediaType());
			dpsRTCamera.setSeparateNum(inParam.getSeparateNum());
			dpsRTCamera.setStartChannleIndex(inParam.getStartChannleIndex());
			dpsRTCamera.setTrackID(inParam.getTrackID());
		}
	}
	
	
	/**
	 * Checks the REST field first; because the constructor fills only one field, this returns the
	 * one that was built, typed as the shared BaseInnerParam.
	 */
	public BaseInnerParam getCameraParam(){
		if(null != dprestRTCamera){
			return dprestRTCamera;
		}else{
			return dpsRTCamera;
		}
	}

	@Override
	public String toJsonString(){
		return new Gson().toJson(this, DPSRTCamera.class);
	}
}
