/*
 * Data holder for one alarm scheme: its state, names, time template, optional divided time
 * periods, default level and alarm sources. The constructor gives every field a value except
 * listPeriod, which stays null until a setter or a converter fills it.
 */
package com.android.business.entity;

import java.util.ArrayList;
import java.util.List;

public class AlarmSchemeDetail extends DataInfo {
    /**
     * CLOSE has ordinal 0 and OPEN has ordinal 1, matching the codes described for enumState,
     * which is held as a plain int.
     */
    public static enum SchemeStateEnum {
        CLOSE,
        OPEN,
    }
    public int enumState;//(0 是关闭，1是开启)
    public int schemeDBId;
    public String schemeName;
    public String schemeDsc;
    public int timeTemplate;
    public boolean bDivideTime;
    public List<SchemeAlarmLevelPeriod> listPeriod;
    public int iDefaultLevel;
    public List<AlarmSchemeSource> listSource;
    public String schemeXmlData;

    /**
     * The default level is 1. listPeriod is left null, so code that reads it must check for null
     * when bDivideTime is false.
     */
    public AlarmSchemeDetail() {
        enumState = 0;
        schemeDBId = 0;
        schemeName = "";
        schemeDsc = "";
        timeTemplate = 0;
        bDivideTime = false;
        iDefaultLevel = 1;
        listSource = new ArrayList<>();
        schemeXmlData = "";
    }

    public List<AlarmSchemeSource> getAlarmSourceList() {
        return listSource;
    }

    public List<SchemeAlarmLevelPeriod> getListPeriod() {
        return listPeriod;
    }

    public String getSchemeXmlData() {
        return schemeXmlData;
    }

    public void setAlarmSourceList(List<AlarmSchemeSource> listSource) {
        this.listSource = listSource;
    }

    public void setListPeriod(List<SchemeAlarmLevelPeriod> listPeriod) {
        this.listPeriod = listPeriod;
    }

    public void setSchemeXmlData(String schemeXmlData) {
        this.schemeXmlData = schemeXmlData;
    }
}
