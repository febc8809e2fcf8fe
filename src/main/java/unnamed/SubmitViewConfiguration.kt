/*
 * Immutable value holding two button titles and a centering flag.
 */
package unnamed

data class SubmitViewConfiguration(
    val forceCenter: Boolean,
    val backButtonTitle: String,
    val submitButtonTitle: String
)
