package com.et.reader.myet.model.repository

/**
 * User-settings preference keys of the MyET feed.
 */
object PrefsMyET {
    /** Comma-separated ids of the items of the last polled feed page, e.g. "a,b". */
    const val MY_FEED_IDS = "my_et_feed_ids"
}
