/*
 * Meets the install-state listener interface with an empty callback, so every state update it
 * receives is ignored.
 */
package com.et.reader.activities;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

class InstallStateUpdatedListenerImpl implements InstallStateUpdatedListener {
    @Override
    public void onStateUpdate(InstallState installState) {
    }

    public InstallStateUpdatedListenerImpl() {
    }
}
