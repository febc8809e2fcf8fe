/*
 * Keeps an AccessibilityHolder's list of enabled accessibility services current: each state change
 * either refetches the list or resets it to an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
   public final AccessibilityHolder accessibilityHolder;

   public AccessibilityStateListener(AccessibilityHolder accessibilityHolder) {
      this.accessibilityHolder = accessibilityHolder;
   }

   @Override
   public final void onAccessibilityStateChanged(boolean enabled) {
      AccessibilityHolder holder = this.accessibilityHolder;
      // -1 is AccessibilityServiceInfo.FEEDBACK_ALL_MASK, so services of every feedback type are
      // listed.
      holder.enabledServices = enabled ? holder.manager.getEnabledAccessibilityServiceList(-1) : EmptyList.INSTANCE;
   }
}
