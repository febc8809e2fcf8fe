/*
 * Drives the dropdown arrow end icon of a text input layout whose edit text must be an
 * AutoCompleteTextView, opening and closing its popup from icon clicks and accessibility events.
 * setUpAnimators creates the fade animators and the AccessibilityManager. attachToEditText,
 * onAccessibilityEvent and onEndIconClick all read that manager, so setUpAnimators must run first.
 * dropdownShowing, dropdownTouched and lastTouchTime are shared by toggleDropdown and the event
 * handlers. Together they make a toggle that comes within 300 ms after a recorded touch only clear
 * the flag instead of flipping the popup.
 */
package unnamed;

import com.google.android.material.textfield.EndIconDelegate;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.text.InputType;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public final class ExposedDropdownEndIconDelegate extends EndIconDelegate {

    // Interval after a touch within which the next toggle is suppressed.
    private static final long DROPDOWN_POPUP_SHOW_DELAY_MS = 300L;

    public ValueAnimator fadeOutAnim;
    public ValueAnimator fadeInAnim;
    public AccessibilityManager accessibilityManager;

    public final DispatchClickListener iconClickListener =
            new DispatchClickListener(this, 2);

    public final FocusChangeHandler focusChangeListener =
            new FocusChangeHandler(this, 3);

    public final AccessibilityStateListener2 touchExplorationListener =
            new AccessibilityStateListener2(this, 1);

    public final int fadeInDuration;
    public final int fadeOutDuration;
    public final TimeInterpolator interpolator;

    @Nullable public AutoCompleteTextView autoCompleteTextView;

    public boolean dropdownShowing;
    public boolean dropdownTouched;
    public boolean editableDropdown;
    /**
     * Starting at Long.MAX_VALUE makes the elapsed time in toggleDropdown negative until a real
     * touch time is stored. That negative value clears dropdownTouched on the first toggle.
     */
    public long lastTouchTime = Long.MAX_VALUE;

    public ExposedDropdownEndIconDelegate(@NonNull TextInputLayoutHost textInputLayout) {
        super(textInputLayout);

        fadeInDuration =
                BitUtil.resolveInt(
                        textInputLayout.getContext(),
                        R.attr.motionDurationShort3,
                        67);
        fadeOutDuration =
                BitUtil.resolveInt(
                        textInputLayout.getContext(),
                        R.attr.motionDurationShort3,
                        50);
        interpolator =
                BitUtil.resolveInterpolator(
                        textInputLayout.getContext(),
                        R.attr.motionEasingLinearInterpolator,
                        AnimationUtils2.linearInterpolator);
    }

    @Override
    public final boolean isEditableDropdown() {
        return editableDropdown;
    }

    @Override
    public final boolean isEditableInputType(int inputType) {
        // Any non-zero input type counts as editable; TYPE_NULL, which is 0, marks a pick-only
        // dropdown.
        return inputType != InputType.TYPE_NULL;
    }

    @Override
    public final int getIconDrawableResId() {
        return R.drawable.mtrl_dropdown_arrow;
    }

    @Override
    public final int getIconContentDescriptionResId() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override
    public final OnFocusChangeListener getOnFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final OnClickListener getIconClickListener() {
        return iconClickListener;
    }

    @Override
    public final TouchExplorationStateChangeListener getTouchExplorationStateChangeListener() {
        return touchExplorationListener;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final void initAccessibilityNodeInfo(@NonNull AccessibilityHost host) {
        // A non-editable field is described to accessibility services as a Spinner, so it is
        // presented as a picker rather than a text box.
        if (!AtomicHelperBase.isEditable(autoCompleteTextView)) {
            host.setClassName(Spinner.class.getName());
        }
        if (host.nodeInfo.isShowingHintText()) {
            host.nodeInfo.setHintText(null);
        }
    }

    @Override
    public final void onAccessibilityEvent(@NonNull AccessibilityEvent event) {
        // Returns early for editable fields, and whenever accessibility is off.
        if (!accessibilityManager.isEnabled() || AtomicHelperBase.isEditable(autoCompleteTextView)) {
            return;
        }

        // A focus event reopens the popup only when dropdownShowing says it should be open but the
        // view reports its popup as not showing.
        boolean showDropdown =
                (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
                        || event.getEventType() == AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        && dropdownShowing
                        && !autoCompleteTextView.isPopupShowing();

        // After the toggle, setting dropdownTouched with a fresh lastTouchTime means that a
        // toggleDropdown call within 300 ms only clears the flag and does not flip the popup back.
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED || showDropdown) {
            toggleDropdown();
            dropdownTouched = true;
            lastTouchTime = SystemClock.uptimeMillis();
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void attachToEditText(@Nullable EditText editText) {
        // Any other EditText, including null, is reported and left unattached. No listeners are
        // set, and autoCompleteTextView keeps its previous value.
        if (!(editText instanceof AutoCompleteTextView)) {
            FailureHandler.report(
                    "EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being"
                            + " used.");
            return;
        }

        autoCompleteTextView = (AutoCompleteTextView) editText;
        autoCompleteTextView.setOnTouchListener(new TouchHandler2(this, 4));
        autoCompleteTextView.setOnDismissListener(new DropdownDismissListener(this));
        // A threshold of 0 lets the popup open even while the text is empty.
        autoCompleteTextView.setThreshold(0); // Always filter the list.

        textInputLayout.setErrorIconDrawable(null);

        if (editText.getInputType() == InputType.TYPE_NULL
                && accessibilityManager.isTouchExplorationEnabled()) {
            // Non-editable dropdowns are kept out of accessibility while touch exploration is on.
            this.editText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }

        textInputLayout.setEndIconVisible(true);
    }

    @Override
    public final boolean isDropdownShowing() {
        return this.dropdownShowing;
    }

    @Override
    public final void setUpAnimators() {
        // Both animators share one interpolator. Only the fade-out animator carries an end
        // listener.
        fadeInAnim = ValueAnimator.ofFloat(0F, 1F);
        fadeInAnim.setInterpolator(interpolator);
        fadeInAnim.setDuration(fadeInDuration);
        fadeInAnim.addUpdateListener(
                new FadeUpdateListener(this, 3));
        fadeOutAnim = ValueAnimator.ofFloat(1F, 0F);
        fadeOutAnim.setInterpolator(interpolator);
        fadeOutAnim.setDuration(fadeOutDuration);
        fadeOutAnim.addUpdateListener(
                new FadeUpdateListener(this, 3));
        fadeOutAnim.addListener(new MultiAnimatorListener(this, 5));
        accessibilityManager =
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    @Override
    public final void clearEditTextListeners() {
        // Null when attachToEditText was never called or rejected its argument; in that case there
        // is nothing to detach.
        if (autoCompleteTextView != null) {
            autoCompleteTextView.setOnTouchListener(null);
            autoCompleteTextView.setOnDismissListener(null);
        }
    }

    @Override
    public final void onEndIconClick() {
        if (autoCompleteTextView == null) {
            return;
        }
        // With touch exploration on, an editable field that does not have focus yet has its open
        // popup dismissed first.
        if (accessibilityManager.isTouchExplorationEnabled()
                && AtomicHelperBase.isEditable(autoCompleteTextView)
                && !editText.hasFocus()) {
            autoCompleteTextView.dismissDropDown();
        }
        // The remaining work is posted to the view's message queue, so it runs after the current
        // click has been handled.
        autoCompleteTextView.post(
                new TaskRunnable7(this, 6));
    }

    public final void setDropdownShowing(boolean showing) {
        // Calling this with the value already held does nothing, so the animators restart only on
        // a real change of state.
        if (dropdownShowing != showing) {
            dropdownShowing = showing;
            fadeInAnim.cancel();
            fadeOutAnim.start();
        }
    }

    public final void toggleDropdown() {
        if (autoCompleteTextView == null) {
            return;
        }

        // Example: a touch at 1000 ms and a toggle at 1200 ms give an elapsed time of 200, so the
        // flag is kept and this toggle is swallowed. A toggle at 1400 ms gives 400, which clears
        // the flag, so the toggle goes ahead.
        long elapsed = SystemClock.uptimeMillis() - lastTouchTime;
        if (elapsed < 0L || elapsed > DROPDOWN_POPUP_SHOW_DELAY_MS) {
            // A touch only suppresses a toggle that follows it closely.
            dropdownTouched = false;
        }

        if (!dropdownTouched) {
            setDropdownShowing(!dropdownShowing);

            if (dropdownShowing) {
                autoCompleteTextView.requestFocus();
                autoCompleteTextView.showDropDown();
            } else {
                autoCompleteTextView.dismissDropDown();
            }
        } else {
            // A swallowed toggle consumes the flag, so each recorded touch suppresses at most one
            // toggle.
            dropdownTouched = false;
        }
    }
}
