package com.pritetia.base.entity;

/**
 * Unread counts: num1 notices, num2 platform messages (getNum.aspx).
 */
public class UnReadBean extends BaseBean {

    /**
     * Counts arrive as text; parse them before comparing with zero.
     */
    public String num1;
    public String num2;

    public String getNum1() {
        return num1;
    }

    public String getNum2() {
        return num2;
    }
}
