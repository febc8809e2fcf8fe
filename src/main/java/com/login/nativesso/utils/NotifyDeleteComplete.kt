package com.login.nativesso.utils

/** Runs the delete completion callback, if one was given. */
internal fun notifyDeleteComplete(onComplete: (() -> Unit)?) {
    // A null callback makes this a no-op.
    onComplete?.invoke()
}
