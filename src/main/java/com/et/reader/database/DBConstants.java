/*
 * Content URI that every DBAdapter notification query, insert and delete targets.
 */
package com.et.reader.database;

import android.net.Uri;

public interface DBConstants {

	Uri MULTI_LINE_NOTIFICATIONS_URI = Uri.parse("content://com.et.reader.activities.provider/multi_line_notifications");
}
