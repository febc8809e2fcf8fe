/*
 * A serializable session record holding the required details plus an optional background time and
 * per-process data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SessionData(
    val sessionDetails: SessionDetails,
    val backgroundTime: TimeValue? = null,
    val processDataMap: Map<String, ProcessData?>? = null
)
