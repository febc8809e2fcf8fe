package unnamed

/**
 * A kind mask with the name of the KindFilter field it came from, used by KindFilter.toString.
 */
data class NamedFilter(val mask: Int, val name: String)
