/*
 * Raw HTTP result with status, multi-valued headers and body bytes, compared by content.
 */
package com.et.networking

data class NetworkRawResponse(
    val statusCode: Int,
    val headers: Map<String, List<String>>,
    val body: ByteArray
) {

    /**
     * Name matching ignores case, so "etag" finds "ETag". The first value is returned, or null
     * when the header is absent or its list is empty.
     */
    fun header(name: String): String? {
        return headers.entries
            .firstOrNull { it.key.equals(name, ignoreCase = true) }
            ?.value
            ?.firstOrNull()
    }

    /**
     * Any 2xx counts as success, and so does 304, since a not-modified reply still means usable
     * cached data. For example, 204 is true and 302 is false.
     */
    fun isSuccessful(): Boolean {
        val code = statusCode

        return (code in 200..299) || code == 304
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NetworkRawResponse
        if (statusCode != other.statusCode) return false
        if (headers != other.headers) return false
        // Arrays are compared by content, not by reference.
        if (!body.contentEquals(other.body)) return false

        return isSuccessful() == other.isSuccessful()
    }

    override fun hashCode(): Int {
        var result = statusCode
        result = 31 * result + headers.hashCode()
        // A content hash keeps equal bodies hashing equally, which matches equals.
        result = 31 * result + body.contentHashCode()
        result = 31 * result + isSuccessful().hashCode()
        return result
    }

}
