package unnamed

/**
 * Posted on the print view's handler after the PDF banner shows a result (kind 0: the file was
 * already downloaded; kind 1: a download just finished): when it runs, the banner goes back to its
 * idle state.
 */
class HideHandlerRunnable(private val fragment: PrintViewFragment, val kind: Int) : Runnable {
    override fun run() {
        fragment.resetPdfDownloadUi()
    }
}
