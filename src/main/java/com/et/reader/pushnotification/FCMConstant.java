/*
 * Looks up a string resource named PUSH_SENDER_ID by name at runtime and caches its value in a
 * static field.
 */
package com.et.reader.pushnotification;

import android.content.Context;
import android.content.res.Resources;

public class FCMConstant {
	public static String PUSH_SENDER_ID;
	
	public static void setPushConfigs(Context context){
		int resId = 0;
		Resources resources = context.getResources();
		resId = resources.getIdentifier("PUSH_SENDER_ID", "string", context.getPackageName());
		// An id of zero means no such resource, so the field keeps its earlier value, or null if
		// never set.
		if (resId!=0) PUSH_SENDER_ID = resources.getString(resId);
	}
}
