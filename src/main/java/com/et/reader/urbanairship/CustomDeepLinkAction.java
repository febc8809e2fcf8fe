/*
 * Turns deep-link actions from push messages into an app launch: SplashActivity opens in a fresh
 * task with the link in its NotificationScheme extra. The action registry calls acceptsArguments
 * before perform, and perform parses the argument and passes it, with the application context, to
 * launchDeeplinkPage.
 */
package com.et.reader.urbanairship;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.et.reader.activities.SplashActivity;
import com.urbanairship.UAirship;
import com.urbanairship.actions.Action;
import com.urbanairship.actions.ActionArguments;
import com.urbanairship.actions.ActionResult;
import com.urbanairship.util.UriUtils;

import java.util.Date;

public class CustomDeepLinkAction extends Action {

    public boolean isClickDisabled = false;

    public void setClickDisabled(boolean isClickDisabled) {
        this.isClickDisabled = isClickDisabled;
    }

    @Override
    public boolean acceptsArguments(ActionArguments arguments) {

        // Declines when clicks are disabled, when the value has no string, or when the string does
        // not parse, so perform can rely on a non-null URI.
        return !isClickDisabled && arguments.getValue().getString() != null && UriUtils.parse(arguments.getValue().getString()) != null;
    }

    @Override
    public ActionResult perform(ActionArguments arguments) {
        Uri url = UriUtils.parse(arguments.getValue().getString());
        String urlString = url.toString();
        UAirship.shared();
        launchDeeplinkPage(UAirship.getApplicationContext(), urlString);
        return ActionResult.newEmptyResult();
    }

    private void launchDeeplinkPage(Context context, String deeplinkUri) {
        // The comparison ignores case, so "/HOME" also falls back to the bare scheme.
        if (!TextUtils.isEmpty(deeplinkUri) && deeplinkUri.equalsIgnoreCase("/home")) {
            deeplinkUri = "";
        }
        Intent intent1 = new Intent(context, SplashActivity.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent1.putExtra("notificationtime", new Date().getTime());
        if (!TextUtils.isEmpty(deeplinkUri)) {
            String urlparam = "etandroidapp://" + deeplinkUri;
            intent1.putExtra("NotificationScheme", urlparam);
        } else {
            intent1.putExtra("NotificationScheme", "etandroidapp://");
        }
        context.startActivity(intent1);
    }
}
