package unnamed

/**
 * One curated (favourites / access) list kept on the device. Only lists already synced to the
 * server count towards the screener collection counts, and bList holds the list's entries.
 */
class CuratedListModel(
    @JvmField var isSynched: Boolean = false,
    @JvmField var bList: ArrayList<String> = ArrayList()
)
