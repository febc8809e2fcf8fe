package com.seldelix.entity.keys;

/**
 * Whether the host app is visible.
 */
public enum GrxAppState {
    FOREGROUND,
    BACKGROUND
}
