package unnamed

/**
 * Process-wide holder of the reader's curated lists. newInstance() hands out the one shared
 * instance, so a list set here is what every later reader sees; curated_list stays null until one
 * is set.
 */
class DPVariable private constructor() {

    @JvmField
    var curated_list: ArrayList<CuratedListModel>? = null

    companion object {
        private var instance: DPVariable? = null

        @JvmStatic
        @Synchronized
        fun newInstance(): DPVariable? {
            if (instance == null) {
                instance = DPVariable()
            }
            return instance
        }
    }
}
