/*
 * A serializable pair of a process id and its uuid string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ProcessData(val pid: Int, val uuid: String)
