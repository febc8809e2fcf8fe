package com.login.nativesso.fragments

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText

/**
 * Keeps the focused input visible when the soft keyboard opens or closes.
 *
 * The guard listens to layout changes of the host view to track keyboard visibility, and
 * repeatedly tries to scroll the view from [rootViewProvider] until the currently focused
 * [EditText] sits fully inside the visible frame above the keyboard. It can also report a
 * keyboard dismissal to the caller or reopen the keyboard after it has closed.
 */
class SsoKeyboardVisibilityGuard(
    private val hostViewProvider: () -> View?,
    private val rootViewProvider: () -> View?,
    private val focusedInputProvider: () -> EditText?,
    private val requestKeyboard: (EditText) -> Unit,
    private val shouldHandleDismiss: () -> Boolean = { false },
    private val onKeyboardDismissed: () -> Unit = {},
    private val shouldReopenKeyboard: () -> Boolean = { true },
    private val extraBottomPxProvider: () -> Int,
    private val maxRetries: Int = 10,
    private val retryDelayMs: Long = 90L
) {
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var wasKeyboardVisible = false
    // A coerced keyboard height is never negative, so this can never match it. The first layout
    // pass therefore always counts as a height change.
    private var lastKeyboardHeight = Int.MIN_VALUE

    fun attach() {
        val hostView = hostViewProvider() ?: return
        // A second attach without detach does nothing, which prevents duplicate listeners.
        if (keyboardLayoutListener != null) return

        val visibleDisplayFrame = Rect()
        keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            onGlobalLayoutChanged(visibleDisplayFrame)
        }.also { listener ->
            hostView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    /**
     * One layout pass of the attached listener: measures the keyboard from the host's visible
     * frame (reused in [visibleDisplayFrame]) and keeps the focused input visible.
     */
    fun onGlobalLayoutChanged(visibleDisplayFrame: Rect) {
        val currentHostView = hostViewProvider() ?: return
        currentHostView.getWindowVisibleDisplayFrame(visibleDisplayFrame)
        val screenHeight = currentHostView.rootView.height
        // Example: with a 2400 px root and a frame bottom of 1500, the height is 900. That
        // exceeds the 288 px threshold, so the keyboard counts as visible.
        val keyboardHeight = (screenHeight - visibleDisplayFrame.bottom).coerceAtLeast(0)
        // The keyboard counts as shown once it covers more than 12% of the screen height
        val isKeyboardVisible = keyboardHeight > (screenHeight * 0.12f).toInt()
        val keyboardHeightChanged = keyboardHeight != lastKeyboardHeight
        val keyboardClosed = wasKeyboardVisible && !isKeyboardVisible
        // State is updated before the early returns below, so open and close transitions are
        // tracked even when no input has focus.
        wasKeyboardVisible = isKeyboardVisible
        lastKeyboardHeight = keyboardHeight

        val focusedInput = focusedInputProvider() ?: return
        if (!focusedInput.hasFocus()) return

        // Dismissal takes priority and returns early, so the keyboard is not reopened on the
        // same pass.
        if (keyboardClosed && shouldHandleDismiss()) {
            onKeyboardDismissed()
            return
        }

        if (isKeyboardVisible) {
            if (keyboardHeightChanged || !isFocusedFullyVisible(focusedInput)) {
                ensureFocusedVisible()
            }
        } else if (shouldReopenKeyboard()) {
            requestKeyboard(focusedInput)
            ensureFocusedVisible()
        }
    }

    fun detach() {
        val hostView = hostViewProvider() ?: return
        keyboardLayoutListener?.let { listener ->
            if (hostView.viewTreeObserver.isAlive) {
                hostView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }
        keyboardLayoutListener = null
        // Reset so that a later attach treats its first layout pass as a change.
        lastKeyboardHeight = Int.MIN_VALUE
        wasKeyboardVisible = false
    }

    fun ensureFocusedVisible() {
        scheduleEnsureFocusedVisible()
    }

    private fun scheduleEnsureFocusedVisible(attempt: Int = 0) {
        val focusedInput = focusedInputProvider() ?: return
        val rootView = rootViewProvider() ?: return

        // Posting runs the check after the pending layout, so the rects reflect the new frame.
        rootView.post {
            ensureFocusedVisibleInternal(focusedInput)

            // This allows at most maxRetries + 1 passes, by default 11 passes about 90 ms apart.
            // Retrying stops early once focus is lost or the input fits.
            if (attempt < maxRetries && focusedInput.hasFocus() && !isFocusedFullyVisible(focusedInput)) {
                rootView.postDelayed({
                    scheduleEnsureFocusedVisible(attempt + 1)
                }, retryDelayMs)
            }
        }
    }

    private fun ensureFocusedVisibleInternal(focusedInput: EditText) {
        val rootView = rootViewProvider() ?: return
        val hostView = hostViewProvider() ?: return
        val visibleDisplayFrame = Rect()
        hostView.getWindowVisibleDisplayFrame(visibleDisplayFrame)

        val inputGlobalRect = Rect()
        focusedInput.getGlobalVisibleRect(inputGlobalRect)

        val extraBottomPx = extraBottomPxProvider()
        val visibleBottom = visibleDisplayFrame.bottom - extraBottomPx
        val visibleTop = visibleDisplayFrame.top

        val scrollDelta = when {
            // Bottom overflow is checked first, so an input taller than the visible area is
            // aligned to the bottom. Example: frame bottom 1500 minus 40 px extra gives 1460. An
            // input bottom of 1600 scrolls by 140.
            inputGlobalRect.bottom > visibleBottom -> inputGlobalRect.bottom - visibleBottom
            inputGlobalRect.top < visibleTop -> inputGlobalRect.top - visibleTop
            else -> 0
        }

        if (scrollDelta != 0) {
            rootView.scrollBy(0, scrollDelta)
        }
    }

    private fun isFocusedFullyVisible(focusedInput: EditText): Boolean {
        // With no host view the input counts as visible, which ends the retries.
        val hostView = hostViewProvider() ?: return true
        val visibleDisplayFrame = Rect()
        hostView.getWindowVisibleDisplayFrame(visibleDisplayFrame)

        val inputGlobalRect = Rect()
        focusedInput.getGlobalVisibleRect(inputGlobalRect)

        val extraBottomPx = extraBottomPxProvider()
        val visibleBottom = visibleDisplayFrame.bottom - extraBottomPx
        val visibleTop = visibleDisplayFrame.top

        return inputGlobalRect.top >= visibleTop && inputGlobalRect.bottom <= visibleBottom
    }

    companion object {
        /** Runs [onGlobalLayoutChanged] of [guard]; the form Java layout listeners call. */
        @JvmStatic
        fun onGlobalLayoutChanged(guard: SsoKeyboardVisibilityGuard, visibleDisplayFrame: Rect) {
            guard.onGlobalLayoutChanged(visibleDisplayFrame)
        }
    }
}
