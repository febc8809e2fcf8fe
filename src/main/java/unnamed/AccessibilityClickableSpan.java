/*
 * Turns a click on a text span into an accessibility action. onClick puts spanId into a Bundle
 * under the span-id key and asks the host node to perform the stored action with it, so the host
 * can tell which span was clicked.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
  public final int spanId;
  public final androidx.core.view.accessibility.AccessibilityNodeInfoCompat host;
  public final int action;

  public AccessibilityClickableSpan(int spanId, androidx.core.view.accessibility.AccessibilityNodeInfoCompat accessibilityHost, int action) {
    this.spanId = spanId;
    this.host = accessibilityHost;
    this.action = action;
  }

  @Override // android.text.style.ClickableSpan
  public final void onClick(View view) {
    Bundle bundle = new Bundle();
    bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
    this.host.performAction(this.action, bundle);
  }
}
