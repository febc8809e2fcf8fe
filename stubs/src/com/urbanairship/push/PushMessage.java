// Stand-in for the Urban Airship (Airship) push SDK (not served by any registry): no push is
// delivered, so no message is ever handed to the app.
package com.urbanairship.push;

import android.os.Bundle;

import com.urbanairship.actions.ActionValue;

import java.util.Map;

public class PushMessage {

    private final Bundle pushBundle;
    private final Map<String, ActionValue> actions;

    public PushMessage(Bundle pushBundle, Map<String, ActionValue> actions) {
        this.pushBundle = pushBundle;
        this.actions = actions;
    }

    public Bundle getPushBundle() {
        return pushBundle;
    }

    public Map<String, ActionValue> getActions() {
        return actions;
    }
}
