/*
 * One callback object runs one of three bodies, chosen by kind. Kind 0 fills a text input request
 * from the captured value, options, listener and callback, and from the adapter node's layout and
 * selection info. Kind 1 adds a popup to its window manager, applies its parameters and returns it
 * wrapped in a ChildHolder. Any other kind draws the content and then a vertical line at the
 * selection's cursor rectangle. The five untyped fields are cast differently in each kind, so
 * their names match their contents only in the drawing body.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.text.TextLayoutResult

import android.graphics.Paint
import java.io.Serializable

/**
 * Single-argument callback shared by several call sites; [kind] selects the body
 * and how the captured values are interpreted.
 */
class DrawStrokeLambda : Function1<Any?, Any?> {
    /**
     * The typed constructor always sets this to 2, and the generic one accepts any value.
     */
    val kind: Int
    val bounds: Any?
    val owner: Any?
    val density: Any?
    val layout: Any?
    val drawer: Any?

    constructor(
        owner: AppWorkerHolder,
        density: TextLayoutResult,
        bounds: TextFieldValue,
        layout: TextFieldState,
        drawer: StrokeBrush
    ) {
        // The parameter types here match the casts in the else branch, so this constructor can
        // build only the drawing body.
        kind = 2
        this.owner = owner
        this.density = density
        this.bounds = bounds
        this.layout = layout
        this.drawer = drawer
    }

    /**
     * Callers must pass values whose types fit the casts of the chosen kind. For example, kind 1
     * reads layout as a String. Any kind other than 0 or 1 runs the drawing body.
     */
    constructor(kind: Int, layout: Serializable?, bounds: Any?, owner: Any?, density: Any?, drawer: Any?) {
        this.kind = kind
        this.bounds = bounds
        this.owner = owner
        this.density = density
        this.layout = layout
        this.drawer = drawer
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val request = p1 as TextInputRequest
            val value = this.bounds as TextFieldValue
            val node = (this.owner as InputServiceAdapter).modifierNode
            val options = this.density as InputOptions
            val listener = this.layout as InputActionListener
            val onValueChanged = this.drawer as Function1<TextFieldValue, Unit>
            request.value = value
            request.options = options
            request.actionListener = listener
            request.onValueChanged = onValueChanged
            // When node is null, the layout info, selection info and view settings are all left
            // null.
            request.layoutInfo = node?.layoutInfo
            request.selectionInfo = node?.selectionInfo
            request.viewSettings =
                if (node != null) UiUtils.readLocal(node, Locals.viewSettings) as ViewSettings? else null
            Unit
        }

        1 -> {
            // The cast only checks the argument's type, and the scope is not used after it.
            p1 as DisposableScope
            val popup = this.bounds as PopupWindowLayout
            // The popup is attached to the window manager before its parameters are updated.
            popup.windowManager.addView(popup, popup.layoutParams)
            popup.updateParameters(
                this.owner as Function0<Unit>,
                this.density as PopupSettings,
                this.layout as String,
                this.drawer as LayoutDirection
            )
            ChildHolder(popup, 1)
        }

        else -> {
            val scope = p1 as DrawContentScope
            // The content is drawn first so that the line paints over it.
            scope.drawContent()
            val drawBoundingBox = scope.drawScope
            val pxAmount = (this.owner as AppWorkerHolder).alpha.currentValue()
            // When the alpha is exactly 0 nothing more is drawn, but the body still returns Unit.
            if (pxAmount != 0f) {
                val mapping = this.density as TextLayoutResult
                // The upper 32 bits of the packed selection are mapped through the layout result
                // before the cursor rectangle is looked up.
                val offset = mapping.mapOffset(((this.bounds as TextFieldValue).selection shr 32).toInt())
                // With no layout result, a zero-size box at the origin is used.
                val boundingBox = (this.layout as TextFieldState).layoutResult()?.layout?.cursorRect(offset)
                    ?: Bounds(0f, 0f, 0f, 0f)
                val strokeWidth = scope.toPx(MotionDefaults.cursorWidth)
                // Example: for a stroke width of 2 and a width of 100, left 99.5 clamps to 99 and
                // left -5 clamps to 1.
                val halfWidth = strokeWidth / 2f
                // Keep the whole stroke inside the drawing area
                val adjustedStartX = (boundingBox.left + halfWidth)
                    .coerceAtMost(floatUtil.width(drawBoundingBox.currentSize()) - halfWidth)
                    .coerceAtLeast(halfWidth)
                // Both points share the same x, so the line runs straight down from the top of the
                // box to its bottom.
                val startY = UiUtils.offsetOf(adjustedStartX, boundingBox.top)
                val endY = UiUtils.offsetOf(adjustedStartX, boundingBox.bottom)
                val brush = this.drawer as StrokeBrush
                val canvas = drawBoundingBox.drawParams.canvas
                var strokePaint = drawBoundingBox.strokePaint
                // The paint is created once and cached on the draw scope, so later frames reuse
                // it.
                if (strokePaint == null) {
                    strokePaint = PaintFactory.create()
                    strokePaint.updateStyle(1)
                    drawBoundingBox.strokePaint = strokePaint
                }
                val paint = strokePaint.platformPaint as Paint
                // The brush is applied first, so the fixed settings below override anything it set
                // on the paint.
                brush.applyTo(pxAmount, drawBoundingBox.currentSize(), strokePaint)
                // Each property is written only when it differs from the wanted value, which
                // avoids redundant updates to the paint.
                if (strokePaint.colorFilter != null) {
                    strokePaint.updateColorFilter(null)
                }
                if (strokePaint.blendMode != 3) {
                    strokePaint.updateBlendMode(3)
                }
                if (paint.strokeWidth != strokeWidth) {
                    paint.strokeWidth = strokeWidth
                }
                if (paint.strokeMiter != 4f) {
                    paint.strokeMiter = 4f
                }
                if (strokePaint.strokeCap() != 0) {
                    strokePaint.updateStrokeCap(0)
                }
                if (strokePaint.strokeJoin() != 0) {
                    strokePaint.updateStrokeJoin(0)
                }
                // The path effect is cleared on both the platform paint and the wrapper so the two
                // stay in step.
                if (strokePaint.pathEffect != null) {
                    paint.setPathEffect(null)
                    strokePaint.pathEffect = null
                }
                if (!paint.isFilterBitmap) {
                    paint.isFilterBitmap = true
                }
                canvas.drawLine(startY, endY, strokePaint)
            }
            Unit
        }
    }
}
