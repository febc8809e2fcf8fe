package unnamed

/**
 * Keyboard and input-connection requests queued by [TextInputServiceAdapter] and folded into one
 * action per frame by its [TaskRunnable2].
 */
enum class ImeRequest {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard,
}
