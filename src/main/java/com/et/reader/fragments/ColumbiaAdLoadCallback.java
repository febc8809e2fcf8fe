/*
 * Reacts to an ad load for its ColumbiaAdFragment. Success only hides the host activity's progress
 * indicator. Failure also hides the list and shows the error layout, choosing the message by
 * network state.
 */
package com.et.reader.fragments;

import com.et.reader.activities.R;

import unnamed.AdLoadCallback;
import unnamed.HostActivity;
import com.et.reader.util.Utils;
import android.view.View;

class ColumbiaAdLoadCallback implements AdLoadCallback {
    public final ColumbiaAdFragment fragment;

    public ColumbiaAdLoadCallback(ColumbiaAdFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public final void onAdLoaded(int result) {
        ((HostActivity) this.fragment.activity).hideProgress();
    }

    @Override
    public final void onAdFailed() {
        int i = ColumbiaAdFragment.DEFAULT_INDEX;

        ((HostActivity) this.fragment.activity).hideProgress();
        this.fragment.noInternetLayout.setVisibility(View.VISIBLE);
        this.fragment.listContainer.setVisibility(View.GONE);
        // Both branches show the try-again button and the alert icon. When offline the text is the
        // no-internet string resource; otherwise it is a generic retry message.
        if (!Utils.isConnected(this.fragment.activity)) {
            this.fragment.tryAgainButton.setVisibility(View.VISIBLE);
            this.fragment.noInternetText.setText(R.string.no_internet_connection);
            this.fragment.noInternetText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
            return;
        }
        this.fragment.tryAgainButton.setVisibility(View.VISIBLE);
        this.fragment.noInternetText.setText("Oops, something went wrong. Please try after sometime.");
        this.fragment.noInternetText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0);
    }
}
