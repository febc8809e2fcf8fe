/*
 * Callback pair a caller implements to learn when a pop-up is shown and when it is dismissed.
 */
package com.et.reader.permissions;

public interface PermissionPopUpListener {
    void onDialogShown();

    void onDialogDismissed();
}
