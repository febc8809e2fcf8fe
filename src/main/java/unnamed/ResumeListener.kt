package unnamed

/**
 * Refresh role of a list's [FailureListener] under the name CallbackDispatcher implements:
 * a MultiItemRecyclerView pull-to-refresh calls notifyRefresh, which hands on to onResume (kinds 2
 * and 3 reload a multimedia view, any other kind the company overview).
 */
interface ResumeListener : FailureListener {
    override fun notifyRefresh() {
        onResume()
    }

    fun onResume()
}
