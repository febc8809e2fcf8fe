/*
 * Finishes or aborts the read-more height animation of the video disclaimer view. During the
 * animation the two layouts cross-fade; on end this listener hides the collapsed layout, resets
 * both alphas to opaque, lets the container wrap its content again and drops layers, while on
 * cancel it only drops layers. Both outcomes clear the owner's expanded flag and animator
 * reference. Mode 0 and other modes differ in the order layers are cleared and, on end, in whether
 * video playback is started.
 */
package com.et.markets.traderecos.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.markets.traderecos.models.TRBlockerData;

public final class ReadMoreAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final ConstraintLayout collapsedView;
    public final ConstraintLayout expandedView;
    /**
     * The owning view whose flags, animator reference, binding and video state this listener
     * writes.
     */
    public final TradeRecoVideoDisclaimerView owner;

    public ReadMoreAnimatorListener(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TradeRecoVideoDisclaimerView tradeRecoVideoDisclaimerView, int i) {
        this.mode = i;
        this.collapsedView = constraintLayout;
        this.expandedView = constraintLayout2;
        this.owner = tradeRecoVideoDisclaimerView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        int i = this.mode;
        TradeRecoVideoDisclaimerView owner = this.owner;
        ConstraintLayout expandedView = this.expandedView;
        ConstraintLayout collapsedView = this.collapsedView;
        switch (i) {
            case 0:
                owner.isExpanded = false;
                owner.heightAnimator = null;
                // Layer type NONE removes any offscreen layer used during the fade; mode 0 clears
                // collapsed then expanded, other modes the reverse.
                collapsedView.setLayerType(View.LAYER_TYPE_NONE, null);
                expandedView.setLayerType(View.LAYER_TYPE_NONE, null);
                return;
            default:
                owner.isExpanded = false;
                owner.heightAnimator = null;
                expandedView.setLayerType(View.LAYER_TYPE_NONE, null);
                collapsedView.setLayerType(View.LAYER_TYPE_NONE, null);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i = this.mode;
        String videoId = null;
        TradeRecoVideoDisclaimerView owner = this.owner;
        ConstraintLayout expandedView = this.expandedView;
        ConstraintLayout collapsedView = this.collapsedView;
        switch (i) {
            case 0: {
                collapsedView.setVisibility(View.GONE);
                // The update listener sets collapsed alpha to 1 minus the animated value, so
                // resetting both to 1 keeps a layout from staying faded when it is shown again.
                collapsedView.setAlpha(1.0f);
                expandedView.setAlpha(1.0f);
                View container = owner.viewBinding.container;
                ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, replacing the fixed pixel height the
                // update listener last set so the container sizes to its content.
                layoutParams.height = -2;
                container.setLayoutParams(layoutParams);
                collapsedView.setLayerType(View.LAYER_TYPE_NONE, null);
                expandedView.setLayerType(View.LAYER_TYPE_NONE, null);
                owner.isExpanded = false;
                owner.heightAnimator = null;
                return;
            }
            default: {
                collapsedView.setVisibility(View.GONE);
                collapsedView.setAlpha(1.0f);
                expandedView.setAlpha(1.0f);
                View container = owner.viewBinding.container;
                ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                layoutParams.height = -2;
                container.setLayoutParams(layoutParams);
                expandedView.setLayerType(View.LAYER_TYPE_NONE, null);
                collapsedView.setLayerType(View.LAYER_TYPE_NONE, null);
                owner.isExpanded = false;
                owner.heightAnimator = null;
                // Only the non-zero mode looks at video playback once the animation ends.
                TRBlockerData blockerData = owner.blockerData;
                if (blockerData != null) {
                    videoId = blockerData.getPortraitVideoId();
                }
                // Start playback when a portrait video is set and not yet playing, or when one was playing
                if (videoId != null && videoId.length() != 0 && !owner.isVideoPlaying) {
                    // Both branches call the same playVideo; e.g. with no video id but
                    // isVideoPlaying true the second branch runs, and with no id and nothing
                    // playing no call is made.
                    owner.playVideo();
                } else if (owner.isVideoPlaying) {
                    owner.playVideo();
                }
                return;
            }
        }
    }
}
