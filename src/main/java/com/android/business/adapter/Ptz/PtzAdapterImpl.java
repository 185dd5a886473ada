/*
 * Turns PTZ requests from the app's enum types into the integer codes PtzNativeManager takes, and
 * forwards them. operatePTZ splits operations into two groups: pan/tilt directions and cruise go
 * to operatePtzDirection, while zoom, focus and aperture go to operatePtzCamera. Preset-point
 * operations are mapped to 1, 2 or 3, and a failure comes back as a converted error code.
 * queryPtzPrePoints throws instead. A single shared instance is reached through getInstance.
 */
package com.android.business.adapter.Ptz;

import com.android.business.dpsdk.PtzNativeManager;
import com.android.business.dpsdk.entity.QueryPtzPrePointResp;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.PtzPrePointInfo;
import com.android.business.exception.BusinessException;
import com.android.business.util.ErrorCodeConvertor;

import java.util.ArrayList;
import java.util.List;

public class PtzAdapterImpl implements PtzAdapterInterface{

	public int mStep;

	/**
	 * Private, so the holder's static field is the only instance.
	 */
	private PtzAdapterImpl() {}

	public static PtzAdapterImpl getInstance() {
		return Instance.instance;
	}

	/**
	 * Holder class whose static field is created when the JVM first initializes it, which happens
	 * once, on the first getInstance call or other direct use of Instance.
	 */
	public static class Instance {
		public static PtzAdapterImpl instance = new PtzAdapterImpl();
	}

	@Override
	public int operatePTZ(ChannelInfo.PtzOperation ptzMenu,String uuid,int speedType, boolean impl) throws BusinessException {
		//1 ptz方向运动 2镜头运动
		int ptzType = 1;
		//根据ptz命令 确定命令类型
		int ptzOperateType;
		// ptzType stays 1 for the eight directions and Cruise, and every lens case sets it to 2.
		// Example: zoomAdd yields code 0 with ptzType 2, so the call goes to operatePtzCamera.
		switch (ptzMenu) {
			case up:
				ptzOperateType = DSSPTZDirection.UP;
				break;
			case down:
				ptzOperateType = DSSPTZDirection.DOWN;
				break;
			case left:
				ptzOperateType = DSSPTZDirection.LEFT;
				break;
			case right:
				ptzOperateType = DSSPTZDirection.RIGHT;
				break;
			case leftUp:
				ptzOperateType = DSSPTZDirection.LEFTUP;
				break;
			case leftDown:
				ptzOperateType = DSSPTZDirection.LEFTDOWN;
				break;
			case rightUp:
				ptzOperateType = DSSPTZDirection.RIGHTUP;
				break;
			case rightDown:
				ptzOperateType = DSSPTZDirection.RIGHTDOWN;
				break;
			case Cruise:
				//走廊巡航
				ptzOperateType = DSSPTZDirection.DSS_PTZ_AUTO_PANCRUISE;
				break;
			case apertureAdd:
				//光圈加
				ptzOperateType = DSSZoomOperation.APETREADD;
				ptzType = 2;
				break;
			case apertureReduce:
				//光圈减
				ptzOperateType = DSSZoomOperation.APERTUREREDUCE;
				ptzType = 2;
				break;
			case zoomAdd:
				//放大
				ptzOperateType = DSSZoomOperation.ZOOMADD;
				ptzType = 2;
				break;
			case zoomReduce:
				//缩小
				ptzOperateType = DSSZoomOperation.ZOOMREDUCE;
				ptzType = 2;
				break;
			case focusReduce:
				//焦距减
				ptzOperateType = DSSZoomOperation.FOCUSREDUCE;
				ptzType = 2;
				break;
			// focusAdd shares the default branch, so any operation not listed above is sent as a
			// focus-add lens command.
			case focusAdd:
			default:
				//焦距加
				ptzOperateType = DSSZoomOperation.FOCUSADD;
				ptzType = 2;
				break;
		}
		// The two code tables overlap (UP and FOCUSADD are both 1), so the ptzType flag, not the
		// code, picks the native call.
		if(ptzType==2) {
			return PtzNativeManager.operatePtzCamera(ptzOperateType, uuid,speedType, impl);
		}else {
			return PtzNativeManager.operatePtzDirection(ptzOperateType, uuid,speedType, impl);
		}

	}

	@Override
	public int operatePtzPrePoint(PtzPrePointInfo.PtzPrePointOperation operation, String uuid, int index, String name, String ptzRecord) throws BusinessException {
		// Mapping: add becomes 2, delete becomes 3, and every other operation becomes 1.
		int operationInt = 1;
		switch (operation) {
			case add:
				operationInt = 2;
				break;
			case delete:
				operationInt = 3;
				break;
			default:
				operationInt = 1;
				break;
		}
		int result = PtzNativeManager.operatePtzPrePoint(operationInt, uuid, index, name, ptzRecord);
		// A non-zero native result is converted and returned, not thrown, so callers have to test
		// the return value.
		if (result == 0) {
			return 0;
		} else {
			return ErrorCodeConvertor.convert(result);
		}
	}

	@Override
	public void setStep(int step) throws BusinessException {
		this.mStep = step;
	}

	@Override
	public int queryChannelStatus(String uuid, int cmdType) {
		// The native status is passed straight through with no error-code conversion.
		return PtzNativeManager.queryChannelStatus(uuid, cmdType);
	}

	@Override
	public List<PtzPrePointInfo> queryPtzPrePoints(String cameraId) throws BusinessException {
		QueryPtzPrePointResp resp = PtzNativeManager.queryPtzPrePoints(cameraId);
		// A non-zero result throws with both the converted code and the raw native code.
		if (resp.result != 0) {
			throw new BusinessException(ErrorCodeConvertor.convert(resp.result), resp.result);
		}

		List<PtzPrePointInfo> infos = resp.prePonits;
		// The entries are copied into a new list, so the caller gets a list separate from the
		// response object's list.
		List<PtzPrePointInfo> rets = new ArrayList<>();
		rets.addAll(infos);
		return rets;
	}

	/**
	 * Lens operation codes passed to operatePtzCamera.
	 */
	static public class DSSZoomOperation {
		/**
		 * 放大
		 */
		static final public int ZOOMADD = 0;
		/**
		 * 光圈加
		 */
		static final public int APETREADD = 2;
		/**
		 * 光圈减
		 */
		static final public int APERTUREREDUCE = 5;
		/**
		 * 缩小
		 */
		static final public int ZOOMREDUCE = 3;
		/**
		 * 焦距加
		 */
		static final public int FOCUSADD = 1;
		/**
		 * 焦距减
		 */
		static final public int FOCUSREDUCE = 4;
	}

	/**
	 * Direction codes passed to operatePtzDirection; 35 is the pan-cruise code used for Cruise.
	 */
	static public class DSSPTZDirection {
		/**
		 * 上
		 */
		static final public int UP = 1;
		/**
		 * 下
		 */
		static final public int DOWN = 2;
		/**
		 * 左
		 */
		static final public int LEFT = 3;
		/**
		 * 右
		 */
		static final public int RIGHT = 4;
		/**
		 * 左上
		 */
		static final public int LEFTUP = 5;
		/**
		 * 左下
		 */
		static final public int LEFTDOWN = 6;
		/**
		 * 右上
		 */
		static final public int RIGHTUP = 7;
		/**
		 * 右下
		 */
		static final public int RIGHTDOWN = 8;
		/**
		 * 左右巡航
		 */
		static final public int DSS_PTZ_AUTO_PANCRUISE = 35;
	}

}
