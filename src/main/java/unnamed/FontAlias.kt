package unnamed

/**
 * Marks a font constant whose path is shared with another constant (no file of its own).
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class FontAlias
