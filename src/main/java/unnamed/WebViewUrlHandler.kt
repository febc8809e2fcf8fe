package unnamed

/**
 * Marks the method GenericWebView calls by reflection on the configured deeplink handler class,
 * as handler(context, url): Boolean, to ask whether the app opens a url natively.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class WebViewUrlHandler
