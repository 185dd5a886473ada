/*
 * Declares the PTZ calls the business layer makes on one channel, named by its uuid. Every method
 * except queryChannelStatus can fail with a BusinessException.
 */
package com.android.business.adapter.Ptz;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.PtzPrePointInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * PTZ moves, lens operations and presets.
 */
public interface PtzAdapterInterface {
    /**
     * ptzMenu is one of the eight directions, Cruise, or one of the six lens steps (aperture, zoom
     * or focus, each add or reduce).
     */
    int operatePTZ(ChannelInfo.PtzOperation ptzMenu, String uuid, int speedType, boolean impl) throws BusinessException;
    /**
     * operation is add, delete or go; index and name give the preset's number and name as in
     * PtzPrePointInfo.
     */
    int operatePtzPrePoint(PtzPrePointInfo.PtzPrePointOperation operation, String uuid, int index, String name, String ptzRecord) throws BusinessException;
    void setStep(int step) throws BusinessException;
    int queryChannelStatus(String uuid, int cmdType);
    List<PtzPrePointInfo> queryPtzPrePoints(String cameraId) throws BusinessException;
}
