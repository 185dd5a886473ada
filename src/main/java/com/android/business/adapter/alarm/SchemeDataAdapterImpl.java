/*
 * Connects AlarmManager's alarm-scheme calls (delete, save, list, fetch detail, enable) to the app
 * layer and throws BusinessException on failure. getSchemeDetail fetches the scheme file and
 * parses its XML with SchemeFileXMLParser. It converts the result to an AlarmSchemeDetail, then
 * fills several fields from the native response. Failures map to fixed codes: 13 when the fetch
 * fails, 10 when the XML is empty, 7 when parsing fails and 9002 when enabling fails. Delete and
 * save throw the converted native code together with the raw one.
 */
package com.android.business.adapter.alarm;

import com.android.business.dpsdk.AlarmManager;
import com.android.business.dpsdk.entity.SchemeDetailResp;
import com.android.business.dpsdk.entity.SchemeInfoXML;
import com.android.business.entity.AlarmSchemeDetail;
import com.android.business.entity.SchemeBaseInfo;
import com.android.business.exception.BusinessException;
import com.android.business.util.ErrorCodeConvertor;
import com.example.dhcommonlib.log.LogHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class SchemeDataAdapterImpl implements SchemeDataAdapterInterface {
    public static final String TAG = SchemeDataAdapterImpl.class.getSimpleName();

    /**
     * The shared instance lives in the nested Instance class and is created when that class is
     * first initialized.
     */
    public static SchemeDataAdapterImpl getInstance() {
        return Instance.instance;
    }

    public static class Instance {
        public static SchemeDataAdapterImpl instance = new SchemeDataAdapterImpl();
    }

    @Override
    public int delScheme(int schemeID) throws BusinessException {
        int result = AlarmManager.delScheme(schemeID);
        if (result != 0) {
            throw new BusinessException(ErrorCodeConvertor.convert(result), result);
        }
        return 0;
    }

    @Override
    public int saveScheme(int schemeID, String schemeName, int templateID, int templateType, String schemeContent, String schemeDesc)
            throws BusinessException {
        int result = AlarmManager.saveScheme(schemeID, schemeName, templateID, templateType, schemeContent, schemeDesc);

        if (result != 0) {
            throw new BusinessException(ErrorCodeConvertor.convert(result), result);
        }
        return 0;
    }

    @Override
    public List<SchemeBaseInfo> getSchemeList() throws BusinessException {
        // Returned as-is from AlarmManager, with no result-code check here.
        return AlarmManager.getSchemeList();
    }

    @Override
    public AlarmSchemeDetail getSchemeDetail(int schemeID) throws BusinessException {
        SchemeDetailResp resp = AlarmManager.getSchemeFile(schemeID);
        // A null response and a non-zero result both throw code 13.
        if(resp == null || resp.result != 0) {
            throw new BusinessException(13);
        }else {
            LogHelper.i(TAG, "getSchemeDetail " + schemeID + "xml ok");
        }
        String xmlStrData = resp.mSchemeXML;
        // Only a non-empty XML string is parsed; null or empty throws code 10.
        if(xmlStrData != null && xmlStrData.length() > 0) {
            ByteArrayInputStream is = new ByteArrayInputStream(xmlStrData.getBytes());
            SchemeFileXMLParser parser = new SchemeFileXMLParser();
            SchemeInfoXML schemeInfoXML = null;
            // Both parse exceptions are logged and rethrown as code 7, so callers see one code for
            // any parse failure.
            try {
                schemeInfoXML = parser.parse(is);
            } catch (XmlPullParserException e) {
                e.printStackTrace();
                LogHelper.e(TAG, "parse scheme xml failed, id = " + schemeID);
                throw  new BusinessException(7);
            } catch (IOException e) {
                e.printStackTrace();
                LogHelper.e(TAG, "parse scheme xml failed, id = " + schemeID);
                throw  new BusinessException(7);
            }
            AlarmSchemeDetail detail = schemeInfoXML.covSchemeXMLBeanToDetail();

            // After conversion, the raw XML, database id, state, name and template id are set from
            // the native response, so these fields follow the response whatever the XML holds.
            detail.setSchemeXmlData(xmlStrData);
            detail.schemeDBId = resp.mDBID;
            detail.enumState = resp.mState;
            detail.schemeName = resp.mName;
            detail.timeTemplate = resp.mTemplateId;
            return detail;
        }else {
            throw new BusinessException(10);
        }
    }

    @Override
    public void setSchemeEnable(String schemeId) throws BusinessException {
        if(AlarmManager.setSchemeEnable(schemeId) != 0) {
            LogHelper.i(TAG, "send open scheme failed scheme [" + schemeId  + "]");
            throw new BusinessException(9002);
        }
    }
}
