package com.seldelix.entity.keys;

/**
 * Whether a tracker is collecting and uploading (between startTracker and stopTracker).
 */
public enum TrackerState {
    STARTED,
    STOPPED
}
