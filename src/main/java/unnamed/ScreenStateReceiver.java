/*
 * Tracks whether the device is in use. The Context constructor registers for the user-present and
 * screen-off broadcasts: user-present sets screenOn to true and screen-off sets it to false. The
 * no-arg constructor registers nothing and leaves screenOn false.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final int variant;
    public boolean screenOn;

    public ScreenStateReceiver(Context context) {
        this.variant = 0;
        // Treated as on until the first broadcast arrives.
        this.screenOn = true;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.USER_PRESENT");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        context.registerReceiver(this, intentFilter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
            this.screenOn = true;
        } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            this.screenOn = false;
        }
    }

    public ScreenStateReceiver() {
        this.variant = 1;
    }
}
