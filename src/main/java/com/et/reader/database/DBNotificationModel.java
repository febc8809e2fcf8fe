/*
 * Holds one notification's message text, read or written by DBAdapter.
 */
package com.et.reader.database;

public class DBNotificationModel {
    public String notificationMessage;
}
