/*
 * An immutable holder of four location strings, with generated equality, hashCode, copy and
 * toString.
 */
package unnamed

data class LocationInfo(
    val city: String,
    val state: String,
    val country: String,
    val continent: String
)
