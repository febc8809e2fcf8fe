package unnamed

/**
 * Told by a StoryProgressBar when its segment has filled to the end.
 */
fun interface ProgressCallback {
    fun onFinishProgress()
}
