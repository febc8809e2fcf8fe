package unnamed

/**
 * What the snackbar-manager role of [ServiceHub] holds for each shown bar: [target] is the bar
 * itself, posted to [TransientBar.mainHandler] (message 0 shows it, 1 hides it with the dismiss
 * event in arg1).
 */
interface SnackbarManagerCallback {
    val target: Any?
}
