package unnamed

/**
 * Ad request settings shared by the full-page ad: the referer page sent with Colombia ad requests
 * (the same one ColombiaAdProvider sends).
 */
object AdConfig {
    @JvmField
    val referer: String = "https://news-publisher.example/"
}
