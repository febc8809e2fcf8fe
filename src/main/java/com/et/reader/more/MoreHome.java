/*
 * Declares an activity that adds no layout, state or behavior of its own.
 */
package com.et.reader.more;

import android.app.Activity;

public class MoreHome extends Activity {
}
