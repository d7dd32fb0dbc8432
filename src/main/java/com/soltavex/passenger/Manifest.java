/*
 * Holds one permission name as a constant inside a nested permission class.
 */
package com.soltavex.passenger;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.doudou.passenger.permission.JPUSH_MESSAGE";
    }
}
