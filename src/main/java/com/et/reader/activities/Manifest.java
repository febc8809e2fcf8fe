/*
 * Holds permission name strings as public constants in a nested permission class, so code can
 * refer to each permission by a field instead of repeating the literal string.
 */
package com.et.reader.activities;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.et.reader.activities.permission.C2D_MESSAGE";
        public static final String MESSAGING_SCREEN = "com.et.reader.activities.haptiklib.permission.MESSAGING_SCREEN";
        public static final String RECEIVE_ADM_MESSAGE = "com.et.reader.activities.permission.RECEIVE_ADM_MESSAGE";
        public static final String UA_DATA = "com.et.reader.activities.permission.UA_DATA";
        public static final String WALLET_SCREEN = "com.et.reader.activities.haptiklib.permission.WALLET_SCREEN";
    }
}
