/*
 * Lets a custom content view be shown as a transient bottom bar. The constructor only forwards the
 * parent, the content view and the animation callback to BaseTransientBottomBar, whose own
 * constructor is protected.
 */
package com.et.prime.view.widget;

import android.support.design.snackbar.ContentViewCallback;
import android.support.design.widget.BaseTransientBottomBar;
import android.view.View;
import android.view.ViewGroup;

public class CustomSnackBar extends BaseTransientBottomBar<CustomSnackBar> {

    public CustomSnackBar(ViewGroup parent, View content,
                          ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
    }
}
