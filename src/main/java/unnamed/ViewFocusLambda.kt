/*
 * Packs four callbacks for a LayoutOwner into one Function1, chosen by kind. Kind 0 answers a
 * focus request based on touch mode, 1 turns a key event into a Compose focus move, 2 runs a
 * function on the owner's handler thread, and any other kind builds an InputSession. On the key
 * path the owner's Compose focus tree searches first. Only when that search returns false does the
 * code, for directions 1 and 2, look for an Android view outside the owner to take focus, and
 * failing that it clears focus and searches again.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import unnamed.Failures as ErrorUtils
import androidx.compose.ui.focus.FocusDirection

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

/**
 * kind selects the branch in invoke, and each branch casts the single argument to its own type, so
 * a mismatched argument throws ClassCastException.
 */
class ViewFocusLambda(@JvmField val owner: LayoutOwner, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (this.kind) {
            0 -> {
                val mode = (value as FocusRequestEvent).mode
                var handled = false
                // Mode 1 counts as handled only in touch mode. Mode 2 asks for focus from touch in
                // touch mode and counts as handled otherwise. Any other mode is not handled.
                if (mode == 1) {
                    handled = this.owner.isInTouchMode
                } else if (mode == 2) {
                    handled = if (this.owner.isInTouchMode) this.owner.requestFocusFromTouch() else true
                }
                return handled
            }
            1 -> {
                val keyEvent = (value as KeyEventWrapper).nativeKeyEvent
                val keyCode = CommandUtil.toKeyCode(keyEvent)

                // Mapping: KEYCODE_260 gives 2 and KEYCODE_261 gives 1; Tab gives 1, or 2 with
                // Shift; right gives 4 and left 3; up or page up gives 5; down or page down gives
                // 6; centre and enter keys give 7; back and escape give 8. Any other key gives
                // null and returns false.
                val fd: FocusDirection? = if (KeyCode.isSameKeyCode(keyCode, KeyCode.KEYCODE_260)) {
                    FocusDirection(2)
                } else if (KeyCode.isSameKeyCode(keyCode, KeyCode.KEYCODE_261)) {
                    FocusDirection(1)
                } else if (KeyCode.isSameKeyCode(keyCode, KeyCode.TAB)) {
                    FocusDirection(if (keyEvent.isShiftPressed) 2 else 1)
                } else if (KeyCode.isSameKeyCode(keyCode, KeyCode.DPAD_RIGHT)) {
                    FocusDirection(4)
                } else if (KeyCode.isSameKeyCode(keyCode, KeyCode.DPAD_LEFT)) {
                    FocusDirection(3)
                } else if (KeyCode.isSameKeyCode(keyCode, KeyCode.DPAD_UP) || KeyCode.isSameKeyCode(keyCode, KeyCode.PAGE_UP)) {
                    FocusDirection(5)
                } else if (KeyCode.isSameKeyCode(keyCode, KeyCode.DPAD_DOWN) || KeyCode.isSameKeyCode(keyCode, KeyCode.PAGE_DOWN)) {
                    FocusDirection(6)
                } else if (KeyCode.isSameKeyCode(keyCode, KeyCode.DPAD_CENTER) || KeyCode.isSameKeyCode(keyCode, KeyCode.ENTER)
                    || KeyCode.isSameKeyCode(keyCode, KeyCode.NUMPAD_ENTER)) {
                    FocusDirection(7)
                } else if (KeyCode.isSameKeyCode(keyCode, KeyCode.BACK) || KeyCode.isSameKeyCode(keyCode, KeyCode.ESCAPE)) {
                    FocusDirection(8)
                } else {
                    null
                }

                if (fd != null) {
                    val direction = fd.value
                    // Only events whose action value is 2 move focus; any other action returns
                    // false.
                    if (CommandUtil.action(keyEvent) == 2) {
                        val fromDirection = ComposeUpdater.fromDirection(direction)
                        val focusRect = this.owner.embeddedViewFocusRect
                        val focusOwner = this.owner.focusOwner
                        // The search starts from the embedded view's focus rect, and both a null
                        // and a true result count as handled.
                        val result = (focusOwner as NodeOwner).focusSearch(direction, focusRect, FocusMoveCallback(fd, 1))
                        if (result ?: true) {
                            return true
                        }
                        // Only directions 1 and 2, which Tab and Shift+Tab produce, may leave the
                        // Compose tree; every other direction returns false here.
                        if (direction == 1 || direction == 2) {
                            // A null Android direction skips the view search and goes straight to
                            // clearing focus.
                            if (fromDirection != null) {
                                val androidDirection: Int = fromDirection
                                val finder = ViewFocusFinder.threadLocalInstance.get() as ViewFocusFinder
                                var view: View? = this.owner
                                // Each pass asks the finder for the next candidate after the
                                // previous one. The loop stops when there is no candidate, when it
                                // reaches the owner, or at the first candidate outside the owner.
                                searchLoop@ while (view != null) {
                                    view = finder.findNextFocus(androidDirection, view, this.owner.rootView as ViewGroup)
                                    if (view == null || view == this.owner) {
                                        break
                                    }
                                    // A view inside this owner is skipped and the search goes on from it
                                    var viewParent: ViewParent? = view.parent
                                    while (viewParent != null) {
                                        if (viewParent === this.owner) {
                                            continue@searchLoop
                                        }
                                        viewParent = viewParent.parent
                                    }
                                    break
                                }
                                // Coming back to the owner means nothing outside it can take
                                // focus, so this counts as no candidate.
                                if (view == this.owner) {
                                    view = null
                                }
                                if (view != null) {
                                    // Without a focus rect there is nothing to map into the
                                    // target's coordinates, so this path ends through
                                    // ErrorUtils.illegalState.
                                    val rect: Rect? = if (focusRect != null) RectConverters.toAndroidRect(focusRect) else null
                                    if (rect == null) {
                                        ErrorUtils.illegalState("Invalid rect")
                                        return null
                                    }
                                    val group = this.owner.rootView as ViewGroup
                                    // Moves the rect from owner coordinates to root coordinates,
                                    // then into the target's coordinates, so it marks the same
                                    // screen area relative to the target.
                                    group.offsetDescendantRectToMyCoords(this.owner, rect)
                                    group.offsetRectIntoDescendantCoords(view, rect)
                                    // If the target does not take focus, execution falls through
                                    // to clearing Compose focus.
                                    if (ComposeUpdater.animateFocus(view, fromDirection, rect)) {
                                        return true
                                    }
                                }
                            }
                            // If clearing fails, the event still counts as handled. Otherwise a
                            // second search runs with no starting rect, and a null result also
                            // counts as handled.
                            if (!(this.owner.focusOwner as NodeOwner).clearFocus(direction, false, false)) {
                                return true
                            }
                            val fallback = (this.owner.focusOwner as NodeOwner).focusSearch(direction, null, FocusMoveCallback(fd, 0))
                            return fallback ?: true
                        }
                        return false
                    }
                }
                return false
            }
            2 -> {
                // Returns Unit whether the function ran at once or was posted.
                val lambda = value as Function0<*>
                invoke(lambda)
                return Unit
            }
            else -> {
                // Treats the argument as a WorkScope and returns a new InputSession bound to the
                // owner and its text input service.
                val coroutineScope = value as WorkScope
                return InputSession(this.owner, this.owner.textInputService, coroutineScope)
            }
        }
    }

    private fun invoke(lambda: Function0<*>): Unit {
        // Runs the function at once when the caller is on the owner's handler looper and posts it
        // otherwise. With no handler on a thread that has a looper, the function is dropped. With
        // no handler on a thread without a looper, both sides are null and it runs at once.
        if (this.owner.handler?.looper === Looper.myLooper()) {
            lambda.invoke()
        } else {
            val handler: Handler? = this.owner.handler
            if (handler != null) {
                handler.post(RunnableAdapter(1, lambda))
            }
        }
    }
}
