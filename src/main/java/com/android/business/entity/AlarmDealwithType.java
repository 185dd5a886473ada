/*
 * Maps alarm handling states to integer codes. Every constant gives its value explicitly: ALL is
 * -1, and the others are the distinct single-bit values 1, 2, 4, 8 and 16. getValue turns a code
 * back into a constant.
 */
package com.android.business.entity;

public enum AlarmDealwithType {
    ALARM_DEALWITH_ALL(-1),
    ALARM_DEALWITH_PENDING(1),
    ALARM_DEALWITH_RESOLVE(2),
    ALARM_DEALWITH_SUGGESTTED(4),
    ALARM_DEALWITH_IGNORED(8),
    ALARM_DEALWITH_UNPROCESSED(16);

    AlarmDealwithType(int value) {
        this.value = value;
        Counter.nextValue = value + 1;
    }

    /**
     * This constructor would take the previous constant's value plus one from Counter; no constant
     * here uses it.
     */
    AlarmDealwithType() {
        this(Counter.nextValue);
    }
    public int value;
    public static class Counter {
        public static int nextValue = 0;
    }

    /**
     * Searches the constants in a linear scan and returns null for an unknown code, such as 3.
     */
    public static AlarmDealwithType getValue(int value) {
        for (AlarmDealwithType dealwithType : AlarmDealwithType.values()) {
            if (dealwithType.value == value) {
                return dealwithType;
            }
        }
        return null;
    }
    public static int parseToInt(AlarmDealwithType alarmDealwithType) {
        return alarmDealwithType.value;
    }
}
