/*
 * Renders, through direct Composer calls, a box node holding a column with a centred title, one
 * benefit row for each item of benefitsConfig.benefitsList, and a "Continue Reading" button that
 * calls onReadMoreClick. The restart group uses the changed bits to decide whether the body runs
 * or is skipped. On exit it hands a ComposableRestarter the same arguments, so the group can be
 * run again. Each of the two layout nodes is built in the same order: start a reusable node,
 * create or reuse it, then set its measure policy, composition locals, key hash and materialized
 * modifier. The nodes are closed in reverse order by the two endNode calls.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("ActivatedBenefitsContentCopy")
/*
 * ActivatedBenefitsContentCopy: the same screen as the app's own PartialSuccessScreen
 * (com.et.reader.complementaryBenefitsActivation.view.composables), written against the composer. Nothing of the project calls it (its only caller, ComplementaryBenefitsInvoker, now
 * renders PartialSuccessScreen itself). Moved here unchanged from AppUtils2; kept off the build.
 */

package unnamed

import unnamed.UiNodeOps
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer

import com.et.reader.util.Utils
import android.content.SharedPreferences
import com.et.reader.activities.R
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitListItem
import com.et.reader.complementaryBenefitsActivation.model.pojo.ComplementaryBenefitsConfig

fun ActivatedBenefitsContent(
    benefitsConfig: ComplementaryBenefitsConfig,
    partialSubtitle: String,
    onReadMoreClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val composer2 = composer as Composer
    composer2.startRestartGroup(-149484539)
    // Each parameter adds one of two bits: the higher one when the composer reports a change, the
    // lower one otherwise. With changed = 0 and nothing changed, flags is 2 or 16 or 128 = 146.
    val flags = changed or
        (if (composer2.changedInstance(benefitsConfig)) 4 else 2) or
        (if (composer2.changed(partialSubtitle)) 32 else 16) or
        (if (composer2.changedInstance(onReadMoreClick)) 256 else 128)

    // The body is skipped only when the masked bits equal 146, meaning no parameter changed, and
    // the composer is also skipping. For example, flags 146 masked with 0x93 stays 146, while a
    // changed partialSubtitle gives 162, which differs, so the body runs.
    if (((flags and 0x93) != 146 || !composer2.skipping)) {
        val rootModifier = ModifierCompanion.instance
        val columnModifier = androidx.compose.foundation.a.b(
            androidx.compose.foundation.layout.c.b(rootModifier, 1.0f),
            androidx.compose.ui.res.colorResource(R.color.color_ffffff_333333),
            BasicShapes.rectangle
        )

        val vxAlign = BoxLayouts.boxPolicy(Alignments2.boxAlignment, false)
        val j = composer2.compoundKeyHash
        val compLocal = composer2.currentCompositionLocalMap
        val parentView1 = composer2.materialize(columnModifier)
        val composeUiUi = UiNodeOps.nodeFactory
        composer2.startReusableNode()

        // While inserting, a new node comes from the node factory; otherwise useNode takes the
        // node already in place, so the setters below update that node instead of a new one.
        if (composer2.inserting) {
            composer2.createNode(composeUiUi)
        } else {
            composer2.useNode()
        }

        val setMeasurePolicy = UiNodeOps.setMeasurePolicy
        NodeUpdater.set(composer2, vxAlign, setMeasurePolicy)
        val setLocals = UiNodeOps.setLocals
        NodeUpdater.set(composer2, compLocal, setLocals)

        val setKeyHash = UiNodeOps.setKeyHash
        // The key hash is passed to CompositeKeyUpdater only on insert or when it differs from the
        // remembered value, so an unchanged hash skips the update.
        if (composer2.inserting || composer2.rememberedValue() != j) {
            CompositeKeyUpdater.update(j, composer2, j, setKeyHash)
        }

        val setModifier = UiNodeOps.setModifier
        NodeUpdater.set(composer2, parentView1, setModifier)

        val columnElevation = androidx.compose.foundation.layout.b.i(
            androidx.compose.foundation.layout.c.b(rootModifier, 1.0f),
            30.0f
        )
        val columnAlignment = Alignments2.columnAlignment
        val vxAlignCenter = ColumnLayouts.columnPolicy(androidx.compose.foundation.layout.Arrangement.Top, columnAlignment, composer2, 48)
        val jMeasuren = composer2.compoundKeyHash
        val compLocalMeasuren = composer2.currentCompositionLocalMap
        val parentViewMeasuren = composer2.materialize(columnElevation)
        composer2.startReusableNode()

        if (composer2.inserting) {
            composer2.createNode(composeUiUi)
        } else {
            composer2.useNode()
        }

        NodeUpdater.set(composer2, vxAlignCenter, setMeasurePolicy)
        NodeUpdater.set(composer2, compLocalMeasuren, setLocals)

        if (composer2.inserting || composer2.rememberedValue() != jMeasuren) {
            CompositeKeyUpdater.update(jMeasuren, composer2, jMeasuren, setKeyHash)
        }

        NodeUpdater.set(composer2, parentViewMeasuren, setModifier)

        val activatedPartial: String? = benefitsConfig.activatedPartial
        // Falls back to the fixed title when activatedPartial is null or empty; for example, ""
        // gives "You're almost done!".
        val displayText: String = if (activatedPartial != null && activatedPartial.length != 0) {
            benefitsConfig.activatedPartial
        } else {
            "You're almost done!"
        }

        val titleStyle = TextUnits.sp(24)
        val titleFont = ComposeUi.defaultFontFamily(composer2)
        val titleWeight = FontWeightSpec.titleWeight
        val subOverlay = androidx.compose.ui.res.colorResource(R.color.color_000000_e4e4e4)

        Texts.text(
            displayText,
            androidx.compose.foundation.layout.b.i(
                androidx.compose.foundation.layout.c.b(rootModifier, 1.0f),
                20.0f
            ),
            subOverlay,
            titleStyle,
            titleWeight,
            titleFont,
            0L,
            null,
            androidx.compose.ui.text.style.TextAlign.Center,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer2,
            199728,
            0,
            130448
        )

        Spacers.spacer(composer2, androidx.compose.foundation.layout.c.d(rootModifier, 20.0f))

        // listCount marks the last row: with three items, only index 2 passes true as the second
        // argument of benefitRow.
        val listCount = benefitsConfig.benefitsList?.size ?: 0
        val strList = benefitsConfig.benefitsList
        // The null and non-null cases use different replace group keys, so the composer treats a
        // switch between them as a change of group.
        if (strList == null) {
            composer2.startReplaceGroup(-943833802)
            composer2.endReplaceGroup()
        } else {
            composer2.startReplaceGroup(-943833801)
            strList.forEachIndexed { index, benefitItem: BenefitListItem ->
                val preferences: SharedPreferences? = Utils.getmSettings()
                val originalAutoActivated = benefitItem.autoActivated
                // The subtitle is replaced only on items that Utils.getBoolean does not read as
                // activated, and only when partialSubtitle is non-empty. This change and
                // showBenefitStatusAnimation stay on the item, unlike autoActivated.
                if (!Utils.getBoolean(benefitItem.autoActivated) && partialSubtitle.length > 0) {
                    benefitItem.subtitle = partialSubtitle
                }
                benefitItem.showBenefitStatusAnimation = true
                // This writes into the config's own items for the row below; the original value is
                // put back after the row so later recompositions still see it.
                benefitItem.autoActivated = "false"
                BenefitRows.benefitRow(benefitItem, index == listCount - 1, true, composer2, 384, 0)
                benefitItem.autoActivated = originalAutoActivated
            }
            composer2.endReplaceGroup()
        }

        Spacers.spacer(composer2, androidx.compose.foundation.layout.c.d(rootModifier, 25.0f))

        // The button's change bits come from onReadMoreClick's bits moved down six places. For
        // example, flags 146 gives (146 shr 6) and 0xe = 2, or 0x30 = 50.
        ComposeUi.actionButton(
            onReadMoreClick,
            "Continue Reading",
            false,
            composer2,
            ((flags shr 6) and 0xe) or 0x30,
            4
        )
        // The first endNode closes the column node and the second closes the outer box node.
        composer2.endNode()
        composer2.endNode()
    } else {
        composer2.skipToGroupEnd()
    }

    // A restarter is attached only when endRestartGroup returns a scope. It receives the caller's
    // changed value, not flags, so a restart computes the parameter bits again.
    val scopeUpdate = composer2.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.block = ComposableRestarter(
            benefitsConfig,
            partialSubtitle,
            onReadMoreClick,
            changed,
            1
        )
    }
}

