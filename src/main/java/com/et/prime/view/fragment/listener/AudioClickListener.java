/*
 * Toggles podcast playback for a fragment. onPlayAudio pauses when told that audio is playing;
 * otherwise it clears the queue and starts the first playable of the list given to the
 * constructor, with the whole list as the queue. Before either step, the first call on each
 * instance sends one analytics event whose label depends on the podcast-listen-on-image config
 * flag, and isGAEventSent stops later calls from sending it again.
 */
package com.et.prime.view.fragment.listener;

import androidx.appcompat.app.AppCompatActivity;

import com.et.prime.PrimeGoogleAnalyticsManager;
import com.et.prime.PrimeManager;
import com.et.prime.view.fragment.common.BaseFragment;
import com.talrivo.PodcastManager;
import com.talrivo.service.PodcastPlayable;

import java.util.ArrayList;

public class AudioClickListener {
    private BaseFragment primeBaseFragment;
    private ArrayList<PodcastPlayable> mPodcastPlayables;
    private boolean isGAEventSent;

    public AudioClickListener(BaseFragment primeBaseFragment, ArrayList<PodcastPlayable> podcastPlayables) {
        this.primeBaseFragment = primeBaseFragment;
        this.mPodcastPlayables = podcastPlayables;

    }

    public void onPlayAudio(boolean isPlaying) {

        if (!isGAEventSent) {

            if (PrimeManager.getPrimeConfig().isPodcastListenOnImage()) {
                PrimeGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Etprime", "Audio article", "On Image");
            } else {
                PrimeGoogleAnalyticsManager.getInstance().setGoogleAnalyticsEvent("Etprime", "Audio article", "below description");
            }
            isGAEventSent = true;
        }
        if (isPlaying) {
            PodcastManager.pause(primeBaseFragment.getContext());
        } else {
            // A null or empty list makes the play branch do nothing.
            if (mPodcastPlayables != null && mPodcastPlayables.size() > 0)
                PodcastManager.clearAndplay((unnamed.ActivityBase) primeBaseFragment.getActivity(),mPodcastPlayables.get(0),mPodcastPlayables);
        }

    }
}
