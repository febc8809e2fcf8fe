/*
 * Draws a Compose card for one master class instructor by emitting layout nodes directly through
 * ComposerImpl. An outer column holds a header row, with a circular photo beside a weighted column
 * of name and designation, then an optional bio and an optional list of course rows. Every node
 * goes through the same sequence: startReusableNode, create or reuse the node, then set the
 * measure policy, composition locals, key hash and modifier. Each node is closed by a matching
 * composer.end(true). Course clicks go through remembered CourseClickAction instances carrying
 * subItem, analyticsData, the course and onCourseClick, and the same textStyle feeds every text.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowMeasurePolicy
import com.google.android.material.resources.TextAppearance
import androidx.compose.ui.text.TextStyle
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.masterClass.models.ItemData
import com.et.reader.masterClass.models.MasterClassSubItem

class MasterClassInstructorCard(
    val subItem: MasterClassSubItem,
    val textStyle: TextStyle,
    val analyticsData: AnalyticsData,
    val onCourseClick: (itemData: ItemData, analyticsData: AnalyticsData) -> Unit
) : ContentLambda {
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        // The untyped arguments are cast back to ColumnScope, ComposerImpl and the Int change
        // mask; a wrong type here throws ClassCastException.
        scope as ColumnScope
        val composer = (composerArg as Composer) as ComposerImpl
        val changed = changedArg as Int
        // The arrangement and alignment are read once and shared by the header row and every
        // course row.
        val rowArrangement: HorizontalArrangement = ColorResolver.start
        val rowAlignment: VerticalAlignment = Alignments.verticalAlignment
        // The second argument is false only when bits 0 and 4 of the mask equal 16. For example,
        // changed = 16 gives (16 and 17) == 16, so it is false, while 0 or 17 make it true; the
        // first argument carries bit 0 on its own.
        if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
            // Outer column holding the whole card
            val modifier: Modifier = androidx.compose.foundation.layout.b.i(
                androidx.compose.foundation.layout.c.b(Modifier, 1.0f),
                20.0f
            )
            val columnAlignment: HorizontalAlignment = Alignments.horizontalAlignment
            val columnMeasurePolicy: ColumnMeasurePolicy =
                ColumnLayout.columnMeasurePolicy(ColorResolver.top, columnAlignment, composer, 0)
            // Before a node is opened, it captures the composite key hash, the current composition
            // locals and the materialized modifier, then applies them below in a fixed order.
            val currentCompositeKeyHash: Int = ComposeIndex.currentCompositeKeyHash(composer)
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap()
            val materializedModifier: Modifier = ComposeScope.materializeModifier(composer, modifier)
            val factory: NodeFactory = NodeUpdaters.factory
            // On insertion a new node is built from factory; on recomposition the existing node at
            // this position is reused, so the set calls below only update it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy: NodeSetter = NodeUpdaters.setMeasurePolicy
            ComposeUpdater.set(composer, columnMeasurePolicy, setMeasurePolicy)
            val setCompositionLocalMap: NodeSetter = NodeUpdaters.setCompositionLocalMap
            ComposeUpdater.set(composer, currentCompositionLocalMap, setCompositionLocalMap)
            val setCompositeKeyHash: NodeSetter = NodeUpdaters.setCompositeKeyHash
            // The key hash is written on first insertion, or when the remembered value differs
            // from the current hash, so an unchanged node is left alone.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                EnumUtils.applyCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            val setModifier: NodeSetter = NodeUpdaters.setModifier
            ComposeUpdater.set(composer, materializedModifier, setModifier)
            // Header row: photo beside name and designation
            val modifier1: Modifier = androidx.compose.foundation.layout.c.b(
                Modifier,
                1.0f
            )
            // The header row repeats the node sequence with its own hash, locals and modifier,
            // reusing the factory and setter references taken for the outer column.
            val rowMeasurePolicy: RowMeasurePolicy =
                RowLayout.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48)
            val currentCompositeKeyHash1: Int = ComposeIndex.currentCompositeKeyHash(composer)
            val currentCompositionLocalMap1: CompositionLocalMap =
                composer.currentCompositionLocalMap()
            val materializedModifier1: Modifier = ComposeScope.materializeModifier(composer, modifier1)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, rowMeasurePolicy, setMeasurePolicy)
            ComposeUpdater.set(composer, currentCompositionLocalMap1, setCompositionLocalMap)
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash1) {
                EnumUtils.applyCompositeKeyHash(
                    currentCompositeKeyHash1,
                    composer,
                    currentCompositeKeyHash1,
                    setCompositeKeyHash
                )
            }
            ComposeUpdater.set(composer, materializedModifier1, setModifier)
            // A null image URL is passed as an empty string and the name as the later text
            // argument; the image modifier is clipped with CircleShape.
            NetworkImages.NetworkImageView(
                subItem.getImg() ?: "",
                androidx.compose.foundation.a.b(
                    ClipModifiers.clip(
                        androidx.compose.foundation.layout.c.g(Modifier, 90.0f),
                        androidx.compose.foundation.shape.CircleShape
                    ),
                    ColorResolver.colorResource(
                        composer,
                        R.color.color_e8e8e8_292929
                    ),
                    TextViewUtil.rectangle
                ),
                null,
                subItem.getName(),
                composer,
                0,
                4
            )
            TypeUtils.spacer(
                composer,
                androidx.compose.foundation.layout.c.j(
                    Modifier,
                    12.0f
                )
            )
            val columnMeasurePolicy1: ColumnMeasurePolicy =
                ColumnLayout.columnMeasurePolicy(ColorResolver.columnArrangement, columnAlignment, composer, 6)
            val currentCompositeKeyHash2: Int = ComposeIndex.currentCompositeKeyHash(composer)
            val currentCompositionLocalMap2: CompositionLocalMap =
                composer.currentCompositionLocalMap()
            // Weight 1f lets this column take the row width left after the photo and the spacer.
            val materializedModifier2: Modifier = ComposeScope.materializeModifier(
                composer,
                RowScopeImpl.weight(Modifier, 1.0f)
            )
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, columnMeasurePolicy1, setMeasurePolicy)
            ComposeUpdater.set(composer, currentCompositionLocalMap2, setCompositionLocalMap)
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash2) {
                EnumUtils.applyCompositeKeyHash(
                    currentCompositeKeyHash2,
                    composer,
                    currentCompositeKeyHash2,
                    setCompositeKeyHash
                )
            }
            ComposeUpdater.set(composer, materializedModifier2, setModifier)
            // Name and designation fall back to empty strings when null, so the column always
            // emits both text nodes.
            AppText.text(
                subItem.getName() ?: "",
                androidx.compose.foundation.layout.b.m(
                    Modifier,
                    0.0f,
                    0.0f,
                    0.0f,
                    4.0f,
                    7
                ),
                0L,
                Kind.sp(20),
                FontWeights.title,
                textStyle,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                199728,
                0,
                130964
            )
            AppText.text(
                subItem.getDesig() ?: "",
                null,
                ColorResolver.colorResource(
                    composer,
                    R.color.color_7c7c7c
                ),
                Kind.sp(14),
                FontWeights.body,
                textStyle,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                199680,
                0,
                130962
            )
            // The first end closes the name and designation column and the second closes the
            // header row; dropping either would nest the bio and courses inside the header.
            composer.end(true)
            composer.end(true)
            // The bio is shown only when it is non-null and not blank, so an empty or all-space
            // bio takes the else branch.
            val bio = subItem.getBio()
            if (bio != null && !bio.isBlank()) {
                // Each branch opens a replace group under its own key and closes it with
                // end(false), so toggling the bio swaps one group rather than shifting the course
                // section's slots.
                composer.startReplaceGroup(1192622659)
                AppText.text(
                    subItem.getBio(),
                    androidx.compose.foundation.layout.b.m(
                        Modifier,
                        0.0f,
                        5.0f,
                        0.0f,
                        0.0f,
                        13
                    ),
                    ColorResolver.colorResource(
                        composer,
                        R.color.color_4b4b4b_c5c5c5
                    ),
                    Kind.sp(14),
                    FontWeights.body,
                    textStyle,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    3,
                    0,
                    null,
                    null,
                    composer,
                    199728,
                    3120,
                    120720
                )
                composer.end(false)
            } else {
                // This empty group keeps one group in this position when no bio is shown, matching
                // the bio branch.
                composer.startReplaceGroup(1193035362)
                composer.end(false)
            }
            val courses = subItem.getCourses()
            // The heading, the spacers and the rows are emitted only for a non-null, non-empty
            // course list; otherwise an empty group under another key stands in.
            if (courses != null && !courses.isEmpty()) {
                composer.startReplaceGroup(1193163516)
                TypeUtils.spacer(
                    composer,
                    androidx.compose.foundation.layout.c.d(
                        Modifier,
                        12.0f
                    )
                )
                // The heading text comes from R.string.courses_covered, and its style is passed as
                // a TextAppearance built from 14 sp, FontWeights.title and textStyle.
                AppText.text(
                    BenefitItemView.stringResource(composer, R.string.courses_covered),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextAppearance(0L, Kind.sp(14), FontWeights.title, textStyle, 0L, null, 0, 0L, 16777177),
                    composer,
                    0,
                    0,
                    65534
                )
                TypeUtils.spacer(
                    composer,
                    androidx.compose.foundation.layout.c.d(
                        Modifier,
                        8.0f
                    )
                )
                // One clickable row per course: a bullet followed by the course title
                for (courseDataList: ItemData in subItem.getCourses()) {
                    val modifier3: Modifier = androidx.compose.foundation.layout.b.m(
                        androidx.compose.foundation.layout.c.b(Modifier, 1.0f), 8.0f, 0.0f, 0.0f, 0.0f, 14
                    )
                    // The click action is rebuilt when subItem, analyticsData, the course item or
                    // onCourseClick changes, or on first composition when the slot holds
                    // Composers.EMPTY. Otherwise the stored instance is reused, so the modifier
                    // receives the same object.
                    val invalid: Boolean =
                        composer.changedInstance(subItem) or composer.changedInstance(analyticsData) or
                            composer.changed(
                                courseDataList
                            ) or composer.changed(onCourseClick)
                    var rememberedValue: Any? = composer.rememberedValue()
                    if (invalid || rememberedValue === Composers.EMPTY) {
                        rememberedValue = CourseClickAction(
                            subItem,
                            analyticsData,
                            courseDataList,
                            onCourseClick,
                            0
                        )
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // The remembered action is cast to a no-argument function and added to the
                    // row's modifier chain, which starts from modifier3.
                    val modifier4: Modifier = androidx.compose.foundation.layout.b.k(
                        androidx.compose.foundation.a.e(
                            modifier3, false, null, rememberedValue as Function0<Unit>, 7
                        ), 0.0f, 3.0f, 1
                    )
                    // Each course row is its own node and reads the NodeUpdaters setters directly,
                    // applying them in the same order as the other nodes.
                    val rowMeasurePolicy1: RowMeasurePolicy =
                        RowLayout.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48)
                    val currentCompositeKeyHash3: Int = ComposeIndex.currentCompositeKeyHash(composer)
                    val currentCompositionLocalMap3: CompositionLocalMap =
                        composer.currentCompositionLocalMap()
                    val materializedModifier3: Modifier =
                        ComposeScope.materializeModifier(composer, modifier4)
                    val factory3: NodeFactory = NodeUpdaters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory3)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(composer, rowMeasurePolicy1, NodeUpdaters.setMeasurePolicy)
                    ComposeUpdater.set(composer, currentCompositionLocalMap3, NodeUpdaters.setCompositionLocalMap)
                    val setCompositeKeyHash3: NodeSetter = NodeUpdaters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash3) {
                        EnumUtils.applyCompositeKeyHash(
                            currentCompositeKeyHash3,
                            composer,
                            currentCompositeKeyHash3,
                            setCompositeKeyHash3
                        )
                    }
                    ComposeUpdater.set(composer, materializedModifier3, NodeUpdaters.setModifier)
                    // The bullet box gets a modifier clipped with CircleShape and
                    // R.color.color_1c45ac_799bf2, the same colour resource as the course title.
                    ImageUtils.box(
                        androidx.compose.foundation.a.b(
                            androidx.compose.foundation.layout.c.g(
                                Modifier,
                                4.0f
                            ),
                            ColorResolver.colorResource(composer, R.color.color_1c45ac_799bf2),
                            androidx.compose.foundation.shape.CircleShape
                        ), composer, 0
                    )
                    TypeUtils.spacer(
                        composer,
                        androidx.compose.foundation.layout.c.j(
                            Modifier,
                            8.0f
                        )
                    )
                    val modifier5: Modifier =
                        RowScopeImpl.weight(Modifier, 1.0f)
                    // The semantics lambda depends only on the course item, so it is rebuilt just
                    // when that item changes or the slot is empty.
                    val invalid1: Boolean = composer.changed(courseDataList)
                    var rememberedValue1: Any? = composer.rememberedValue()
                    if (invalid1 || rememberedValue1 === Composers.EMPTY) {
                        rememberedValue1 = DispatchLambda(
                            courseDataList,
                            25
                        )
                        composer.updateRememberedValue(rememberedValue1)
                    }
                    // A null course text shows as an empty string, and the weighted modifier gives
                    // the title the row width left after the bullet and spacer.
                    AppText.text(
                        courseDataList.getText() ?: "",
                        SemanticsModifiers.semantics(modifier5, false, rememberedValue1 as Function1<Any?, Unit>),
                        ColorResolver.colorResource(
                            composer,
                            R.color.color_1c45ac_799bf2
                        ),
                        Kind.sp(12),
                        FontWeights.link,
                        textStyle,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199680,
                        0,
                        130960
                    )
                    // Closes the course row node opened in this iteration; each pass through the
                    // loop opens and closes exactly one.
                    composer.end(true)
                }
                // Closes the courses replace group after the last row.
                composer.end(false)
            } else {
                composer.startReplaceGroup(1195660194)
                composer.end(false)
            }
            // Closes the outer column node opened at the top of the body.
            composer.end(true)
        } else {
            // When the mask reports no change, the card's whole group is skipped and the earlier
            // output is kept.
            composer.skipToGroupEnd()
        }
        // Unit is returned as Any to fit ContentLambda's signature.
        return Unit
    }
}
