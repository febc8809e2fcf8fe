package `in`.til.subscription.model.feed

/**
 * Builds the fixed descriptions the generated JSON adapters return from toString(), such as
 * "GeneratedJsonAdapter(SdkUrls)". The capacity is the builder's initial size, which is the
 * length of the text.
 */
object FeedStrings {

    @JvmStatic
    fun buildString(capacity: Int, text: String): String {
        val builder = StringBuilder(capacity)
        builder.append(text)
        return builder.toString()
    }

    @JvmStatic
    fun build(capacity: Int, text: String): String = buildString(capacity, text)

    @JvmStatic
    fun get(capacity: Int, text: String): String = buildString(capacity, text)

    @JvmStatic
    fun getString(capacity: Int, text: String): String = buildString(capacity, text)

    @JvmStatic
    fun lookup(capacity: Int, text: String): String = buildString(capacity, text)

    @JvmStatic
    fun withCapacity(capacity: Int, text: String): String = buildString(capacity, text)

    @JvmStatic
    fun adapterName(capacity: Int, text: String): String = buildString(capacity, text)
}
