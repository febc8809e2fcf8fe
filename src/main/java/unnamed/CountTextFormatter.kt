package unnamed

/**
 * Builds a text in a StringBuilder sized up front: count is the capacity, normally the exact
 * length of text (as the generated JSON adapters pass it for their toString names).
 */
object CountTextFormatter {

    @JvmStatic
    fun format(count: Int, text: String): String = StringBuilder(count).append(text).toString()
}
