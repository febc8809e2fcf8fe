package unnamed

/**
 * Result of a bookmark toggle started from the saved-stories list (ClickActionListener2 action
 * 15): whatever the new state, the list is loaded again so the row that was toggled off leaves the
 * screen. [source] tells the toggle sites apart; the list (2) is the only one so far.
 */
class BookmarkAdapterCallback(private val adapter: BookmarkAdapter, private val source: Int) :
    ResultStatusCallback, com.et.reader.listener.BookmarkResultListener {

    override fun resultStatus(z: Boolean) {
        adapter.loadBookmarks()
    }
}
