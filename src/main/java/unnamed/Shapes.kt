package unnamed

import androidx.compose.foundation.shape.CornerBasedShape

/**
 * Small and medium default to 4f corners. Large defaults to square corners.
 */
public data class Shapes(
    val small: CornerBasedShape = CornerShapes.createCorners(4f),
    val medium: CornerBasedShape = CornerShapes.createCorners(4f),
    val large: CornerBasedShape = CornerShapes.createCorners(0f),
)
