/*
 * Callback that reports whether podcast playback is active.
 */
package com.talrivo.view;

public interface PodcastStatusListener {
    void onPodcastStatusChanged(boolean value);
}
