/*
 * A clickable text span that, when tapped, asks an accessibility node to perform an action,
 * sending this span's id in a bundle so the receiver can tell which span in the text was tapped.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilitySpan extends ClickableSpan {
    public final int spanId;
    public final androidx.core.view.accessibility.AccessibilityNodeInfoCompat provider;
    public final int virtualId;

    public AccessibilitySpan(int spanId, androidx.core.view.accessibility.AccessibilityNodeInfoCompat provider, int virtualId) {
        this.spanId = spanId;
        this.provider = provider;
        this.virtualId = virtualId;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        // The well-known performAction(int, Bundle) treats its first argument as the action, so
        // virtualId is passed in as the action number here.
        this.provider.performAction(this.virtualId, bundle);
    }
}
