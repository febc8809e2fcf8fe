package unnamed

/**
 * Field listener of the scrip-view settings list. It carries the settings fragment, so the
 * create-new-view row (ClickDispatcher3) can reach it through the adapter's fieldListener.
 */
class ScripSettingsListener(@JvmField val target: Any, @JvmField val kind: Int)
