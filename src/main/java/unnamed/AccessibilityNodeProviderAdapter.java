/*
 * Adapts the platform AccessibilityNodeProvider callbacks to an AccessibilityNodeSource delegate,
 * wrapping AccessibilityNodeInfo in AccessibilityHost objects on the way in and unwrapping them on
 * the way out. Virtual view ids and arguments are forwarded unchanged, and a null node from the
 * delegate is returned as null to the framework.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
  public final AccessibilityNodeSource delegate;

  public AccessibilityNodeProviderAdapter(AccessibilityNodeSource delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void addExtraDataToAccessibilityNodeInfo(
      int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
    AccessibilityHost host = new AccessibilityHost(info);
    this.delegate.addExtraDataToNodeInfo(virtualViewId, host, extraDataKey, arguments);
  }

  @Override
  public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
    AccessibilityHost node = this.delegate.createNodeInfo(virtualViewId);
    return node == null ? null : node.nodeInfo;
  }

  @Override
  public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
    this.delegate.getClass();
    return null;
  }

  @Override
  public final AccessibilityNodeInfo findFocus(int focus) {
    AccessibilityHost node = this.delegate.findFocusedNode(focus);
    return node == null ? null : node.nodeInfo;
  }

  @Override
  public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
    // The delegate's boolean goes straight back to the framework as its answer to whether the
    // action was handled.
    return this.delegate.performNodeAction(virtualViewId, action, arguments);
  }
}
