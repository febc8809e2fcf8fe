package com.et.reader.interfaces;

/**
 * Told when a list leaves or enters its select mode, e.g. the bookmark list turning selection off
 * after items are removed or when nothing is left to select.
 */
public interface OnToggleChangeListener {

    void onToggle(boolean isToggled);
}
