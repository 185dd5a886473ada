/*
 * Answer with the result code plus the PTZ presets read for a channel.
 */
package com.android.business.dpsdk.entity;

import com.android.business.entity.PtzPrePointInfo;

import java.util.List;

public class QueryPtzPrePointResp extends BaseResp {
    public List<PtzPrePointInfo> prePonits;
}
