/*
 * Callback receiving the fetched notification list together with the unread count.
 */
package com.et.reader.interfaces;

import com.et.reader.database.DBNotificationModel;

import java.util.ArrayList;

public interface OnNotificationFetchListener {

    public void onNotificationFetch(ArrayList<DBNotificationModel> notification, int iUnreadCount);
}
