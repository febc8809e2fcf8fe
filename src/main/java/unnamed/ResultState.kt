package unnamed

/**
 * The request state the screens observe; the same type as [UiResult].
 */
typealias ResultState = UiResult
