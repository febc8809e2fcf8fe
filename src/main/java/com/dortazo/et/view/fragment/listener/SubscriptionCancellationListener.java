/*
 * Click handlers for the cancellation screens; both close the subscription activity through
 * SubscriptionManager with the same flags.
 */
package com.dortazo.et.view.fragment.listener;

import android.view.View;

import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.view.activity.SubscriptionActivity;

public class SubscriptionCancellationListener {

    public void onContinueReadingAfterADFreeCancellation(View view) {
        // If the view's context is any other type, for example not the activity itself, the click
        // does nothing.
        if (view.getContext() instanceof SubscriptionActivity)
            SubscriptionManager.finishSubscriptionActivity((SubscriptionActivity) view.getContext(), true, false);
    }

    public void onContinueReadingAfterCancellation(View view) {
        if (view.getContext() instanceof SubscriptionActivity)
            SubscriptionManager.finishSubscriptionActivity((SubscriptionActivity) view.getContext(), true, false);
    }


}
