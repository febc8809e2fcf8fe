package unnamed

import androidx.compose.ui.graphics.Canvas as DrawCanvas
import androidx.compose.ui.graphics.ImageBitmap as BitmapImage
import androidx.compose.ui.graphics.Path as OutlinePath
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope as DrawScopeState

/**
 * Every slot defaults to null, so readers must handle absence.
 */
internal data class BorderCache(
    var imageBitmap: BitmapImage? = null,
    var canvas: DrawCanvas? = null,
    var canvasDrawScope: DrawScopeState? = null,
    var borderPath: OutlinePath? = null,
)
