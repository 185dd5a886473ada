/*
 * Singleton adapter that forwards door commands to the PECNative layer; getInstance returns the
 * one instance built when the nested Instance holder class is first loaded. Only setDoorCmd
 * reaches native code, turning its integer status into a boolean, while the other interface
 * methods return fixed false or null values.
 */
package com.android.business.adapter.pec;

import com.android.business.dpsdk.PECNative;
import com.android.business.entity.DoorDepartmentInfo;
import com.android.business.entity.DoorPersonDetailInfo;
import com.android.business.entity.DoorPersonInfo;
import com.android.business.entity.DoorPersonPiclInfo;
import com.android.business.entity.DoorQueryAlarmInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

public class PecDataAdapterImpl implements PecAdapterInterface {
    public static class Instance {
        public static PecDataAdapterImpl instance = new PecDataAdapterImpl();
    }

    public static PecDataAdapterImpl getInstance() {
        return Instance.instance;
    }

    @Override
    public boolean setDoorCmd(String devIndex, int cmdType, long param1, long param2)
            throws BusinessException {
        // Both long parameters are narrowed with a plain int cast, which keeps only the low 32
        // bits: 4294967297L (2^32 + 1) reaches the native call as 1, and 2147483648L arrives as
        // -2147483648.
        int result = PECNative.setDoorCmd(devIndex, cmdType, (int) param1, (int) param2);
        // A native status of 0 means success; any other status yields false rather than a
        // BusinessException, so callers must check the returned flag.
        return result == 0 ? true : false;
    }

    @Override
    public boolean handleDoorAlarm(String alarmSource, String alarmId, int alarmType,
            String remark, List<String> picIds) throws BusinessException {
        return false;
    }

    @Override
    public boolean deleteDoorPeople(List<String> peopleIds) throws BusinessException {
        return false;
    }

    @Override
    public List<DoorQueryAlarmInfo> queryDoorAlarm(String lockName, List<String> cameraId,
            List<String> peopleId, long startTime, long endTime, int page,
            int count) throws BusinessException {
        return null;
    }

    @Override
    public List<DoorPersonInfo> getDoorPeopleList(int page, int count) throws BusinessException {
        return null;
    }

    @Override
    public List<DoorPersonPiclInfo> getDoorPersonPicList(int page, int count,
            List<String> personIds) throws BusinessException {
        return null;
    }

    @Override
    public List<DoorDepartmentInfo> getDoorDepartment(String departmentId)
            throws BusinessException {
        return null;
    }

    @Override
    public DoorPersonDetailInfo getDoorPeopleDetail(String personId) throws BusinessException {
        return null;
    }
}
