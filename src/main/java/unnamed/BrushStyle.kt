/*
 * Wraps a ShaderBrush and an alpha as a MeterReading whose timestamp is always Unset.value and
 * whose payload is the brush itself.
 */
package unnamed

import androidx.compose.ui.graphics.ShaderBrush

class BrushStyle(val value: ShaderBrush, override val alpha: Float) : MeterReading {

    override val timestamp: Long get() = Unset.value

    override val payload: ValueCallback2 get() = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false

        if (value != other.value) return false
        // Alpha is compared with compareTo, not ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which matches Float.hashCode in hashCode.
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$value, alpha=$alpha)"
    }
}
