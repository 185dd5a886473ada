/*
 * Declares the alarm-scheme calls: listing schemes, reading one scheme's detail, saving, deleting
 * and enabling. Every call can fail with a BusinessException, and every call except
 * setSchemeEnable keys the scheme by an int schemeID, while setSchemeEnable takes a String.
 */
package com.android.business.adapter.alarm;

import com.android.business.entity.AlarmSchemeDetail;
import com.android.business.entity.SchemeBaseInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * Alarm schemes.
 */
public interface SchemeDataAdapterInterface {
    int delScheme(int schemeID) throws BusinessException;
    int saveScheme(int schemeID, String schemeName, int templateID, int templateType, String schemeContent, String schemeDesc) throws BusinessException;
    List<SchemeBaseInfo> getSchemeList() throws BusinessException;
    AlarmSchemeDetail getSchemeDetail(int schemeID) throws BusinessException;
    void setSchemeEnable(String schemeId) throws BusinessException;
}
