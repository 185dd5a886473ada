/*
 * Answer of an alarm query: the result code from BaseResp, plus the alarms found.
 */
package com.android.business.dpsdk.entity;

import java.util.List;

public class AlarmQueryResponse extends BaseResp {
    public List<AlarmQueryResultInfo> queryResultList;
}
