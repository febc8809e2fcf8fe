package com.talsano.surveys.presentation.base;

import android.view.View;

/**
 * A click listener that lets one click through and drops the clicks that follow it until the
 * view's message queue has run (so a double tap submits or opens only once). The flag is shared
 * by all instances, so a tap on another survey control in the same frame is dropped too.
 */
public abstract class DebouncingOnClickListener implements View.OnClickListener {
    static boolean enabled = true;

    private static final Runnable ENABLE_AGAIN = new Runnable() {
        @Override
        public void run() {
            enabled = true;
        }
    };

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            v.post(ENABLE_AGAIN);
            onDebouncedClick(v);
        }
    }

    public abstract void onDebouncedClick(View v);
}
