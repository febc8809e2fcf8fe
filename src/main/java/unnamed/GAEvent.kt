package unnamed

/**
 * One analytics event of a screen: category, action, an optional value and the label.
 */
class GAEvent(
    @JvmField var category: String?,
    @JvmField var action: String?,
    @JvmField var value: String?,
    @JvmField var label: String?
)
