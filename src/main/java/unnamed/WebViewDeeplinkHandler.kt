package unnamed

/**
 * Marks the method GenericWebView calls by reflection on the configured deeplink handler class,
 * as handler(context, type, extraInfo) for deeplinks and web events.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class WebViewDeeplinkHandler
