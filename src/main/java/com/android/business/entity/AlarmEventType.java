/*
 * Maps alarm event kinds (occur 1, disappear 2, pulse 3) to integer codes, with a reverse lookup
 * by code.
 */
package com.android.business.entity;

public enum AlarmEventType {
    ALARM_EVENT_OCCUR(1),
    ALARM_EVENT_DISAPPEAR(2),
    ALARM_ENENT_PULSE(3);

    AlarmEventType(int value) {
        this.value = value;
        Counter.nextValue = value + 1;
    }

    /**
     * This constructor would take the previous value plus one; each constant here passes its value
     * explicitly.
     */
    AlarmEventType() {
        this(Counter.nextValue);
    }
    public int value;
    public static class Counter {
        public static int nextValue = 0;
    }

    /**
     * Returns null for any code outside 1 to 3.
     */
    public static AlarmEventType getValue(int value) {
        for (AlarmEventType eventType : AlarmEventType.values()) {
            if (eventType.value == value) {
                return eventType;
            }
        }
        return null;
    }
    public static int parseToInt(AlarmEventType alarmEventType) {
        return alarmEventType.value;
    }

    public int getValue() {
        return this.value;
    }
}
