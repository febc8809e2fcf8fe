/*
 * Emits a vertical column for one master class item directly through the composer's node API: each
 * node is started, created or reused, given its measure policy, composition locals, key hash and
 * modifier, then filled with children before it is closed. The column holds the image, title,
 * schedule and price widgets and a row whose CTA button appears only with both text and link. A
 * footer row holding a badge box is added only when the bottom title has content. Each startNode
 * is paired with an endNode on the same path, so the tree stays balanced.
 */
package unnamed

import androidx.compose.runtime.Composer

import android.widget.ImageView
import androidx.compose.foundation.layout.LayoutWeightElement
import com.et.reader.activities.R
import com.et.reader.masterClass.models.MasterClassSubItem

// Card body for a master class item: banner image, title, schedule, prices, CTA row and an optional bottom label.
class MasterClassItemCard(
    @JvmField val subItem: MasterClassSubItem,
    @JvmField val titleStyle: TextFontFamily,
    @JvmField val primaryColor: Int,
    @JvmField val secondaryColor: Int,
    @JvmField val onCtaClick: Function2<*, *, *>
) : ComposableContent {
    /**
     * Receives the item scope, composer and change flags untyped and casts each one; a wrong type
     * throws ClassCastException before anything is emitted.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as ItemScope
        val composerHandle = composerArg as Composer
        val changedFlags = changedArg as Int
        // Skip recomposition when the arguments are unchanged.
        val hasChanges = (changedFlags and 0x11) != 16
        val forceBit = changedFlags and 1
        val composer = composerHandle as Composer
        // Even with no changes the body is emitted when the composer is not skipping; otherwise
        // the whole group is skipped in the else branch.
        if (hasChanges || !composer.skipping) {
            val base = androidx.compose.ui.Modifier
            val columnModifier = androidx.compose.foundation.layout.b.m(
                androidx.compose.foundation.layout.c.l(androidx.compose.foundation.layout.c.b(base, 1.0f)),
                0.0f, 0.0f, 0.0f, 20.0f, 7
            )
            val columnPolicy = ColumnMeasuring.measurePolicy(ComposeResources.topArrangement, Alignments.columnAlignment, composer, 0)
            val columnHash = CompositeKeys.currentHash(composer)
            val columnLocals = composer.currentCompositionLocalMap
            val columnContent = ModifierMaterializer.materialize(composer, columnModifier)
            val nodeFactory = NodeOps.nodeFactory
            // Inserting means the node is new to the composition, so it is built from the factory;
            // on recomposition the existing node is reused and only its properties are rewritten.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = NodeOps.setLocals
            NodeUpdater.set(composer, columnLocals, setLocals)
            val setKeyHash = NodeOps.setCompositeKeyHash
            // The key hash is written only for a new node or when the remembered value differs, so
            // an unchanged hash triggers no node update.
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                CompositeKeyUpdater.update(columnHash, composer, columnHash, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            NodeUpdater.set(composer, columnContent, setModifier)
            val img = subItem.img
            // A missing image URL becomes an empty string, so the loader always receives a
            // non-null value; the title is passed on as read, possibly null.
            val imageUrl = img ?: ""
            RemoteImage.load(
                imageUrl,
                ModifierClip.clip(
                    androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.b(base, 1.0f), 210.0f),
                        ComposeResources.colorResource(composer, R.color.color_e8e8e8_292929),
                        BasicShapes.rectangle
                    )
                ),
                ImageView.ScaleType.FIT_XY,
                subItem.title,
                composer, 384, 0
            )
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.d(base, 10.0f))
            val titleModifier = androidx.compose.foundation.layout.b.m(base, 12.0f, 0.0f, 12.0f, 0.0f, 10)
            val title = subItem.title
            // A null title renders as empty text instead of skipping the text call, so the
            // composition keeps the same shape.
            val titleText = title ?: ""
            val titleSize = CardWidgets.sp(22)
            val titleWeight = FontWeights.titleWeight
            val fontFamily = titleStyle
            Texts.text(
                titleText, titleModifier, 0L, titleSize, titleWeight, fontFamily, 0L, null, null, 0L, 2, false, 2, 0,
                null, null, composer, 199728, 3120, 120724
            )
            val scheduleModifier = androidx.compose.foundation.layout.b.j(
                androidx.compose.foundation.layout.c.b(base, 1.0f), 12.0f,
                5.0f
            )
            val date = subItem.date
            val time = subItem.time
            val location = subItem.location
            val infoSize = CardWidgets.sp(14)
            // Date, time and location are passed as read, with no fallbacks, together with both
            // card colours.
            CardWidgets.scheduleRow(
                scheduleModifier, date, time, location, 17.0f, infoSize, primaryColor, secondaryColor, composer,
                221190, 0
            )
            PriceWidgets.priceRow(
                androidx.compose.foundation.layout.b.m(
                    androidx.compose.foundation.layout.c.b(base, 1.0f), 12.0f, 0.0f,
                    12.0f, 5.0f, 2
                ),
                subItem.priceCut, subItem.finalPrice, CardWidgets.sp(14), primaryColor, secondaryColor, composer, 196998
            )
            val ctaRowModifier = androidx.compose.foundation.layout.b.j(
                androidx.compose.foundation.layout.c.b(base, 1.0f), 12.0f,
                5.0f
            )
            val ctaRowAlignment = Alignments.ctaRowAlignment
            val startArrangement = ComposeResources.startArrangement
            // The CTA row is a second node nested inside the column and reuses the node factory
            // and setter operations captured above; it is closed by the endNode after the CTA
            // branches.
            val ctaRowPolicy = RowMeasuring.measurePolicy(startArrangement, ctaRowAlignment, composer, 48)
            val ctaRowHash = CompositeKeys.currentHash(composer)
            val ctaRowLocals = composer.currentCompositionLocalMap
            val ctaRowContent = ModifierMaterializer.materialize(composer, ctaRowModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, ctaRowPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, ctaRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != ctaRowHash) {
                CompositeKeyUpdater.update(ctaRowHash, composer, ctaRowHash, setKeyHash)
            }
            NodeUpdater.set(composer, ctaRowContent, setModifier)
            val ctaText = subItem.ctaText
            // The button needs both a non-empty CTA text and a non-empty link: text "Join" with
            // link "" leads to the empty group instead. Both fallback branches use the same group
            // key, so a missing text and a missing link compose identically.
            if (!ctaText.isNullOrEmpty()) {
                val ctaLink = subItem.ctaLink
                if (!ctaLink.isNullOrEmpty()) {
                    // Distinct replace-group keys let the composer tell the button and no-button
                    // layouts apart when the branch flips between recompositions.
                    composer.startReplaceGroup(-1803434417)
                    // Weight validation for the constant weight 1.0f.
                    if (!(1.0f > 0.0)) {
                        WeightChecks.fail("invalid weight ", 1.0f, "; must be greater than zero")
                        return null
                    }
                    val buttonModifier = androidx.compose.foundation.layout.b.i(
                        androidx.compose.foundation.layout.c.d(
                            LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE),
                            28.0f
                        ),
                        0.0f
                    )
                    val buttonText = subItem.ctaText
                    val icon: Int? = R.drawable.ic_arrow_top_right
                    val iconSize = IconSize(16.0f)
                    // The click action is rebuilt only when the item instance or the callback has
                    // changed, or when nothing is remembered yet (the empty sentinel); otherwise
                    // the remembered action is reused, so the button gets the same callback object
                    // across recompositions.
                    val itemChanged = composer.changedInstance(subItem)
                    val shouldUpdate = itemChanged or composer.changed(onCtaClick)
                    var onClick = composer.rememberedValue()
                    if (shouldUpdate || onClick === ComposerSentinels.empty) {
                        onClick = CtaClickAction(subItem, onCtaClick, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    ActionButtons.iconButton(
                        buttonModifier, buttonText, 0L, null, icon, iconSize, null, null, onClick as Function0<*>,
                        composer, 196608, 204
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1802300437)
                    composer.endReplaceGroup()
                }
            } else {
                composer.startReplaceGroup(-1802300437)
                composer.endReplaceGroup()
            }
            // Closes the CTA row before the footer, so the footer becomes a sibling inside the
            // column rather than a child of the row.
            composer.endNode()
            val btmTitle = subItem.btmTitle
            // Uses isNullOrBlank, unlike the CTA checks: a bottom title of only spaces hides the
            // footer, while CTA text of only spaces still shows the button when a link exists.
            if (!btmTitle.isNullOrBlank()) {
                composer.startReplaceGroup(-891141162)
                val footerModifier = androidx.compose.foundation.layout.b.m(
                    androidx.compose.foundation.layout.c.b(base, 1.0f), 12.0f,
                    5.0f, 12.0f, 0.0f, 8
                )
                val footerPolicy = RowMeasuring.measurePolicy(startArrangement, Alignments.footerRowAlignment, composer, 0)
                val footerHash = CompositeKeys.currentHash(composer)
                val footerLocals = composer.currentCompositionLocalMap
                val footerContent = ModifierMaterializer.materialize(composer, footerModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, footerPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, footerLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != footerHash) {
                    CompositeKeyUpdater.update(footerHash, composer, footerHash, setKeyHash)
                }
                NodeUpdater.set(composer, footerContent, setModifier)
                val badgeModifier = androidx.compose.foundation.layout.b.j(
                    androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.c.b(base, 1.0f),
                        ComposeResources.colorResource(composer, R.color.color_c7f8ec),
                        androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(3.0f))
                    ),
                    8.0f, 3.0f
                )
                // The badge is a box node nested inside the footer row and holds the caption text.
                val badgePolicy = BoxMeasuring.measurePolicy(Alignments.badgeAlignment, false)
                val badgeHash = CompositeKeys.currentHash(composer)
                val badgeLocals = composer.currentCompositionLocalMap
                val badgeContent = ModifierMaterializer.materialize(composer, badgeModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, badgePolicy, setMeasurePolicy)
                NodeUpdater.set(composer, badgeLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != badgeHash) {
                    CompositeKeyUpdater.update(badgeHash, composer, badgeHash, setKeyHash)
                }
                NodeUpdater.set(composer, badgeContent, setModifier)
                // Reads the bottom title again; it is the same value already checked as non-blank
                // above.
                val badgeText = subItem.btmTitle
                val badgeSize = CardWidgets.sp(12)
                val badgeWeight = FontWeights.captionWeight
                Texts.text(
                    badgeText, null, ComposeResources.colorResource(composer, R.color.color_000000), badgeSize,
                    badgeWeight, titleStyle, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 130962
                )
                // These two endNode calls close the badge box and then the footer row, in reverse
                // order of opening.
                composer.endNode()
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-889987001)
                composer.endReplaceGroup()
            }
            // Closes the outer column; every branch above has already closed its own nodes and
            // groups.
            composer.endNode()
        } else {
            // Nothing changed and the composer allows skipping, so the group's previous output is
            // kept as is.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
