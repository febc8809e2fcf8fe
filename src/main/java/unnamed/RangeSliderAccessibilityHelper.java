/*
 * Accessibility helper that exposes each value of a RangeSlider as its own virtual view, indexed
 * by its position in getValues. Touch lookup and node bounds both pass the shared bounds rect to
 * the slider's B method and then read it. Step actions move a value by an amount derived from the
 * slider's range, and the set-progress action applies a given value. Both go through the slider's
 * z method and, on success, refresh the slider and the virtual view.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.et.reader.activities.R;
import com.google.android.material.slider.RangeSlider;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

public final class RangeSliderAccessibilityHelper extends VirtualViewTouchHelper {
    public final Rect bounds;
    public final RangeSlider slider;

    public RangeSliderAccessibilityHelper(RangeSlider slider) {
        super(slider);
        this.bounds = new Rect();
        this.slider = slider;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        // Returns the first index whose rect contains the point, truncated to int, or -1 when none
        // does.
        for (int i = 0; i < this.slider.getValues().size(); i++) {
            this.slider.B(i, this.bounds);
            if (this.bounds.contains((int) x, (int) y)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final void getVisibleVirtualViewIds(ArrayList virtualViewIds) {
        // Every value index is reported as visible, so ids run from 0 to the value count minus
        // one.
        for (int i = 0; i < this.slider.getValues().size(); i++) {
            virtualViewIds.add(Integer.valueOf(i));
        }
    }

    @Override
    public final boolean performActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        float minus;
        if (!this.slider.isEnabled()) {
            return false;
        }
        // 4096 and 8192 are the step actions that populateNodeForVirtualView adds: 8192 lowers the
        // value and 4096 raises it. Any other action is handled only as set-progress carrying a
        // progress-value argument.
        if (action != 4096 && action != 8192) {
            if (action == 16908349 && arguments != null && arguments.containsKey("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE")) {
                RangeSlider slider = this.slider;
                if (slider.z(virtualViewId, arguments.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE"))) {
                    this.slider.C();
                    this.slider.postInvalidate();
                    invalidateVirtualView(virtualViewId);
                    return true;
                }
                return false;
            }
            return false;
        }
        // A V0 of 0 is treated as a step of 1, so the division below stays finite.
        float f2 = this.slider.V0;
        if (f2 == 0.0f) {
            f2 = 1.0f;
        }
        RangeSlider slider2 = this.slider;
        // Use a larger step when the range holds more than 20 steps
        if (!((slider2.R0 - slider2.Q0) / f2 <= 20.0f)) {
            // Example: R0 minus Q0 of 100 with step 1 gives 100 steps, over 20, so the move is
            // round(100 / 20) * 1 = 5. A difference of 10 gives 10 steps, so the move stays 1.
            minus = Math.round(((slider2.R0 - slider2.Q0) / f2) / 20.0f) * f2;
        } else {
            minus = f2;
        }
        if (action == 8192) {
            minus = -minus;
        }
        // When q() is true the direction is flipped again.
        if (this.slider.q()) {
            minus = -minus;
        }
        // The moved value passes through ObjectCodec.clampFloat with getValueFrom and getValueTo
        // as its bounds before z receives it.
        if (this.slider.z(virtualViewId, ObjectCodec.clampFloat(this.slider.getValues().get(virtualViewId).floatValue() + minus, this.slider.getValueFrom(), this.slider.getValueTo()))) {
            this.slider.setActiveThumbIndex(virtualViewId);
            // Removing any pending z1 before reposting it with delay w1 restarts the delay on
            // repeated steps instead of queuing callbacks.
            this.slider.removeCallbacks(this.slider.z1);
            RangeSlider slider4 = this.slider;
            slider4.postDelayed(slider4.z1, slider4.w1);
            this.slider.C();
            this.slider.postInvalidate();
            invalidateVirtualView(virtualViewId);
            return true;
        }
        return false;
    }

    @Override
    public final void populateNodeForVirtualView(int virtualViewId, AccessibilityNodeWrapper node) {
        String string;
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        node.addAccessibilityAction(AccessibilityActionWrapper.ACTION_SET_PROGRESS);
        List<Float> values = this.slider.getValues();
        float floatValue = values.get(virtualViewId).floatValue();
        float valueFrom = this.slider.getValueFrom();
        float valueTo = this.slider.getValueTo();
        // Step actions are offered only on an enabled slider and only toward a side with room:
        // 8192 above valueFrom, 4096 below valueTo.
        if (this.slider.isEnabled()) {
            if (floatValue > valueFrom) {
                node.addAction(8192);
            }
            if (floatValue < valueTo) {
                node.addAction(4096);
            }
        }
        NumberFormat numberInstance = NumberFormat.getNumberInstance();
        numberInstance.setMaximumFractionDigits(2);
        try {
            // Formatting then parsing rounds each number to at most two fraction digits, so 0.3333
            // becomes 0.33. If a parse fails, the values already rounded stay rounded and the rest
            // keep full precision.
            valueFrom = numberInstance.parse(numberInstance.format(valueFrom)).floatValue();
            valueTo = numberInstance.parse(numberInstance.format(valueTo)).floatValue();
            floatValue = numberInstance.parse(numberInstance.format(floatValue)).floatValue();
        } catch (ParseException unused) {
            int i = com.google.android.material.slider.b.B1;
        }
        AccessibilityNodeInfo.RangeInfo obtain = AccessibilityNodeInfo.RangeInfo.obtain(1, valueFrom, valueTo, floatValue);
        accessibilityNodeInfo.setRangeInfo(obtain);
        node.setClassName(SeekBar.class.getName());
        StringBuilder sb = new StringBuilder();
        if (this.slider.getContentDescription() != null) {
            sb.append(this.slider.getContentDescription());
            sb.append(",");
        }
        String formattedValue = String.format(((int) floatValue) == floatValue ? "" : "", Float.valueOf(floatValue));
        // With several values, the last index gets the range-end label and index 0 the range-start
        // label; a single value gets the plain value label.
        if (values.size() > 1) {
            if (virtualViewId == this.slider.getValues().size() - 1) {
                string = this.slider.getContext().getString(R.string.material_slider_range_end);
            } else {
                string = virtualViewId == 0 ? this.slider.getContext().getString(R.string.material_slider_range_start) : "";
            }
        } else {
            string = this.slider.getContext().getString(R.string.material_slider_value);
        }
        WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
        // The state description comes from ViewCompatApi30 on API 30 and later, otherwise from the
        // tag_state_description view tag.
        Object state = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? ViewCompatApi30.getStateDescription(this.slider) : this.slider.getTag(R.id.tag_state_description);
        CharSequence charSequence = state instanceof CharSequence ? (CharSequence) state : null;
        // A non-empty state description replaces the label and value text, leaving only the
        // slider's own content description, if any.
        if (!TextUtils.isEmpty(charSequence)) {
            node.setStateDescription(charSequence);
        } else {
            Locale.getDefault();
            sb.append(string + ", " + formattedValue);
        }
        accessibilityNodeInfo.setContentDescription(sb.toString());
        Rect rect = this.bounds;
        this.slider.B(virtualViewId, rect);
        accessibilityNodeInfo.setBoundsInParent(rect);
    }
}
