package com.library.pushnotification;

import android.content.Context;
import android.content.Intent;

/**
 * Receives the pushes GCMService gets. The class named by PushConfig.handlerClassName must
 * implement this and have a public no-argument constructor; a new instance handles each push.
 */
public interface PushHandler {

    /** Every push, with all its fields. */
    void onPushMessage(Context context, PushMessage message);

    /** Every push, as the intent it arrived in. */
    void onIntent(Context context, Intent intent);

    /** A push without a deep link. */
    void onText(Context context, String text, String ticker);

    /** A push that opens deepLinkUrl. */
    void onDeepLink(Context context, String text, String deepLinkUrl, String ticker);
}
