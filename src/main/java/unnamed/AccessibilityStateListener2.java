/*
 * One touch-exploration listener that serves two targets, chosen by kind. Kind 0 refreshes an
 * AccessibilityServicesTracker's cached list of enabled services. Any other kind changes whether
 * an ExposedDropdownEndIconDelegate's end icon is important for accessibility.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class AccessibilityStateListener2 implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final int kind;
    public final Object target;

    public AccessibilityStateListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AccessibilityServicesTracker handler = (AccessibilityServicesTracker) target;
                // The argument -1 asks for services of every feedback type, which is the value of
                // AccessibilityServiceInfo.FEEDBACK_ALL_MASK.
                handler.enabledServices = handler.accessibilityManager.getEnabledAccessibilityServiceList(-1);
                break;
            default:
                ExposedDropdownEndIconDelegate delegate = (ExposedDropdownEndIconDelegate) target;
                TextView autoCompleteTextView = delegate.autoCompleteTextView;
                // This applies only to a non-editable field, whose input type is 0. While touch
                // exploration is on, the icon is hidden from accessibility (2,
                // IMPORTANT_FOR_ACCESSIBILITY_NO); otherwise it is marked important (1, YES).
                if (autoCompleteTextView != null && autoCompleteTextView.getInputType() == 0) {
                    delegate.endIconView.setImportantForAccessibility(value ? 2 : 1);
                    break;
                }
        }
    }
}
