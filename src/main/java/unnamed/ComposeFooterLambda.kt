/*
 * A two-mode composable body: the constructor used sets flag to 0 for a Footer or 1 for a
 * ListData, and invoke, which Compose calls with the composer in p2 and the change flags in p3,
 * draws either a row of pill-shaped footer chips or a listing card with title, subtitle, event
 * info, prices and up to two buttons. Click and semantics lambdas are stored in the composer's
 * slot table and rebuilt only when their inputs change; clicks go to onAction. Every group or node
 * that is started must be ended in reverse order, or the composer's group stack goes out of
 * balance.
 */
package unnamed

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.PercentCornerSize
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Updater

import androidx.compose.foundation.layout.LayoutWeightElement
import com.et.reader.activities.R
import com.et.reader.masterClass.models.Footer
import com.et.reader.masterClass.models.ListData

class ComposeFooterLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 selects the Footer branch of invoke and any other value selects the ListData branch; only
     * the constructors set it.
     */
    val flag: Int
    /**
     * Holds a Footer or a ListData and is cast back according to flag; if the value is null, that
     * cast throws.
     */
    val data: Any?
    val onAction: (Any, Any) -> Unit
    /**
     * Passed as the base style to every text call in both branches.
     */
    val textStyle: TextStyle

    /**
     * Footer mode, with flag 0.
     */
    constructor(footer: Footer?, onAction: (Any, Any) -> Unit, textStyle: TextStyle) {
        this.flag = 0
        this.data = footer
        this.onAction = onAction
        this.textStyle = textStyle
    }


    /**
     * ListData mode, with flag 1.
     */
    constructor(data: ListData?, textStyle: TextStyle, onAction: (Any, Any) -> Unit) {
        this.flag = 1
        this.data = data
        this.textStyle = textStyle
        this.onAction = onAction
    }

    /**
     * p1 is ignored; p2 must be the ComposerImpl and p3 the Int flags, and the unchecked casts
     * turn the remembered values back into Function0 or Function1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val externalModifier = Modifier
        // rememberedValue returns this sentinel when no value is stored yet, so an identity check
        // against it detects the first composition.
        val emptySlot = ComposerConstants.EMPTY
        when (flag) {
            0 -> {
                val footer = data as Footer
                var composer = p2 as ComposerImpl
                var flags = p3 as Int
                // Keeps bits 1 and 16: flags 16 gives 16, so isHandled is false, while 0 or 17
                // give true; shouldExecute takes this together with bit 0 to decide whether the
                // body runs or is skipped.
                val isHandled = if ((flags and 17) != 16) true else false
                // When shouldExecute is false, the else branch calls skipToGroupEnd and the
                // earlier output stays.
                if (composer.shouldExecute(flags and 1, isHandled)) {
                    // A null items list draws no chips at all.
                    for (item in footer.items ?: emptyList()) {
                        // A 50 percent corner on all four sides gives each chip fully rounded
                        // ends.
                        val clipCorner = PercentCornerSize(50.0f)
                        val clipped = Clipping.clip(
                            externalModifier,
                            RoundShape(clipCorner, clipCorner, clipCorner, clipCorner)
                        )
                        val borderColor = ComposeResources.colorResource(composer, R.color.color_838383_555555)
                        val borderCorner = PercentCornerSize(50.0f)
                        val borderShape = RoundShape(borderCorner, borderCorner, borderCorner, borderCorner)
                        val background = androidx.compose.foundation.a.b(
                            Borders.border(clipped, 1.0f, SolidBrush(borderColor), borderShape),
                            ComposeResources.colorResource(composer, R.color.color_000000_3b3b3b),
                            Shapes.RECTANGLE
                        )
                        // The non-short-circuit or makes all three changed calls run every time,
                        // so each one compares and stores its own slot; with || a true first
                        // result would skip the later slots and shift them.
                        val changed = composer.changedInstance(footer) or composer.changed(item) or
                                composer.changed(onAction)
                        // The click lambda is rebuilt only when footer, item or onAction changed,
                        // or on first composition; otherwise the stored instance is reused.
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === emptySlot) {
                            onClick = FooterItemClickAction(footer, item, onAction, 3)
                            composer.updateRememberedValue(onClick)
                        }
                        val padded = androidx.compose.foundation.layout.b.j(
                            androidx.compose.foundation.a.e(background, false, null, onClick as Function0<Unit>, 7),
                            12.0f,
                            7.0f
                        )
                        // A null item text is shown as an empty string, in white at 12.5 sp and
                        // medium weight.
                        TextComponent.text(
                            item.text ?: "", padded, ColorValues.WHITE, ComposeUtils.fractionalSp(12.5),
                            FontWeights.MEDIUM, textStyle, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 200064, 0, 130960
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                // Function3 has to return a value, so both branches return Unit.
                return Unit
            }

            else -> {
                val listData = data as ListData
                var composer = p2 as ComposerImpl
                var flags = p3 as Int
                val isHandled = if ((flags and 17) != 16) true else false
                if (composer.shouldExecute(flags and 1, isHandled)) {
                    // Column node holding the listing details.
                    val columnModifier = androidx.compose.foundation.layout.b.i(
                        androidx.compose.foundation.layout.c.b(externalModifier, 1.0f),
                        12.0f
                    )
                    // The column places its children with start alignment.
                    val columnPolicy = ColumnLayout.measurePolicy(
                        ComposeResources.COLUMN_ARRANGEMENT, androidx.compose.ui.Alignment.Start, composer, 0
                    )
                    // The key hash, the composition locals and the materialized modifier are read
                    // before the node starts, because the updaters below apply them to that node.
                    val columnKeyHash = CompositionKeys.currentKeyHash(composer)
                    val columnLocals = composer.currentLocalMap()
                    val materializedColumn = ModifierMaterializer.materialize(composer, columnModifier)
                    val nodeConstructor = NodeUpdaters.CONSTRUCTOR
                    // The node is created when the composer is inserting, that is on first
                    // composition, and reused with useNode after that.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY
                    Updater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeUpdaters.SET_COMPOSITION_LOCALS
                    Updater.set(composer, columnLocals, setLocals)
                    val setKeyHash = NodeUpdaters.SET_KEY_HASH
                    // The key hash is written only when inserting or when it differs from the
                    // stored value, which avoids repeated writes on recomposition.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeUpdaters.SET_MODIFIER
                    Updater.set(composer, materializedColumn, setModifier)

                    // The title is drawn only when it is not null or blank; the else branch opens
                    // and closes an empty group under its own key, so both outcomes leave one
                    // group and later slots keep their positions.
                    if (!listData.title.isNullOrBlank()) {
                        composer.startReplaceGroup(-269441297)
                        val titleText = listData.title
                        val titleSize = ComposeUtils.sp(22)
                        val titleWeight = FontWeights.BOLD
                        val titleColor = ComposeResources.colorResource(composer, R.color.color_000000)
                        // The semantics lambda is keyed on listData alone, so it is rebuilt only
                        // when the listing changes.
                        val titleChanged = composer.changed(listData)
                        var titleSemantics = composer.rememberedValue()
                        if (titleChanged || titleSemantics === emptySlot) {
                            titleSemantics = ListDataSemantics(listData, 0)
                            composer.updateRememberedValue(titleSemantics)
                        }
                        TextComponent.text(
                            titleText,
                            Semantics.semantics(externalModifier, false, titleSemantics as Function1<Any?, Unit>),
                            titleColor, titleSize, titleWeight, textStyle, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 199680, 0, 130960
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-269029555)
                        composer.end(false)
                    }

                    // The subtitle follows the same pattern as the title, with its own keys for
                    // the drawn and empty groups.
                    if (!listData.subTitle.isNullOrBlank()) {
                        composer.startReplaceGroup(-268949916)
                        val subTitleText = listData.subTitle
                        val subTitleColor = ComposeResources.colorResource(composer, R.color.color_4b4b4b)
                        val subTitleSize = ComposeUtils.sp(14)
                        val subTitleWeight = FontWeights.NORMAL
                        val subTitleChanged = composer.changed(listData)
                        var subTitleSemantics = composer.rememberedValue()
                        if (subTitleChanged || subTitleSemantics === emptySlot) {
                            subTitleSemantics = ListDataSemantics(listData, 1)
                            composer.updateRememberedValue(subTitleSemantics)
                        }
                        TextComponent.text(
                            subTitleText,
                            Semantics.semantics(externalModifier, false, subTitleSemantics as Function1<Any?, Unit>),
                            subTitleColor, subTitleSize, subTitleWeight, textStyle, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 199680, 0, 130960
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-268527603)
                        composer.end(false)
                    }

                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(externalModifier, 10.0f))
                    // Date, time and location are passed together into one event-info row that
                    // spans the full width.
                    ComposeUtils.eventInfo(
                        androidx.compose.foundation.layout.b.k(
                            androidx.compose.foundation.layout.c.b(externalModifier, 1.0f), 0.0f, 5.0f, 1
                        ),
                        listData.date, listData.time, listData.location, 0.0f, 0L,
                        R.color.color_000000, R.color.color_4643be, composer, 6, 48
                    )
                    // The price row shows priceCut and finalPrice at 14 sp.
                    PriceViews.priceRow(
                        androidx.compose.foundation.layout.b.m(
                            androidx.compose.foundation.layout.c.b(externalModifier, 1.0f), 0.0f, 0.0f, 0.0f, 5.0f, 7
                        ),
                        listData.priceCut, listData.finalPrice, ComposeUtils.sp(14),
                        R.color.color_000000, R.color.color_4643be, composer, 196998
                    )

                    // Row node holding the call-to-action buttons.
                    val rowModifier = androidx.compose.foundation.layout.b.k(
                        androidx.compose.foundation.layout.c.b(externalModifier, 1.0f), 0.0f, 5.0f, 1
                    )
                    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    // The row centres its buttons vertically.
                    val rowPolicy = RowLayout.measurePolicy(
                        ComposeResources.ROW_ARRANGEMENT, verticalAlignment, composer, 48
                    )
                    val rowKeyHash = CompositionKeys.currentKeyHash(composer)
                    val rowLocals = composer.currentLocalMap()
                    val materializedRow = ModifierMaterializer.materialize(composer, rowModifier)
                    // The row node reuses the constructor and the updaters already fetched for the
                    // column, in the same order: policy, locals, key hash, modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, rowPolicy, setMeasurePolicy)
                    Updater.set(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    Updater.set(composer, materializedRow, setModifier)

                    // The CTA button needs both text and link; both else paths use the same key,
                    // -1806622359, so a missing text and a missing link give the same empty group.
                    if (!listData.ctaText.isNullOrEmpty()) {
                        if (!listData.ctaLink.isNullOrEmpty()) {
                            composer.startReplaceGroup(-1807759222)
                            if (!(1.0f > 0.0)) {
                                Preconditions.throwIllegalArgument("invalid weight ", 1.0f, "; must be greater than zero")
                                return null
                            }
                            // A layout weight of 1 in the row lets the CTA button take the width
                            // left over by the other children.
                            val ctaModifier = androidx.compose.foundation.layout.b.i(
                                androidx.compose.foundation.layout.c.d(
                                    LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f),
                                    28.0f
                                ),
                                0.0f
                            )
                            val ctaLabel = listData.ctaText
                            // The CTA shows the top-right arrow icon at size 16.
                            val ctaIcon: Int? = R.drawable.ic_arrow_top_right
                            val iconSize = IconSize(16.0f)
                            val ctaChanged = composer.changed(listData) or composer.changed(onAction)
                            var ctaClick = composer.rememberedValue()
                            if (ctaChanged || ctaClick === emptySlot) {
                                // The CTA handler gets code 0 and the explore handler code 1; each
                                // is rebuilt when listData or onAction changes.
                                ctaClick = ListDataClickAction(listData, onAction, 0)
                                composer.updateRememberedValue(ctaClick)
                            }
                            ActionButtons.actionButton(
                                ctaModifier, ctaLabel, 0L, null, ctaIcon, iconSize, null, null,
                                ctaClick as Function0<Unit>, composer, 196608, 204
                            )
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-1806622359)
                            composer.end(false)
                        }
                    } else {
                        composer.startReplaceGroup(-1806622359)
                        composer.end(false)
                    }

                    // The explore button also needs both text and link, and a 10 spacer is placed
                    // before it.
                    if (!listData.exploreText.isNullOrEmpty() && !listData.exploreLink.isNullOrEmpty()) {
                        composer.startReplaceGroup(-1806481836)
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.j(externalModifier, 10.0f))
                        val exploreModifier = androidx.compose.foundation.layout.b.i(
                            androidx.compose.foundation.layout.c.d(externalModifier, 28.0f),
                            0.0f
                        )
                        val exploreLabel = listData.exploreText
                        val exploreWeight = FontWeights.SEMI_BOLD
                        // The button colours come from the white and black resources; the border
                        // uses the grey resource.
                        val exploreColors = ButtonColorDefaults.colors(
                            ComposeResources.colorResource(composer, R.color.color_ffffff),
                            ComposeResources.colorResource(composer, R.color.color_000000),
                            composer,
                            12
                        )
                        val exploreBorder = Strokes.borderStroke(
                            ComposeResources.colorResource(composer, R.color.color_b0afaf)
                        )
                        val exploreChanged = composer.changed(listData) or composer.changed(onAction)
                        var exploreClick = composer.rememberedValue()
                        if (exploreChanged || exploreClick === emptySlot) {
                            exploreClick = ListDataClickAction(listData, onAction, 1)
                            composer.updateRememberedValue(exploreClick)
                        }
                        ActionButtons.actionButton(
                            exploreModifier, exploreLabel, 0L, exploreWeight, null, null, exploreColors,
                            exploreBorder, exploreClick as Function0<Unit>, composer, 3078, 52
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1805016311)
                        composer.end(false)
                    }
                    // The first end(true) closes the row node and the second closes the column
                    // node, matching the two startReusableNode calls in reverse order.
                    composer.end(true)
                    composer.end(true)
                } else {
                    // If shouldExecute is false, the card is not composed again and the earlier
                    // output is kept.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

}
