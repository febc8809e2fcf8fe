package unnamed

/**
 * Marker on the custom font text views (MontserratLightTextView, MontserratExtraBoldTextView).
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class ViewMarker
