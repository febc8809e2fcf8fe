/*
 * Plays the trial onboarding video at a later time, using the binding and view data given when the
 * runnable was created.
 */
package com.et.reader.fragments;

import com.et.reader.activities.databinding.FragmentFreeTrialAfterLoginBinding;

public final class TrialOnboardingRunnable implements Runnable {
    public final TrialOnboardingFragment fragment;
    public final FragmentFreeTrialAfterLoginBinding binding;
    public final VideoTrialViewData viewData;

    public TrialOnboardingRunnable(TrialOnboardingFragment trialOnboardingFragment, FragmentFreeTrialAfterLoginBinding trialOnboardingBinding, VideoTrialViewData videoTrialViewData) {
        this.fragment = trialOnboardingFragment;
        this.binding = trialOnboardingBinding;
        this.viewData = videoTrialViewData;
    }

    @Override
    public final void run() {
        TrialOnboardingFragment trialOnboardingFragment = this.fragment;
        FragmentFreeTrialAfterLoginBinding trialOnboardingBinding = this.binding;
        VideoTrialViewData videoTrialViewData = this.viewData;
        // The fragment's own binding and video data are checked because the runnable may run after
        // either has become null; in that case the video is not started.
        if (trialOnboardingFragment.binding == null || trialOnboardingFragment.videoTrialData == null) {
            return;
        }
        trialOnboardingFragment.playVideo(trialOnboardingBinding, videoTrialViewData);
    }
}
