/*
 * Holds the permission name string as a compile-time constant for code needing it.
 */
package com.pritetia.base;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.pritetia.tenement.permission.JPUSH_MESSAGE";
    }
}
