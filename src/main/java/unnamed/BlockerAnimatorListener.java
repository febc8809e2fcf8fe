/*
 * Animator listener that finishes a swap between two ConstraintLayouts in a VideoDisclaimerView.
 * On cancel it clears the view's animating flag and its animator reference, and resets both
 * layouts' layer type to none. On end it hides the first layout, sets both alphas back to 1, lets
 * the disclaimer container wrap its content, and clears the same state. For any non-zero
 * animationType, the end callback may also start disclaimer playback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.reader.activities.databinding.LayoutSrPlusVideoDisclaimerExpandedBinding;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;

public final class BlockerAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Zero selects the first branch in both callbacks. Any other value selects the branch that may
     * start playback after the animation ends.
     */
    public final int animationType;
    public final VideoDisclaimerView fragment;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final LayoutSrPlusVideoDisclaimerExpandedBinding holder;

    public BlockerAnimatorListener(VideoDisclaimerView fragment, ConstraintLayout layout, ConstraintLayout layout1, LayoutSrPlusVideoDisclaimerExpandedBinding holder, int type) {
        super();
        this.animationType = type;
        this.fragment = fragment;
        this.firstLayout = layout;
        this.secondLayout = layout1;
        this.holder = holder;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int type = this.animationType;
        View firstLayout = this.firstLayout;
        View secondLayout = this.secondLayout;
        VideoDisclaimerView fragment = this.fragment;
        // This is only a null check: a null animator throws NullPointerException, and the animator
        // is not read otherwise.
        animator.getClass();
        // The two branches do the same work and differ only in the order in which the two layer
        // types are reset.
        switch (type) {
            case 0:
                fragment.animating = false;
                fragment.animator = null;
                firstLayout.setLayerType(View.LAYER_TYPE_NONE, null);
                secondLayout.setLayerType(View.LAYER_TYPE_NONE, null);
                return;
            default:
                fragment.animating = false;
                fragment.animator = null;
                secondLayout.setLayerType(View.LAYER_TYPE_NONE, null);
                firstLayout.setLayerType(View.LAYER_TYPE_NONE, null);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int type = this.animationType;
        LayoutSrPlusVideoDisclaimerExpandedBinding holder = this.holder;
        VideoDisclaimerView fragment = this.fragment;
        int emptyFlag = 0;
        View firstLayout = this.firstLayout;
        View secondLayout = this.secondLayout;
        animator.getClass();
        switch (type) {
            case 0:
                // When getBinding() is null, no view is touched. Only animating is cleared, and
                // fragment.animator keeps its value.
                if (fragment.getBinding() == null) {
                    fragment.animating = false;
                } else {
                    firstLayout.setVisibility(View.GONE);
                    // Alpha goes back to 1 on both layouts, so showing either one later makes it
                    // fully opaque.
                    firstLayout.setAlpha(1.0F);
                    secondLayout.setAlpha(1.0F);
                    View bottomLayout = holder.videoDisclaimerContainer;
                    ViewGroup.LayoutParams layoutParams = bottomLayout.getLayoutParams();
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the container sizes itself to
                    // its remaining content once setLayoutParams requests layout.
                    layoutParams.height = -2;
                    bottomLayout.setLayoutParams(layoutParams);
                    firstLayout.setLayerType(View.LAYER_TYPE_NONE, null);
                    secondLayout.setLayerType(View.LAYER_TYPE_NONE, null);
                    fragment.animating = false;
                    fragment.animator = null;
                }
                return;
            default:
                if (fragment.getBinding() == null) {
                    fragment.animating = false;
                } else {
                    firstLayout.setVisibility(View.GONE);
                    firstLayout.setAlpha(1.0F);
                    secondLayout.setAlpha(1.0F);
                    View bottomLayout = holder.videoDisclaimerContainer;
                    ViewGroup.LayoutParams layoutParams = bottomLayout.getLayoutParams();
                    layoutParams.height = -2;
                    bottomLayout.setLayoutParams(layoutParams);
                    secondLayout.setLayerType(View.LAYER_TYPE_NONE, null);
                    firstLayout.setLayerType(View.LAYER_TYPE_NONE, null);
                    fragment.animating = false;
                    fragment.animator = null;
                    DynamicBlockerData blockerData = fragment.blockerData;
                    // Throws NullPointerException when blockerData is null, before any video id is
                    // read.
                    blockerData.getClass();
                    String portraitVideoId = blockerData.getPortraitVideoId();
                    // Playback starts when an ad is playing, or when the portrait video id is
                    // non-null and non-empty. It is skipped only for a null or empty id with no ad
                    // playing. Example: id "" with adPlaying false skips the call.
                    if ((portraitVideoId == null || portraitVideoId.length() == 0 ? 1 : emptyFlag) == 0 && !fragment.adPlaying) {
                        fragment.playVideoDisclaimer();
                    } else if (fragment.adPlaying) {
                        fragment.playVideoDisclaimer();
                    }
                }
                return;
        }
    }
}
