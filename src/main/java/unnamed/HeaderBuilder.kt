/*
 * Collects Ktor HTTP headers with case-insensitive names, rejects malformed names or values as
 * they are added, and wraps the collected values as Headers.
 */
package unnamed

class HeaderBuilder(i: Int) : io.ktor.util.StringValuesBuilderImpl(true, i) {

    override fun validateName(s: String) {
        val itr = ((s.indices) as Iterable<Int>).iterator()
        while (itr.hasNext()) {
            val idx = itr.next()
            val charAt = s[idx]
            // Codes 0 through 32 and these separators fail, so "Content Type" throws at index 7.
            if (charAt <= ' ' || "\"(),/:;<=>?@[\\]{}".any { it.toString() == charAt.toString() }) {
                throw io.ktor.http.IllegalHeaderNameException(s, idx)
            }
        }
    }

    override fun validateValue(s: String) {
        val currentChar = s.iterator()
        var found = 0
        while (currentChar.hasNext()) {
            val charAt = currentChar.next()
            if (charAt < ' ' && charAt != '\t') {
                // found is the index of the bad character, so "a\nb" reports 1 while a tab passes.
                throw io.ktor.http.IllegalHeaderValueException(s, found)
            }
            found++
        }
    }

    fun buildHeaders(): io.ktor.http.Headers {
        return io.ktor.http.HeadersImpl(values)
    }
}
