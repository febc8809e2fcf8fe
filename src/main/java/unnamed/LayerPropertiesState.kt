/*
 * Holds the properties of a graphics layer and records in dirtyFlags, one bit per property, which
 * of them have changed. Each property with a custom setter ORs in its own bit, but only when the
 * new value differs from the old one, so writing an equal value is free. The class also serves as
 * a Density by delegating to layerDensity.
 */
package unnamed

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin

internal class LayerPropertiesState : Density {

    /**
     * Bit set of changed properties. For example, changing alpha and then clip gives 0x4 or 0x4000
     * = 0x4004, and changing alpha a second time leaves it unchanged.
     */
    var dirtyFlags = 0

    var scaleX: Float = 0f
        set(value) {
            if (field != value) {
                field = value
                dirtyFlags = dirtyFlags or 0x1
            }
        }

    var scaleY: Float = 0f
        set(value) {
            if (field != value) {
                field = value
                dirtyFlags = dirtyFlags or 0x2
            }
        }

    var alpha: Float = 0f
        set(value) {
            if (field != value) {
                field = value
                dirtyFlags = dirtyFlags or 0x4
            }
        }

    var shadowElevation: Float = 0f
        set(value) {
            if (field != value) {
                field = value
                dirtyFlags = dirtyFlags or 0x20
            }
        }

    var ambientShadowColor: Long = 0L
        set(value) {
            // Colors are packed Longs, so plain equality of the Longs is Color equality.
            if (field != value) {
                field = value
                dirtyFlags = dirtyFlags or 0x40
            }
        }

    var spotShadowColor: Long = 0L
        set(value) {
            if (field != value) {
                field = value
                dirtyFlags = dirtyFlags or 0x80
            }
        }

    var translationX: Float = 0f

    var translationY: Float = 0f

    var transformOrigin: Long = 0L
        set(value) {
            if (field != value) {
                field = value
                dirtyFlags = dirtyFlags or 0x1000
            }
        }

    var shape: Shape? = null
        set(value) {
            if (field != value) {
                field = value
                dirtyFlags = dirtyFlags or 0x2000
            }
        }

    var clip = false
        set(value) {
            if (field != value) {
                field = value
                dirtyFlags = dirtyFlags or 0x4000
            }
        }

    var size = 0L

    var layerDensity: Density? = null

    var layoutDirection: LayoutDirection? = null

    var colorFilter: ColorFilter? = null
        set(value) {
            if (field != value) {
                field = value
                dirtyFlags = dirtyFlags or 0x20000
            }
        }

    var compositingStrategy: Int = 0

    var outline: Outline? = null

    /**
     * layerDensity has to be set before density or fontScale is read; otherwise the !! throws.
     */
    override fun getDensity(): Float =
        layerDensity!!.density

    override fun getFontScale(): Float =
        layerDensity!!.fontScale
}
