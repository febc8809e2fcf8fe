package com.seldelix.entity.keys;

/**
 * What a launch means for the install state: the first run after install, the first run after an
 * update, or neither. Compared by name when the matching auto-collected event is sent.
 */
public enum InstallationEventType {
    APP_INSTALL,
    APP_UPDATE,
    APP_STATUS_EVENT_NA
}
