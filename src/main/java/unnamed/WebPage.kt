package unnamed

/**
 * A page whose load progress is reported to [progressListener]: onProgress while it loads and
 * onComplete once it has finished.
 */
class WebPage {
    @JvmField
    var progressListener: ProgressListener? = null

    interface ProgressListener {
        fun onProgress()
        fun onComplete()
    }
}
