/*
 * Holds three corner shapes with defaults: small and medium rounded by 4 dp, large with square
 * corners.
 */
package unnamed

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

public data class Shapes(
    val small: CornerBasedShape = RoundedCornerShape(4f.dp),
    val medium: CornerBasedShape = RoundedCornerShape(4f.dp),
    val large: CornerBasedShape = RoundedCornerShape(0f.dp),
)
