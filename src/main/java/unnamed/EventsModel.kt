package unnamed

/**
 * One event posted to SharedEventsViewModel: an id saying what happened, whether the load behind
 * it succeeded, its result data and named extras (for example the section a listing event is for).
 */
class EventsModel {
    var id: Int = 0
    var isSuccessCode: Boolean = false
    var data: Any? = null
    private val objectExtras: HashMap<String, Any?> = HashMap()

    fun setObjectExtra(key: String, value: Any?) {
        objectExtras[key] = value
    }

    fun getObjectExtra(key: String): Any? = objectExtras[key]

    /** The data when it is of the given type, else null. */
    fun <T> getDataType(type: Class<T>): T? = if (type.isInstance(data)) type.cast(data) else null
}
