/*
 * Generic response envelope: status code, message, typed payload and paging counters, filled from
 * each API service call's reply.
 */
package com.pritetia.base.api;

public class Result<T> {
    public int result;
    public String msg;
    public T data;
    public long count;
    public long page;

    @Override
    public String toString() {
        return "Result{" +
                "result=" + result +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", count=" + count +
                ", page=" + page +
                '}';
    }
}
