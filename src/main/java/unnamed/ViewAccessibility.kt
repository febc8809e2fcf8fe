package unnamed

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.core.view.accessibility.AccessibilityViewCommand

/**
 * Accessibility-action helpers for a view: removing and replacing custom actions, and telling the
 * accessibility framework that the view's state changed.
 */
object ViewAccessibility {

    @JvmStatic
    fun removeAction(view: View, actionId: Int) {
        ViewCompat.removeAccessibilityAction(view, actionId)
    }

    /** Replaces any action with the same id; a null command only removes it. */
    @JvmStatic
    fun replaceAction(view: View, action: AccessibilityActionCompat, command: AccessibilityViewCommand?) {
        ViewCompat.replaceAccessibilityAction(view, action, null, command)
    }

    /**
     * Does nothing while accessibility is off. A live region sends a content-changed event of
     * [changeType]; otherwise the parent is told that this subtree changed.
     */
    @JvmStatic
    fun notifyStateChanged(view: View, changeType: Int) {
        val manager = view.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
        if (manager == null || !manager.isEnabled) return
        if (view.accessibilityLiveRegion != View.ACCESSIBILITY_LIVE_REGION_NONE) {
            val event = AccessibilityEvent.obtain()
            event.eventType = AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED
            event.contentChangeTypes = changeType
            view.sendAccessibilityEventUnchecked(event)
        } else {
            view.parent?.notifySubtreeAccessibilityStateChanged(view, view, changeType)
        }
    }
}
