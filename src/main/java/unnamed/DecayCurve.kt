package unnamed

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.sign

/** Constants of the platform fling curve. */
object FlingConstants {
    /** ln(0.78) / ln(0.9), the exponent of the platform's fling deceleration. */
    @JvmField
    val decelerationRate: Double = ln(0.78) / ln(0.9)
}

/**
 * Fling deceleration curve matching the platform scroller: [friction] scales the deceleration and
 * [magnitude] is the physical coefficient (gravity in pixels per second squared for the display
 * [density]).
 */
class DecayCurve(@JvmField val friction: Float, @JvmField val density: Float) {
    @JvmField
    val magnitude: Float = 9.80665f * 39.37f * density * 160f * 0.84f

    /** ln(0.35 * |velocity| / (friction * magnitude)). */
    fun splineDeceleration(velocity: Float): Double =
        ln(0.35f * abs(velocity) / (friction * magnitude).toDouble())

    fun flingInfo(velocity: Float): FlingInfo {
        val deceleration = splineDeceleration(velocity)
        val rate = FlingConstants.decelerationRate
        return FlingInfo(
            velocity,
            (friction * magnitude * exp(rate / (rate - 1.0) * deceleration)).toFloat(),
            (1000.0 * exp(deceleration / (rate - 1.0))).toLong()
        )
    }

    /** A fling from [initialVelocity]: total [distance] in pixels over [duration] milliseconds. */
    class FlingInfo(
        @JvmField val initialVelocity: Float,
        @JvmField val distance: Float,
        @JvmField val duration: Long
    ) {
        fun position(time: Long): Float {
            val fraction = if (duration > 0) time / duration.toFloat() else 1f
            return distance * sign(initialVelocity) * SplineLookup.at(fraction).distanceCoefficient
        }
    }
}

/** Point on the fling spline: covered distance fraction and its slope. */
class SplinePoint(@JvmField val distanceCoefficient: Float, @JvmField val velocityCoefficient: Float)

/** Precomputed platform fling spline, sampled at 100 points over normalized time 0..1. */
object SplineLookup {
    private const val SAMPLES = 100
    private const val START_TENSION = 0.5f
    private const val P1 = 0.175f
    private const val P2 = 0.35f
    private val positions = FloatArray(SAMPLES + 1)

    init {
        var xMin = 0.0f
        for (i in 0 until SAMPLES) {
            val alpha = i.toFloat() / SAMPLES
            var xMax = 1.0f
            var x: Float
            var coef: Float
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f
                coef = 3.0f * x * (1.0f - x)
                val tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x
                if (abs(tx - alpha) < 1E-5) break
                if (tx > alpha) xMax = x else xMin = x
            }
            positions[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x
        }
        positions[SAMPLES] = 1.0f
    }

    /** Linear interpolation between samples; time at or past 1 gives distance 1, slope 0. */
    @JvmStatic
    fun at(time: Float): SplinePoint {
        var distance = 1f
        var velocity = 0f
        val index = (SAMPLES * time).toInt()
        if (index < SAMPLES) {
            val tInf = index.toFloat() / SAMPLES
            val tSup = (index + 1).toFloat() / SAMPLES
            val dInf = positions[index]
            val dSup = positions[index + 1]
            velocity = (dSup - dInf) / (tSup - tInf)
            distance = dInf + (time - tInf) * velocity
        }
        return SplinePoint(distance, velocity)
    }
}
