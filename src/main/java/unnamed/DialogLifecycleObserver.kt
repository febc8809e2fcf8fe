/*
 * Routes a lifecycle event to one of three behaviours, chosen by kind, that all act on the same
 * arg. With kind 1, arg is a navigator, and the observer keeps a DialogFragment in step with that
 * navigator's back stack across create, resume, stop and destroy. On destroy it unregisters
 * itself. Any kind other than 0 or 1 casts arg to StreamSerializer2 and calls setEnabled(false) on
 * every event.
 */
package unnamed

import androidx.fragment.app.DialogFragment

/**
 * arg is cast to a different type for each kind, so the caller must pair them correctly, or the
 * cast throws ClassCastException on the first event.
 */
class DialogLifecycleObserver(
    @JvmField val arg: Any,
    @JvmField val kind: Int
) : LifecycleEventListener {

    override fun onStateChanged(source: LifecycleHost, event: LifecycleEvent) {
        when (kind) {
            0 -> {
                HashMap<Any, Any>()
                val adapters = arg as Array<GeneratedLifecycleAdapter>
                if (adapters.size > 0) {
                    val adapter = adapters[0]
                    throw NullPointerException()
                }
                if (adapters.size > 0) {
                    val adapter = adapters[0]
                    throw NullPointerException()
                }
            }

            1 -> {
                val navigator = arg as TypeProviderFunction
                // On create, the dialog is dismissed unless some back-stack entry's id equals the
                // fragment's tag. For example, a dialog restored for an entry that is no longer on
                // the stack is closed at once.
                if (event === LifecycleEvent.ON_CREATE) {
                    val dialogFragment = source as DialogFragment
                    val queuedItems = navigator.navigatorState().backStack.flow.value
                    var shouldDismiss = true
                    for (item in queuedItems) {
                        if (item.id == dialogFragment.tag) {
                            shouldDismiss = false
                            break
                        }
                    }
                    if (shouldDismiss) {
                        dialogFragment.dismiss()
                    }
                } else if (event === LifecycleEvent.ON_RESUME) {
                    val dialogFragment = source as DialogFragment
                    // The last in-progress transition whose id equals the tag is marked complete.
                    // If no transition matches, nothing happens.
                    val activeEntry = navigator.navigatorState().transitionsInProgress.flow.value.lastOrNull {
                        it.id == dialogFragment.tag
                    }
                    activeEntry?.let { navigator.navigatorState().markComplete(it) }
                } else if (event === LifecycleEvent.ON_STOP) {
                    val dialogFragment = source as DialogFragment
                    // Popping happens only when the dialog is no longer showing, so stopping the
                    // host while the dialog is open leaves the back stack alone.
                    if (!dialogFragment.requireDialog().isShowing) {
                        val fragmentEntries = navigator.navigatorState().backStack.flow.value
                        val matchingIndex = fragmentEntries.indexOfLast {
                            it.id == dialogFragment.tag
                        }
                        // indexOfLast gives -1 when no entry matches, and getOrNull(-1) is null,
                        // so nothing is popped in that case.
                        val match = fragmentEntries.getOrNull(matchingIndex)
                        if (fragmentEntries.lastOrNull() != match) {
                            dialogFragment.toString()
                        }
                        match?.let {
                            navigator.popEntry(matchingIndex, it, false)
                        }
                    }
                } else if (event === LifecycleEvent.ON_DESTROY) {
                    val dialogFragment = source as DialogFragment
                    val activeEntry = navigator.navigatorState().transitionsInProgress.flow.value
                        .lastOrNull { it.id == dialogFragment.tag }
                    activeEntry?.let { navigator.navigatorState().markComplete(it) }
                    // Removing the observer on destroy stops later events from reaching a fragment
                    // that is gone.
                    dialogFragment.lifecycle.removeObserver(this)
                }
            }

            else -> (arg as StreamSerializer2).setEnabled(false)
        }
    }
}
