/*
 * Measures a text field's layout. It reuses the layout result already held in the field state when
 * every layout input and the relevant constraints still match, and otherwise lays the text out
 * again from the cache's session. Both measureIntrinsicHeight and the fresh-layout path need
 * layoutCache.session, which updateSession builds for the given layout direction. When the result
 * changes, it is stored in textState with pending cleared, then reported through onTextLayout and
 * ConnectivityUtils.onLayoutUpdated. Measuring ends by recording a line height on textState and
 * handing the size and offsets to scope.fetch.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult

internal class TextLayoutMeasurePolicy(
    val textState: TextFieldState,
    val onTextLayout: (TextLayoutResult) -> Unit,
    private val textStyle: TextFieldValue,
    private val scrollState: RangeClamp,
    private val density: Density,
    private val lineLimit: Int,
) : MeasurePolicy {
    /**
     * Rebuilds the session for the scope's layout direction and answers with its height() rounded
     * up; the height argument is not read. With no session, ThrowHelper reports the state error,
     * and 0 is returned only if that call comes back.
     */
    override fun measureIntrinsicHeight(
        scope: FlowSource,
        measurables: List<Measurable>,
        height: Int,
    ): Int {
        textState.layoutCache.updateSession(scope.layoutDirection)
        val layoutResult = textState.layoutCache.session
        if (layoutResult != null) {
            return PixelMath.ceilToInt(layoutResult.height())
        }
        ThrowHelper.throwIllegalStateMessage("layoutIntrinsics must be called first")
        return 0
    }

    @Suppress("BanThreadLocal")
    override fun measure(
        scope: KeyedFetcher,
        measurables: List<Measurable>,
        constraints: Long,
    ): Measurable? {
        // Read the current layout state without registering a snapshot read.
        val snapshot = StateSnapshots.current()
        // The read observer and previous state are kept so that restoreObservable can put them
        // back, and the finally block restores them even if computeTransform throws.
        val readObserver = snapshot?.readObserver()
        val previousSnapshot = StateSnapshots.enterNonObservable(snapshot)
        val transform =
            try {
                textState.computeTransform()
            } finally {
                StateSnapshots.restoreObservable(snapshot, previousSnapshot, readObserver)
            }
        // A null transform or chart leaves previousResult null, which forces a fresh layout.
        val previousResult = transform?.chart
        val layoutCache = textState.layoutCache
        val direction = scope.layoutDirection
        val defaultProvider = layoutCache.step
        val aliasCodec = layoutCache.enabled
        val aliasProvider = layoutCache.maxSize
        val result =
            if (previousResult != null && !previousResult.lines.intrinsics.stale()) {
                val layoutInput = previousResult.input
                val style = layoutCache.host
                val aliasMapper = layoutCache.source
                val listingVisibilityProvider = layoutCache.children
                val appendRules = layoutCache.scrollPolicy
                val contentRule = layoutCache.renderOptions
                // The old result is reused only if every cached input, the direction and the min
                // width all match. Max width and max height must match too, unless enabled is
                // false and step is not 2, because then the text is laid out at unbounded width
                // anyway. For example, with enabled false and step 1, a new max width of 300
                // against an old 200 still reuses the old lines.
                if (layoutInput.text == style &&
                    layoutInput.modifier.hasSameLayout(aliasMapper) &&
                    layoutInput.children == listingVisibilityProvider &&
                    layoutInput.maxSize == aliasProvider &&
                    layoutInput.enabled == aliasCodec &&
                    layoutInput.step == defaultProvider &&
                    layoutInput.scrollPolicy == appendRules &&
                    layoutInput.layoutDirection == direction &&
                    layoutInput.renderOptions == contentRule &&
                    SpecUtils.minWidth(constraints) == SpecUtils.minWidth(
                        layoutInput.size,
                    ) &&
                    (
                        (!aliasCodec && defaultProvider != 2) ||
                            (
                                SpecUtils.maxWidth(constraints) == SpecUtils.maxWidth(
                                    layoutInput.size,
                                ) &&
                                    SpecUtils.maxHeight(constraints) == SpecUtils.maxHeight(layoutInput.size)
                            )
                    )
                ) {
                    // The reused input takes the cache's current source, since hasSameLayout only
                    // required layout-equal values, and it records the new constraints.
                    val data =
                        TextLayoutInput(
                            layoutInput.text,
                            layoutCache.source,
                            layoutInput.children,
                            layoutInput.maxSize,
                            layoutInput.enabled,
                            layoutInput.step,
                            layoutInput.scrollPolicy,
                            layoutInput.layoutDirection,
                            layoutInput.renderOptions,
                            constraints,
                        )
                    // The old lines' size is rounded up and clamped to the new constraints; for
                    // example, 120.4 by 30.2 becomes 121 by 31 before constraining.
                    val size =
                        OffsetUtils.constrain(
                            constraints,
                            SizePacking.pack(
                                PixelMath.ceilToInt(previousResult.lines.width),
                                PixelMath.ceilToInt(previousResult.lines.height),
                            ),
                        )

                    TextLayoutResult(data, previousResult.lines, size)
                } else {
                    null
                }
            } else {
                null
            }
        val layoutResult =
            result ?: run {
                // The fresh path refreshes the session for this direction before reading it below.
                layoutCache.updateSession(direction)
                val minWidth = SpecUtils.minWidth(constraints)
                // Width is bounded only when enabled is true or step is 2, and only when the
                // constraints have a bounded width; every other case uses Int.MAX_VALUE.
                val maxWidth =
                    if (aliasCodec || defaultProvider == 2) {
                        if (SpecUtils.hasBoundedWidth(constraints)) {
                            SpecUtils.maxWidth(constraints)
                        } else {
                            Int.MAX_VALUE
                        }
                    } else {
                        Int.MAX_VALUE
                    }
                // Max lines is forced to 1 only when enabled is false and step is 2; otherwise it
                // is the cache's maxSize.
                val resolvedMaxLines = if (aliasCodec || defaultProvider != 2) aliasProvider else 1
                val updatedMaxWidth =
                    if (minWidth != maxWidth) {
                        val intrinsics = layoutCache.session
                        if (intrinsics == null) {
                            ThrowHelper.throwIllegalStateMessage("layoutIntrinsics must be called first")
                            return null
                        }

                        RangeUtils.coerceIn(PixelMath.ceilToInt(intrinsics.height()), minWidth, maxWidth)
                    } else {
                        maxWidth
                    }
                val intrinsics = layoutCache.session
                if (intrinsics == null) {
                    ThrowHelper.throwIllegalStateMessage("layoutIntrinsics must be called first")
                    return null
                }
                // The text may be from 0 to updatedMaxWidth wide and from 0 to the incoming max
                // height tall.
                val textConstraints =
                    MilliValue.constraintsOf(0, updatedMaxWidth, 0, SpecUtils.maxHeight(constraints))
                // The last argument is true only when step is 2.
                val textLayoutResult =
                    TextLayoutLines(intrinsics, textConstraints, resolvedMaxLines, defaultProvider == 2)
                val size =
                    OffsetUtils.constrain(
                        constraints,
                        SizePacking.pack(
                            PixelMath.ceilToInt(textLayoutResult.width),
                            PixelMath.ceilToInt(textLayoutResult.height),
                        ),
                    )
                val data =
                    TextLayoutInput(
                        layoutCache.host,
                        layoutCache.source,
                        layoutCache.children,
                        layoutCache.maxSize,
                        layoutCache.enabled,
                        layoutCache.step,
                        layoutCache.scrollPolicy,
                        direction,
                        layoutCache.renderOptions,
                        constraints,
                    )
                TextLayoutResult(data, textLayoutResult, size)
            }
        // The size packs the width into the high and the height into the low 32 bits.
        val layoutWidth = (layoutResult.size shr 32).toInt()
        val layoutHeight = (layoutResult.size and 0xffffffffL).toInt()
        // Everything below runs only when layoutResult is not equal to previousResult, so an equal
        // result writes no state and fires no callback.
        if (previousResult != layoutResult) {
            // The new result is paired with the transform's pending transform, or null when there
            // is no transform, and stored before the callback sees it.
            val valid = TransformResult(layoutResult, transform?.pendingTransform)
            textState.viewportState = valid
            textState.pending = false
            onTextLayout(layoutResult)
            ConnectivityUtils.onLayoutUpdated(
                textState,
                textStyle,
                scrollState,
            )
        }
        val minIntrinsicWidth = if (lineLimit == 1) PixelMath.ceilToInt(layoutResult.lines.lineBottom(0)) else 0
        val dp = with(density) { minIntrinsicWidth.toDp() }
        textState.minLineHeight = dp
        // Offsets are rounded to the nearest integer and passed as alignment values keyed by the
        // two SharedSuppliers constants.
        val xOffset = Math.round(layoutResult.offsetX)
        val yOffset = Math.round(layoutResult.offsetY)
        return scope.fetch(
            width = layoutWidth,
            height = layoutHeight,
            alignmentScope =
                mapOf(
                    SharedSuppliers.DEFAULT_CODECS to xOffset,
                    SharedSuppliers.DEFAULT_PROVIDERS to yOffset,
                ),
            constants = {},
        )
    }
}
