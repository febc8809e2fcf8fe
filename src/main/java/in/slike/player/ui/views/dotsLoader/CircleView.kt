/*
 * Draws a single circle, either filled or outlined, as a custom View measured exactly to fit it.
 * Each constructor sets the radius, color and stroke fields, then calls initValues, which
 * configures the shared Paint and computes the circle's centre. onMeasure and onDraw then read
 * those stored values. Changing circleRadius or strokeWidth later does not move the centre or
 * update the paint until initValues runs again, and initValues is private.
 */
package `in`.slike.player.ui.views.dotsLoader

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import `in`.slike.player.ui.R
import `in`.slike.player.v3core.utils.CoreUtilsBase

class CircleView : View {
    private var xyCordinates:Float = 0f
    var circleRadius: Int = 30
    var isAntiAlias: Boolean = true
    private val paint: Paint = Paint()
    var circleColor: Int = 0
    var drawOnlyStroke: Boolean = false
    var strokeWidth: Int = 0

    /**
     * isAntiAlias defaults to true, so callers can pass only a radius and a color; drawOnlyStroke
     * stays false and strokeWidth stays 0, which gives a filled circle.
     */
    constructor(context: Context, circleRadius: Int, circleColor:Int, isAntiAlias:Boolean = true) : super(context) {
        this.circleRadius = circleRadius
        this.circleColor = circleColor
        this.isAntiAlias = isAntiAlias
        initValues()
    }

    constructor(context: Context, circleRadius: Int, circleColor: Int, drawOnlyStroke: Boolean, strokeWidth:Int) : super(context) {
        this.circleRadius = circleRadius
        this.circleColor = circleColor
        this.drawOnlyStroke = drawOnlyStroke
        this.strokeWidth = strokeWidth
        initValues()
    }


    constructor(context: Context) : super(context){
        initValues()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs)
        initValues()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs)
        initValues()
    }


    private fun initValues(){
        paint.isAntiAlias = isAntiAlias
        if (drawOnlyStroke){
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth.toFloat()
        } else {
            paint.style = Paint.Style.FILL
        }
        paint.color = ContextCompat.getColor(CoreUtilsBase.getLastContextUsingReflection(), R.color.colorWhite)
        // With radius 30 and strokeWidth 10, the centre is 35 on both axes and the view is 70
        // wide. Integer division drops odd halves, so a strokeWidth of 5 gives a centre of 32.
        xyCordinates = (circleRadius + strokeWidth/2).toFloat()
        // if strokeWidth is provided then x and y should be increased by half of it as it will overlap on canvas
    }

    /**
     * The attrs values are not read: the radius is reset to 30, the circle is set back to fill
     * mode, and circleColor receives a color resource id.
     */
    fun initAttributes(attrs: AttributeSet){
        circleRadius = 30
        circleColor = R.color.colorWhite
        drawOnlyStroke = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(
            xyCordinates,
            xyCordinates,
            circleRadius.toFloat(),
            paint
        )
    }


    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Ignores the parent's measure specs and sets a square whose side is the diameter plus the
        // stroke, for example radius 30 with stroke 4 gives 64 pixels.
        val totalSize = circleRadius*2 + strokeWidth
        setMeasuredDimension(totalSize, totalSize)
    }
}
