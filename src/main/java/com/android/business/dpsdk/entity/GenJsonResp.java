/*
 * Answer with the result code plus the raw JSON text of a generic request.
 */
package com.android.business.dpsdk.entity;

public class GenJsonResp extends BaseResp {
    public String respJson;
}
