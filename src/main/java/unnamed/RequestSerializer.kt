package unnamed

import com.google.gson.Gson

/**
 * Turns a request object into its JSON text for analytics/error logs (e.g. the plans request of
 * PlansFetchCallback when no plan group comes back). Serialization errors propagate to the caller,
 * which keeps its conversion-failure message in that case.
 */
class RequestSerializer {
    private val gson = Gson()

    fun serialize(request: Any?): String = gson.toJson(request)
}
