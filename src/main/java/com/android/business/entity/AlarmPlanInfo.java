package com.android.business.entity;

/**
 * Alarm plan of a channel; only its scene state is named by the code.
 */
public class AlarmPlanInfo extends DataInfo {
    /**
     * An enum with no constants: a SceneState field can only hold null.
     */
    public enum SceneState {
    }
}
