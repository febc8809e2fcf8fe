package com.seldelix.library.notifications;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Notification trampoline. Taps on a rich push (body, slide or action button) start this activity
 * with the "message", "event", "index" and "buttonIndex" extras; it hands that same intent to the
 * BaseBroadcastReceiver event handling (tracking, cancel, open) and finishes at once, showing no UI.
 */
public class RichNotificationProxyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            new BaseBroadcastReceiver().onReceive(this, intent);
        }
        finish();
    }
}
