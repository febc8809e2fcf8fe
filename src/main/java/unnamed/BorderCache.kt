package unnamed

/**
 * Every slot defaults to null, so readers must handle absence.
 */
internal data class BorderCache(
    var imageBitmap: BitmapImage? = null,
    var canvas: DrawCanvas? = null,
    var canvasDrawScope: DrawScopeState? = null,
    var borderPath: OutlinePath? = null,
)
