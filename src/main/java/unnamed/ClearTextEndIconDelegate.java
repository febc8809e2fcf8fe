/*
 * Shows and hides a clear-text end icon for a text input layout, and supplies that icon's
 * drawable, content description, click listener and focus listener. createAnimators builds a show
 * set and a hide animator. The show set plays a 0.8-to-1 animator on the emphasized interpolator
 * together with a 0-to-1 animator on the linear one, and the hide animator runs 1 to 0.
 * animateEndIcon starts one of them and cancels the other, and isEditTextActive decides which one
 * is wanted. createAnimators must run before setUp, onEndIconVisibilityChanged or animateEndIcon,
 * because those read the animator fields without null checks.
 */
package unnamed;

import com.google.android.material.textfield.EndIconDelegate;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.et.reader.activities.R;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
    public AnimatorSet animatorSet;
    public final TimeInterpolator emphasizedInterpolator;
    public EditText editText;
    public final ActionClickListener clickListener = new ActionClickListener(this, 24);
    /**
     * One instance is returned both for the edit text and for the icon view, so focus changes on
     * either go through the same handler.
     */
    public final EndIconFocusListener focusChangeListener = new EndIconFocusListener(this, 0);
    public final TimeInterpolator linearInterpolator;
    public final int longAnimationDuration;
    public ValueAnimator scaleAnimator;
    public final int shortAnimationDuration;

    public ClearTextEndIconDelegate(TextInputLayoutHost textInputLayout) {
        super(textInputLayout);
        // The durations and interpolators are read from the theme; the fallback values given here
        // apply only when the theme does not define the attribute.
        this.shortAnimationDuration = com.google.android.material.motion.MotionUtils.resolveThemeDuration(textInputLayout.getContext(), R.attr.motionDurationShort3, 100);
        this.longAnimationDuration = com.google.android.material.motion.MotionUtils.resolveThemeDuration(textInputLayout.getContext(), R.attr.motionDurationShort3, 150);
        this.linearInterpolator = com.google.android.material.motion.MotionUtils.resolveThemeInterpolator(textInputLayout.getContext(), R.attr.motionEasingLinearInterpolator, com.google.android.material.animation.AnimationUtils.LINEAR_INTERPOLATOR);
        this.emphasizedInterpolator = com.google.android.material.motion.MotionUtils.resolveThemeInterpolator(textInputLayout.getContext(), R.attr.motionEasingEmphasizedInterpolator, com.google.android.material.animation.AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
    }

    /**
     * A show request while the show set is already running changes nothing, so repeated requests
     * do not restart it; a hide request always cancels the show set and restarts the hide
     * animator. For example, runAnimation true with the icon already visible makes skipAnimation
     * true, so the set is started and then ended at once, leaving its listeners at the final
     * values.
     */
    public final void animateEndIcon(boolean runAnimation) {
        // Jump straight to the end state when the icon already has the requested visibility.
        boolean skipAnimation = this.endLayout.isEndIconVisible() == runAnimation;
        if (runAnimation && !this.animatorSet.isRunning()) {
            this.scaleAnimator.cancel();
            this.animatorSet.start();
            if (skipAnimation) {
                this.animatorSet.end();
                return;
            }
            return;
        }
        if (runAnimation) {
            return;
        }
        // The show set is stopped before the hide animator starts, so only one of the two runs at
        // a time.
        this.animatorSet.cancel();
        this.scaleAnimator.start();
        if (skipAnimation) {
            this.scaleAnimator.end();
        }
    }

    @Override
    public final void createAnimators() {
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.8f, 1.0f);
        valueAnimatorOfFloat.setInterpolator(this.emphasizedInterpolator);
        valueAnimatorOfFloat.setDuration(this.longAnimationDuration);
        valueAnimatorOfFloat.addUpdateListener(new EndIconUpdateListener(this, 1));
        ValueAnimator valueAnimatorOfFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimatorOfFloat2.setInterpolator(this.linearInterpolator);
        valueAnimatorOfFloat2.setDuration(this.shortAnimationDuration);
        valueAnimatorOfFloat2.addUpdateListener(new EndIconUpdateListener(this, 0));
        AnimatorSet animatorSet = new AnimatorSet();
        this.animatorSet = animatorSet;
        animatorSet.playTogether(valueAnimatorOfFloat, valueAnimatorOfFloat2);
        this.animatorSet.addListener(new EndIconAnimatorListener(this, 0));
        ValueAnimator valueAnimatorOfFloat3 = ValueAnimator.ofFloat(1.0f, 0.0f);
        this.scaleAnimator = valueAnimatorOfFloat3;
        valueAnimatorOfFloat3.setInterpolator(this.linearInterpolator);
        this.scaleAnimator.setDuration(this.shortAnimationDuration);
        this.scaleAnimator.addUpdateListener(new EndIconUpdateListener(this, 0));
        this.scaleAnimator.addListener(new EndIconAnimatorListener(this, 1));
    }

    /**
     * Returns true only when an edit text is attached, it or the icon view holds focus, and its
     * text is non-empty; a focused but empty field gives false, so the icon stays hidden.
     */
    public final boolean isEditTextActive() {
        EditText editText = this.editText;
        return (editText == null || (!editText.hasFocus() && !this.endIconView.hasFocus()) || this.editText.getText().length() <= 0) ? false : true;
    }

    @Override
    public final int getHintResId() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconResId() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override
    public final View.OnFocusChangeListener getOnFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final void onEditTextAttached(EditText input) {
        this.editText = input;
        // Visibility is set here directly, without animation, from the state of the newly attached
        // field.
        this.textInputLayout.setEndIconVisible(isEditTextActive());
    }

    @Override
    public final void onEndIconVisibilityChanged(boolean isVisible) {
        // This path animates only when suffix text is set, and setUp animates only when it is not,
        // so each condition is handled by exactly one of the two methods.
        if (this.endLayout.suffixText == null) {
            return;
        }
        animateEndIcon(isVisible);
    }

    @Override
    public final void postEndIconUpdate() {
        // The runnable runs later on the edit text's UI thread; when no edit text is attached,
        // nothing is posted.
        View editText = this.editText;
        if (editText != null) {
            editText.post(new DelegateRunnable(this, 19));
        }
    }

    // The icon-click body (ClickActionListener2 kind 24) clears the text, then redraws the end
    // icon's drawable state through the end layout, as EndIconDelegate.refreshIconState does.
    public final void refreshIconState() {
        this.endLayout.refreshIconState();
    }

    @Override
    public final void setUp() {
        if (this.endLayout.suffixText != null) {
            return;
        }
        animateEndIcon(isEditTextActive());
    }
}
