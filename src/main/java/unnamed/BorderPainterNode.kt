/*
 * Fills a node's shape with a solid color and then a brush, and afterwards draws the content on
 * top. The rectangle shape is drawn straight to the scope. Any other shape is resolved to an
 * outline, which is cached against size, layout direction and shape. onDataChanged clears that
 * cache and asks for a redraw, so the next handleResult resolves the outline again. The outline
 * kind (rectangle, rounded rectangle or path) picks the draw call used for each layer.
 */
package unnamed

class BorderPainterNode :
    NodeBase(),
    ActionHandler,
    DataListener {
    /**
     * Fill color; the color layer is skipped while it equals PackedColor.Unset.
     */
    var color: Long = 0L
    var brush: ValueCallback2? = null
    var alpha: Float = 0f
    var shape: ShapeSpec? = null

    /**
     * Cache key for the resolved outline: cachedSize, cachedLayoutDirection and cachedShape must
     * all match for cachedPainter to be reused.
     */
    var cachedPainter: DescriptorHolder? = null
    var cachedSize: Long = 0L
    var cachedLayoutDirection: DrawLayoutDirection? = null
    var cachedShape: ShapeSpec? = null

    override fun onDataChanged() {
        // Packed "unspecified" size, so the next draw rebuilds the outline
        cachedSize = 9205357640488583168L
        cachedLayoutDirection = null
        cachedPainter = null
        cachedShape = null
        ComposeIndex.invalidateDraw(this)
    }

    override fun handleResult(scope: DelegatingDrawScope) {
        val drawDelegate = scope.delegate
        // Identity check against the rectangle shape skips outline resolution and the cache
        // entirely.
        if (shape === TextViewUtil.rectangleShape) {
            drawRect(scope)
        } else {
            drawGenericBorder(scope, drawDelegate)
        }
        // Content is drawn last, so both fill layers end up beneath it.
        scope.drawContent()
    }

    private fun drawRect(scope: DelegatingDrawScope) {
        if (!PackedColor.colorsEqual(color, PackedColor.Unset)) {
            scope.drawRect(color)
        }
        val brush = brush ?: return

        // The brush layer is drawn after the color, so it paints over it with the given alpha.
        scope.drawRect(brush, alpha = alpha)
    }

    private fun drawGenericBorder(scope: DelegatingDrawScope, drawDelegate: DelegateScope) {
        val calculatedSize = drawDelegate.currentSize()

        // Reuse the cached outline while size, layout direction and shape are unchanged
        val holder = ObjectHolder(0)
        if (SizeUtil.sameSize(calculatedSize, cachedSize) &&
            scope.layoutDirection == cachedLayoutDirection &&
            cachedShape == shape
        ) {
            holder.value = cachedPainter!!
        } else {
            BitmapLoader.observeReads(this) {
                holder.value = shape!!.resolveOutline(calculatedSize, scope.layoutDirection, scope)
            }
        }
        // The cache fields are written on every call; on a hit they get the values they already
        // held.
        cachedPainter = holder.value as DescriptorHolder?
        cachedSize = calculatedSize
        cachedLayoutDirection = scope.layoutDirection
        cachedShape = shape
        val outline = holder.value as DescriptorHolder
        // Both layers use fill style, so the whole outline area is painted rather than stroked.
        val style = FillPaintStyle.FILL

        if (!PackedColor.colorsEqual(color, PackedColor.Unset)) {
            val fillColor = color
            when (outline) {
                is RectHolder -> {
                    val rect = outline.rect
                    scope.drawColorRect(
                        fillColor,
                        packFloats(rect.left, rect.top),
                        GeometryUtil.packedSize(rect),
                        1.0f,
                        style,
                        null,
                        3
                    )
                }
                is RoundRectHolder -> {
                    val path = outline.path
                    if (path != null) {
                        scope.drawColorPath(path, fillColor, style)
                    } else {
                        val roundRect = outline.roundRect
                        // Takes the high 32 bits of the packed top-left radius, which is the first
                        // component in packFloats' layout, and uses that value for both axes and
                        // every corner.
                        val radius = Float.fromBits((roundRect.topLeftCornerRadius shr 32).toInt())
                        scope.drawColorRoundRect(
                            fillColor,
                            packFloats(roundRect.left, roundRect.top),
                            packFloats(roundRect.width(), roundRect.height()),
                            packFloats(radius, radius),
                            style
                        )
                    }
                }
                is PathHolder -> scope.drawColorPath(outline.path, fillColor, style)
            }
        }
        // The brush pass mirrors the color pass on the same outline, adds brushAlpha and draws
        // over the color.
        val brush = brush
        if (brush != null) {
            val brushAlpha = alpha
            when (outline) {
                is RectHolder -> {
                    val rect = outline.rect
                    scope.drawBrushRect(
                        brush,
                        packFloats(rect.left, rect.top),
                        GeometryUtil.packedSize(rect),
                        brushAlpha,
                        style
                    )
                }
                is RoundRectHolder -> {
                    val path = outline.path
                    if (path == null) {
                        val roundRect = outline.roundRect
                        val radius = Float.fromBits((roundRect.topLeftCornerRadius shr 32).toInt())
                        scope.drawBrushRoundRect(
                            brush,
                            packFloats(roundRect.left, roundRect.top),
                            packFloats(roundRect.width(), roundRect.height()),
                            packFloats(radius, radius),
                            brushAlpha,
                            style
                        )
                    } else {
                        scope.drawBrushPath(path, brush, brushAlpha, style, 3)
                    }
                }
                is PathHolder -> scope.drawBrushPath(outline.path, brush, brushAlpha, style, 3)
            }
        }
    }

    /** Packs two floats into one long, the first one in the high 32 bits. */
    private fun packFloats(high: Float, low: Float): Long =
        (high.toRawBits().toLong() shl 32) or (low.toRawBits().toLong() and 0xffffffffL)
}
