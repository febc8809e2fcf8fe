/*
 * Presents a chip to accessibility services as two virtual views: id 0 for the chip body and id 1
 * for its close icon. Hit testing, the visible list, node filling, click actions and keyboard
 * focus all read the wrapped chip's state at call time. A click on id 1 runs the chip's h listener
 * and, when chip.s is set, sends a click event for that virtual view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import com.et.reader.activities.R;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipTouchHelper extends VirtualViewTouchHelper {
    public final Chip chip;

    /**
     * The first chip supplies the state read by every callback; the second is handed to the base
     * class as host.
     */
    public ChipTouchHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override
    public final int getVirtualViewAt(float f, float f2) {
        Rect rect = Chip.w;
        Chip chip = this.chip;
        // Returns 1 only when chip.d() holds and the point lies inside the rectangle from
        // Chip.a(chip); every other point maps to the body id 0.
        return (!chip.d() || !Chip.a(chip).contains(f, f2)) ? 0 : 1;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList arrayList) {
        // The body is always listed. The close icon is added only when d() holds, the drawable
        // exists with closeIconVisible set, and listener h is present.
        arrayList.add(0);
        Rect rect = Chip.w;
        Chip chip = this.chip;
        if (chip.d()) {
            ChipStateDrawable drawable = chip.e;
            if ((drawable != null && drawable.closeIconVisible) && chip.h != null) {
                arrayList.add(1);
            }
        }
    }

    @Override
    public final boolean onPerformActionForVirtualView(int i, int i2, Bundle bundle) {
        boolean z = false;
        // 16 is AccessibilityNodeInfo.ACTION_CLICK; any other action returns false.
        if (i2 == 16) {
            Chip chip = this.chip;
            if (i == 0) {
                return chip.performClick();
            }
            if (i == 1) {
                chip.playSoundEffect(0);
                View.OnClickListener onClickListener = chip.h;
                if (onClickListener != null) {
                    onClickListener.onClick(chip);
                    // Success is reported only when a listener ran, but the sound and the event
                    // below happen either way.
                    z = true;
                }
                if (chip.s) {
                    // Event type 1 is TYPE_VIEW_CLICKED, sent for the close-icon id.
                    chip.r.sendEventForVirtualView(1, 1);
                }
            }
        }
        return z;
    }

    @Override
    public final void onPopulateNodeForHost(AccessibilityHost accessibilityHost) {
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityHost.nodeInfo;
        Chip chip = this.chip;
        ChipStateDrawable drawable = chip.e;
        accessibilityNodeInfo.setCheckable(drawable != null && drawable.checkable);
        accessibilityNodeInfo.setClickable(chip.isClickable());
        accessibilityHost.setClassName(chip.getAccessibilityClassName());
        accessibilityHost.setText(chip.getText());
    }

    @Override
    public final void onPopulateNodeForVirtualView(int i, AccessibilityHost accessibilityHost) {
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityHost.nodeInfo;
        if (i != 1) {
            // Ids other than 1 get an empty description and the shared Chip.w rectangle as bounds.
            accessibilityNodeInfo.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(Chip.w);
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription2 = chip.getCloseIconContentDescription();
        if (closeIconContentDescription2 != null) {
            accessibilityNodeInfo.setContentDescription(closeIconContentDescription2);
        } else {
            CharSequence text = chip.getText();
            boolean isEmpty = TextUtils.isEmpty(text);
            Context context = chip.getContext();
            int i2 = R.string.mtrl_chip_close_icon_content_description;
            if (isEmpty) {
                text = "";
            }
            // Fallback: the resource string formatted with the chip text, or with an empty string
            // when there is no text, then trimmed.
            accessibilityNodeInfo.setContentDescription(context.getString(i2, text).trim());
        }
        accessibilityNodeInfo.setBoundsInParent(Chip.b(chip));
        accessibilityHost.addAction(NodeAction.CLICK);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
        accessibilityHost.setClassName(Button.class.getName());
    }

    @Override
    public final void onVirtualViewKeyboardFocusChanged(int i, boolean z) {
        Chip chip = this.chip;
        if (i == 1) {
            // Only focus changes on the close icon update chip.m; focus on the body reapplies the
            // current value.
            chip.m = z;
        }
        ChipStateDrawable drawable = chip.e;
        boolean z2 = chip.m;
        // A focused close icon is drawn pressed and enabled. The chip refreshes only when
        // setCloseIconState reports a change, and with no close icon nothing is refreshed.
        if (drawable.closeIcon != null
                ? drawable.setCloseIconState(z2
                        ? new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}
                        : ChipStateDrawable.DEFAULT_STATE)
                : false) {
            chip.refreshDrawableState();
        }
    }
}
