/*
 * Declares the calls to the door access system: sending a command to a door, handling and querying
 * door alarms, and reading or deleting the system's people, their pictures and its departments.
 * The command, handle and delete calls report success as a boolean, and every method can also fail
 * with a BusinessException.
 */
package com.android.business.adapter.pec;

import com.android.business.entity.DoorDepartmentInfo;
import com.android.business.entity.DoorPersonDetailInfo;
import com.android.business.entity.DoorPersonInfo;
import com.android.business.entity.DoorPersonPiclInfo;
import com.android.business.entity.DoorQueryAlarmInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * Door commands and door records.
 */
public interface PecAdapterInterface {
    boolean setDoorCmd(String devIndex, int cmdType, long param1, long param2) throws BusinessException;
    boolean handleDoorAlarm(String alarmSource, String alarmId, int alarmType, String remark, List<String> picIds) throws BusinessException;
    boolean deleteDoorPeople(List<String> peopleIds) throws BusinessException;
    /**
     * Alarms are filtered by lock name, camera ids and people ids between startTime and endTime.
     * page and count take the same form as in the people and picture lists.
     */
    List<DoorQueryAlarmInfo> queryDoorAlarm(String lockName, List<String> cameraId, List<String> peopleId, long startTime, long endTime, int page, int count) throws BusinessException;
    List<DoorPersonInfo> getDoorPeopleList(int page, int count) throws BusinessException;
    List<DoorPersonPiclInfo> getDoorPersonPicList(int page, int count, List<String> personIds) throws BusinessException;
    List<DoorDepartmentInfo> getDoorDepartment(String departmentId) throws BusinessException;
    DoorPersonDetailInfo getDoorPeopleDetail(String personId) throws BusinessException;
}
