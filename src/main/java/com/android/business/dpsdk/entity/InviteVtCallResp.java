/*
 * Answer with the result code plus the connection details of an invited intercom call.
 */
package com.android.business.dpsdk.entity;

import com.android.business.entity.CallConnectInfo;

public class InviteVtCallResp extends BaseResp {
    public CallConnectInfo callConnectInfo;
}
