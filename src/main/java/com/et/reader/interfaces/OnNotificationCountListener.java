/*
 * Callback that receives a count of unread notifications.
 */
package com.et.reader.interfaces;

public interface OnNotificationCountListener {
    public void notificationCount(int unread);
}
