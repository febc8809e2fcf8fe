/*
 * Groups one linear layout and four text-view references as package-visible fields, with no
 * behavior.
 */
package com.sybezo.reader.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolder {
    LinearLayout linear;
    TextView nameText;
    TextView commentText;
    TextView cityText;
    TextView timeText;

}
