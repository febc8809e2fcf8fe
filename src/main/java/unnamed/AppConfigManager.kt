package unnamed

/**
 * Static access to the one shared [FeedConfigRepository], the app's root and ad feed config.
 */
object AppConfigManager {

    @JvmStatic
    fun getInstance(): FeedConfigRepository = FeedConfigRepository.shared

    @JvmStatic
    fun getFeedConfig(): FeedConfigRepository = FeedConfigRepository.shared
}
