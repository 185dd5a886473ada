/*
 * Holds power figures for a device: a comma-separated string of daily values for the month, plus
 * monthly and total kWh. getDailyPowerDoubles turns the string into numbers.
 */
package com.android.business.entity;

import android.text.TextUtils;

/**
 * 功耗信息
 */
public class PowerStatisticsInfo extends DataInfo {
    /**
     * 当月的功耗统计值，每天一个功耗，用逗号分隔，如："1.2,1.3,1.5,……"普通无线设备提供，电池设备不提供
     */
    public String dailyPower;

    /**
     * 当月功耗，单位：KWh普通无线设备提供，电池设备不提供
     */
    public double monthPower;

    /**
     * 总功耗，单位：KWh普通无线设备提供，电池设备不提供
     */
    public double totalPower;

    public String getDailyPower() {
        return dailyPower;
    }

    /**
     * Returns null for a null or empty string. Otherwise it splits on commas and parses each piece
     * with Float.parseFloat, so "1.2,1.5" gives two doubles near 1.2 and 1.5, at float precision.
     * An empty or non-numeric piece, as in "1.2,,1.5", throws NumberFormatException.
     */
    public double[] getDailyPowerDoubles(){
        if(TextUtils.isEmpty(dailyPower)){
            return null;
        }
        String[] dailyPowers = dailyPower.split(",");
        double[] powerDoubles = new double[dailyPowers.length];
        for(int i = 0; i < powerDoubles.length; i++){
            powerDoubles[i] = Float.parseFloat(dailyPowers[i]);
        }
        return powerDoubles;
    }

    public double getMonthPower() {
        return monthPower;
    }

    public double getTotalPower() {
        return totalPower;
    }

    public void setDailyPower(String dailyPower) {
        this.dailyPower = dailyPower;
    }

    public void setMonthPower(double monthPower) {
        this.monthPower = monthPower;
    }

    public void setTotalPower(double totalPower) {
        this.totalPower = totalPower;
    }
}
