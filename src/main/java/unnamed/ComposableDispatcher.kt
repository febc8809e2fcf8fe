/*
 * Maps each kind to the body of a composable lambda: p1 is the lambda's own argument, p2 the
 * composer and p3 the changed-flags bitmask, and every branch returns Unit. Kinds 0, 8 and any
 * unlisted kind wrap a content lambda in a centre-aligned Box layout node. Kinds 1 to 7, 9 and 11
 * each emit one text label, and kind 10 emits an edit icon. Every branch runs its body only when
 * composer.shouldExecute agrees and otherwise calls skipToGroupEnd. The only state shared across
 * calls is the edit icon cached in IconCache.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.palette.graphics.Palette

import com.et.reader.activities.R

/**
 * Instances differ only in kind. Because the parameters are untyped, arguments that do not match
 * the chosen kind fail with ClassCastException at the first cast.
 */
class ComposableDispatcher(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val content = p1 as Function2<Composer, Int, Unit>
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                // If bits 1 and 2 are both clear, the caller gave no change information for
                // content, so the composer compares it with its last value: 4 marks it changed and
                // 2 marks it the same. For example, changed = 0 with an unchanged content becomes
                // 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(content)) 4 else 2)
                }
                // Passes the low bit, and whether bits 0, 1 and 4 (mask 0x13) differ from 18, to
                // shouldExecute. With changed = 2 the masked value is 2, so true is passed;
                // changed = 18 masks to 18 and passes false.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val center = BoxAlignments.center
                    val fillMaxSize = androidx.compose.foundation.layout.c.c
                    // The centre-aligned measure policy, the key hash and the composition locals
                    // gathered here are written onto the node opened below.
                    val boxMeasurePolicy = BoxMeasurePolicies.measurePolicy(center, false)
                    val compositeKeyHash = CompositeKeys.currentHash(composer)
                    val compositionLocalMap = composer.currentCompositionLocalMap()
                    val fillMaxSizeElement = ComposeUtils.materializeModifier(composer, fillMaxSize)

                    val constructor = NodeSetters.nodeFactory
                    // The setters below run between startReusableNode and end(true), so they act
                    // on the node opened here.
                    composer.startReusableNode()
                    // On first insertion a new node is built from nodeFactory; on recomposition
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, boxMeasurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdates.set(composer, compositionLocalMap, NodeSetters.setCompositionLocalMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash, so an unchanged hash costs no update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        KeyHashUpdates.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    NodeUpdates.set(composer, fillMaxSizeElement, NodeSetters.setModifier)
                    // Only bits 1 to 3 (mask 14) are forwarded, which hold the content's changed
                    // state worked out above; for example, changed = 4 forwards 4.
                    content.invoke(composer, changed and 14)
                    // Closes the node opened by startReusableNode. This must come after content so
                    // that the content's children are placed inside the Box.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val content = p1 as FloatTransform2
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                // Text branches skip the stability check. Mask 0x11 tests bits 0 and 4 against 16,
                // so changed = 16 passes false and changed = 0 passes true.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val fontFamily = ComposeUtils.fontFamily(composer)
                    val fontWeight = TextWeight.skipWeight
                    // Emits an underlined 14sp "Skip" label whose colour comes from the
                    // color_000000_e4e4e4 resource, with font weight and family passed as direct
                    // arguments.
                    val fontSize = TextUnits.sp(14)
                    TextComponents.text(
                        "Skip", null, ColorResources.colorResource(composer, R.color.color_000000_e4e4e4), fontSize,
                        fontWeight, fontFamily, 0L, TextDecorations.underline, null, 0L, 0, false, 0, 0, null,
                        composer, 100862982, 0, 130706
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val content = p1 as FloatTransform2
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Emits "Continue" at 16sp in Palette.buttonTextColor. Weight is applied
                    // through a text style rather than the weight argument.
                    TextComponents.text(
                        "Continue", null, Palette.buttonTextColor, TextUnits.sp(16), null, null, 0L, null, null, 0L,
                        0, false, 0, 0, ComposeUtils.textStyle(TextWeight.actionWeight, null, composer, 2), composer,
                        3462, 0, 65522
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val content = p1 as FloatTransform2
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Uses the same text and arguments as kind 2.
                    TextComponents.text(
                        "Continue", null, Palette.buttonTextColor, TextUnits.sp(16), null, null, 0L, null, null, 0L,
                        0, false, 0, 0, ComposeUtils.textStyle(TextWeight.actionWeight, null, composer, 2), composer,
                        3462, 0, 65522
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val bodyContent = p1 as FloatTransform2
                val composer = p2 as ComposerImpl
                val bitField = p3 as Int
                if (composer.shouldExecute(bitField and 1, (bitField and 0x11) != 16)) {
                    // The label is read from the free_trial_found_skip string resource. Its weight
                    // and underline come through textStyle, and its colour is a fixed long value
                    // passed to ColorValues.color.
                    val skipLabel = StringResources.stringResource(composer, R.string.free_trial_found_skip)
                    val boldTextSpanStyle = ComposeUtils.textStyle(TextWeight.skipWeight, TextDecorations.underline, composer, 0)
                    val fontSize = TextUnits.sp(16)
                    TextComponents.text(
                        skipLabel, null, ColorValues.color(4288322460L), fontSize, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, boldTextSpanStyle, composer, 3456, 0, 65522
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val scaffoldContent = p1 as FloatTransform2
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The button label is read from the free_trial_found_send_otp resource and
                    // uses the same weight, style route and colour as the "Continue" labels.
                    val buttonText = StringResources.stringResource(composer, R.string.free_trial_found_send_otp)
                    val sendOtpTextStyle = ComposeUtils.textStyle(TextWeight.actionWeight, null, composer, 2)
                    val fontSize = TextUnits.sp(16)
                    TextComponents.text(
                        buttonText, null, Palette.buttonTextColor, fontSize, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, sendOtpTextStyle, composer, 3456, 0, 65522
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val topSectionLabel = p1 as FloatTransform2
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val fontFamily = ComposeUtils.fontFamily(composer)
                    val fontWeight = TextWeight.skipWeight
                    val fontSize = TextUnits.sp(14)
                    // Uses the same arguments as kind 1.
                    TextComponents.text(
                        "Skip", null, ColorResources.colorResource(composer, R.color.color_000000_e4e4e4), fontSize,
                        fontWeight, fontFamily, 0L, TextDecorations.underline, null, 0L, 0, false, 0, 0, null,
                        composer, 100862982, 0, 130706
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val topSectionLabel = p1 as FloatTransform2
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val fontFamily = ComposeUtils.fontFamily(composer)
                    val fontWeight = TextWeight.skipWeight
                    val fontSize = TextUnits.sp(14)
                    // Uses the same arguments as kind 1.
                    TextComponents.text(
                        "Skip", null, ColorResources.colorResource(composer, R.color.color_000000_e4e4e4), fontSize,
                        fontWeight, fontFamily, 0L, TextDecorations.underline, null, 0L, 0, false, 0, 0, null,
                        composer, 100862982, 0, 130706
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val panelContent = p1 as Function2<Composer, Int, Unit>
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(panelContent)) 4 else 2)
                }
                // Builds the same Box layout as kind 0, step for step, under different local
                // names.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val boxAlignmentCenter = BoxAlignments.center
                    val fillWidthModifier = androidx.compose.foundation.layout.c.c
                    val boxMeasurePolicy = BoxMeasurePolicies.measurePolicy(boxAlignmentCenter, false)
                    val compositeKeyHash = CompositeKeys.currentHash(composer)
                    val compositionLocalMap = composer.currentCompositionLocalMap()
                    val fillWidthModifierNode = ComposeUtils.materializeModifier(composer, fillWidthModifier)

                    val composableMeasurePolicies = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(composableMeasurePolicies)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, boxMeasurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdates.set(composer, compositionLocalMap, NodeSetters.setCompositionLocalMap)
                    val materializedModifier = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        KeyHashUpdates.update(
                            compositeKeyHash,
                            composer,
                            compositeKeyHash,
                            materializedModifier
                        )
                    }
                    NodeUpdates.set(composer, fillWidthModifierNode, NodeSetters.setModifier)
                    panelContent.invoke(composer, changed and 14)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val scope = p1 as FloatTransform2
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Unlike kinds 2 and 3, weight and font family are passed as direct arguments
                    // with no text style.
                    TextComponents.text(
                        "Continue", null, Palette.buttonTextColor, TextUnits.sp(16), TextWeight.actionWeight,
                        ComposeUtils.fontFamily(composer), 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        200070, 0, 130962
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val text = p1 as String
                val composable = p2 as ComposerImpl
                val changed = p3 as Int
                if (composable.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Reads the shared cached icon. It is null on first use, filled in below, and
                    // reused by every later composition of this branch.
                    var xlVectorPaintBuilder = IconCache.editIcon

                    // Builds the edit pencil icon once and caches it
                    if (xlVectorPaintBuilder == null) {
                        // Defines a 24 by 24 viewport named "Filled.Edit".
                        val builder = VectorBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val brush = PathDefaults.defaultStyle
                        val brushPaintFactory = SolidFill(Palette.iconFillColor)
                        val localKVectorPathBuilder = ArrayList<Any>(32)
                        // Traces the first subpath: start at (3, 17.25), go vertically to y 21,
                        // right 3.75 to (6.75, 21), line to (17.81, 9.94), then relative (-3.75,
                        // -3.75) to (14.06, 6.19), back to the start, and close.
                        localKVectorPathBuilder.add(PathMoveTo(3.0f, 17.25f))
                        localKVectorPathBuilder.add(PathVerticalTo(21.0f))
                        localKVectorPathBuilder.add(PathRelativeHorizontalTo(3.75f))
                        localKVectorPathBuilder.add(PathLineTo(17.81f, 9.94f))
                        localKVectorPathBuilder.add(PathRelativeLineTo(-3.75f, -3.75f))
                        localKVectorPathBuilder.add(PathLineTo(3.0f, 17.25f))
                        // A single close command is shared by both subpaths.
                        val close = PathClose.instance
                        localKVectorPathBuilder.add(close)
                        // Traces the second subpath: start at (20.71, 7.04), curve to (20.71,
                        // 5.63), line to (18.37, 3.29), curve to (16.96, 3.29), line to (15.13,
                        // 5.12) and then (18.88, 8.87), and the final +1.83/-1.83 returns to the
                        // start before closing.
                        localKVectorPathBuilder.add(PathMoveTo(20.71f, 7.04f))
                        localKVectorPathBuilder.add(PathRelativeCurveTo(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f))
                        localKVectorPathBuilder.add(PathRelativeLineTo(-2.34f, -2.34f))
                        localKVectorPathBuilder.add(PathRelativeCurveTo(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f))
                        localKVectorPathBuilder.add(PathRelativeLineTo(-1.83f, 1.83f))
                        localKVectorPathBuilder.add(PathRelativeLineTo(3.75f, 3.75f))
                        localKVectorPathBuilder.add(PathRelativeLineTo(1.83f, -1.83f))
                        localKVectorPathBuilder.add(close)
                        // Both subpaths go into one path filled with the solid
                        // Palette.iconFillColor brush.
                        VectorBuilder.addPath(builder, localKVectorPathBuilder, brushPaintFactory)
                        xlVectorPaintBuilder = builder.build()
                        IconCache.editIcon = xlVectorPaintBuilder
                    }
                    // The tint is read from the color_e21b23_b0162f resource on every composition,
                    // so only the vector itself is cached.
                    val tint = ColorResources.colorResource(composable, R.color.color_e21b23_b0162f)
                    IconComponents.icon(
                        xlVectorPaintBuilder, "Edit Number",
                        androidx.compose.foundation.layout.c.g(ModifierRoot.instance, 16.0f), tint, composable, 432, 0
                    )
                } else {
                    composable.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val scope = p1 as FloatTransform2
                val composable = p2 as ComposerImpl
                val changed = p3 as Int
                if (composable.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Passes a font family but no weight or text style.
                    TextComponents.text(
                        "Continue", null, Palette.buttonTextColor, TextUnits.sp(16), null,
                        ComposeUtils.fontFamily(composable), 0L, null, null, 0L, 0, false, 0, 0, null, composable,
                        3462, 0, 130994
                    )
                } else {
                    composable.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any kind other than 0 to 11 gets the same Box wrapper as kinds 0 and 8.
                val content = p1 as Function2<Composer, Int, Unit>
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(content)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val center = BoxAlignments.center
                    val fillMaxSize = androidx.compose.foundation.layout.c.c
                    val boxMeasurePolicy = BoxMeasurePolicies.measurePolicy(center, false)
                    val compositeKeyHash = CompositeKeys.currentHash(composer)
                    val compositionLocalMap = composer.currentCompositionLocalMap()
                    val materializedModifier = ComposeUtils.materializeModifier(composer, fillMaxSize)

                    val constructor = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, boxMeasurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdates.set(composer, compositionLocalMap, NodeSetters.setCompositionLocalMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        KeyHashUpdates.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    NodeUpdates.set(composer, materializedModifier, NodeSetters.setModifier)
                    content.invoke(composer, changed and 14)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
