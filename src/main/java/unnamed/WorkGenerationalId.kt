/*
 * Pairs a work spec id with a generation, compared by both values.
 */
package unnamed

data class WorkGenerationalId(val workSpecId: String, val generation: Int)
