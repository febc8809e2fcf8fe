/*
 * A header value whose equality and hash use only its type and PATH_ATTRS, so instances with
 * matching values for both compare equal whatever else they carry.
 */
package unnamed

class ContentDisposition(s: String, values: List<Any>) : HeaderValue(s, values) {

    companion object {

        init {
            ContentDisposition("file", emptyList())
            ContentDisposition("mixed", emptyList())
            ContentDisposition("attachment", emptyList())
            ContentDisposition("inline", emptyList())
        }
    }

    override fun equals(other: Any?): Boolean =
        other != null && other is ContentDisposition && type == other.type && PATH_ATTRS == other.PATH_ATTRS

    /**
     * Built from the same two fields that equals compares, so equal instances always produce equal
     * hashes.
     */
    override fun hashCode() =
        type.hashCode() * 31 + PATH_ATTRS.hashCode()
}
