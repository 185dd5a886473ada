/*
 * Wraps AlarmManager's native alarm calls for the app layer. It turns native result codes into
 * converted error codes and maps query rows into AlarmMessageInfo objects. getSourceIdByAlarmType
 * builds an alarm's source identifier from its type number, and queryAlarm builds the camera
 * identifier used for a query. The methods fail in different ways: confirmAlarm returns a
 * converted code, while queryAlarm and sendAlarmToServer throw BusinessException.
 */
package com.android.business.adapter.alarm;

import android.text.TextUtils;

import com.android.business.adapter.DataAdapterInterface;
import com.android.business.dpsdk.AlarmManager;
import com.android.business.dpsdk.entity.AlarmQueryReq;
import com.android.business.dpsdk.entity.AlarmQueryResponse;
import com.android.business.dpsdk.entity.AlarmQueryResultInfo;
import com.android.business.entity.AlarmConfirmInfo;
import com.android.business.entity.AlarmDealwithType;
import com.android.business.entity.AlarmEventType;
import com.android.business.entity.AlarmMessageInfo;
import com.android.business.exception.BusinessException;
import com.android.business.util.ErrorCodeConvertor;

import java.util.ArrayList;
import java.util.List;

public class AlarmDataAdapterImp  implements AlarmDataAdapterInterface {
	public static AlarmDataAdapterImp instance=null;

	/**
	 * Created on the first call and reused after that.
	 */
	public static AlarmDataAdapterImp getInstace(){
		if(instance==null){
		    instance=new AlarmDataAdapterImp();
		}
		return instance;
	}
	
	@Override
	public int confirmAlarm(AlarmConfirmInfo confirmInfo) throws BusinessException {
		int result = AlarmManager.confirmAlarm(confirmInfo);
		// A non-zero result is converted and returned rather than thrown.
		if(result != 0){
			return ErrorCodeConvertor.convert(result);
		}
		return result;
	}

	@Override
	public String getSourceIdByAlarmType(String sourceId, int channelNo, int deviceNo, int type, DataAdapterInterface.AlarmSrcType srcType)
			throws BusinessException {
		String innerId = sourceId;
		// Types 40–70 and 4502–4550 yield null before anything else is checked, and srcType is
		// left untouched for them.
		if ((type >= 40 && type <= 70) || (type >= 4502 && type <= 4550))
		{
			return null;
		}
		// With a null srcType, a local object receives the flag, so the caller sees no flag in
		// that case.
		if (srcType == null) {
			srcType = new DataAdapterInterface.AlarmSrcType();
		}
		srcType.bChannel = true;
		// When both numbers are negative, the plain sourceId is returned and treated as a
		// device-level source.
		if (channelNo < 0 && deviceNo < 0) {
			srcType.bChannel = false;
			return sourceId;
		}
		// the alarm type range decides whether the source is the device, a device input or a channel
		if ((type >= 5 && type <= 6) || type == 16) {
			srcType.bChannel = false;
		}else if(type == 2 || type == 229 || type == 220 ||
				(type > 80 && type < 90) ||
				(type >= 109 && type < 113) ||
				(type >= 17 && type <= 19) ||
				(type > 3101 && type < 3130) ||
				(type > 3201 && type < 4200) ||
				(type >= 4299 && type <= 4399)){
			innerId = sourceId + "$3$0$" + deviceNo;
		}else if ((type >= 40 && type <= 70) || (type >= 4502 && type <= 4550)) {
			return "";
		} else if ((type > 1200 && type < 1300) || (type > 4400 && type < 4499)) {
			srcType.bChannel = false;
		} else {
			innerId = sourceId + "$1$0$" + channelNo;
		}
		// Examples with sourceId "D1", channelNo 2, deviceNo 3: type 5 keeps "D1" and clears
		// bChannel. Type 2 gives "D1$3$0$3". Type 1250 keeps "D1" with bChannel false. Type 1
		// falls to the last branch and gives "D1$1$0$2" with bChannel true.
		return innerId;
	}

	@Override
	public List<AlarmMessageInfo> queryAlarm(String srcCameraId, int sourceType, int deviceType, long startTime, long endTime, int alarmType,
			AlarmDealwithType alarmdealwithType, int offest, int count) throws BusinessException {
		AlarmQueryReq alarmQueryReq = new AlarmQueryReq();
		// An id that already contains "$" is taken as a full channel id. Otherwise channel 0 is
		// assumed, so "1001" becomes "1001$1$0$0".
		if (srcCameraId.contains("$")) {
			alarmQueryReq.cameraID = srcCameraId;
		} else {
			alarmQueryReq.cameraID = srcCameraId + "$1$0$0";
		}
		alarmQueryReq.startTime = startTime;
		alarmQueryReq.endTime = endTime;
		alarmQueryReq.alarmType = alarmType;
		alarmQueryReq.dealWith = AlarmDealwithType.parseToInt(alarmdealwithType);
		alarmQueryReq.sourceType = sourceType;
		alarmQueryReq.deviceType = deviceType;

		
		AlarmQueryResponse alarmQueryResponse = AlarmManager.queryAlarm(alarmQueryReq,offest,count);
		// A null response throws with code 1, and a non-zero result throws with the converted
		// code.
		if(alarmQueryResponse==null){
			throw new BusinessException(1);
		}
		if (alarmQueryResponse.result==0) {
			List<AlarmMessageInfo> alarmMessageInfoList = new ArrayList<>();
			List<AlarmQueryResultInfo> resultList = alarmQueryResponse.queryResultList;
			// One AlarmMessageInfo is built per result row, in response order; the numeric channel
			// is stored as text.
			for (AlarmQueryResultInfo result : resultList) {
				AlarmMessageInfo alarmMessageInfo = new AlarmMessageInfo();
				alarmMessageInfo.setTime(result.alarmTime);
				alarmMessageInfo.setAlarmType(result.alarmType);
				alarmMessageInfo.setEventType(AlarmEventType.getValue(result.eventType));
				alarmMessageInfo.setDeviceId(result.devId);
				alarmMessageInfo.setChannelId(Integer.toString(result.channel));
				alarmMessageInfo.setPlanId(result.planId);
				alarmMessageInfo.setSource(result.source);
				alarmMessageInfo.setLevel(result.level);
				alarmMessageInfo.setMessage(result.message);
				alarmMessageInfo.setTitle(result.title);
				alarmMessageInfo.setDevType(result.devType);
				alarmMessageInfo.setDealWith(AlarmDealwithType.getValue(result.dealWith));
				alarmMessageInfo.setAlarmId(result.alarmId);
				// Only a non-empty picture URL is added to the message's picture list.
				if (!TextUtils.isEmpty(result.picUrl)) {
					alarmMessageInfo.getPicurlArray().add(result.picUrl);
				}
				// Every message gets the camera id that was sent in the request, not an id from
				// the row.
				alarmMessageInfo.setAlarmSourceId(alarmQueryReq.cameraID);
				alarmMessageInfoList.add(alarmMessageInfo);
			}
			return alarmMessageInfoList;
		}else{
			throw new BusinessException(ErrorCodeConvertor.convert(alarmQueryResponse.result));
		}
	}

	@Override
	public int sendAlarmToServer(String alarmSrc, int alarmType, int eventType, long time, String extInfo)
			throws BusinessException {
		int result = AlarmManager.sendAlarmToServer(alarmSrc, alarmType, eventType, time, extInfo);
		// Unlike confirmAlarm, a failure here throws.
		if(result == 0){
			return 0;
		} else {
			throw new BusinessException(ErrorCodeConvertor.convert(result));
		}
	}

}
