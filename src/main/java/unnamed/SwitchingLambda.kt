/*
 * Packs three callbacks into one Function3, chosen by kind, with first and second as captured
 * values and p1 to p3 as call arguments. Kind 0 composes first as bold 14sp text in the second
 * style. Kind 1 resolves a font for a span style and sets a typeface span on the spannable. Any
 * other kind composes a card column for a MasterClassSubItem. The composable branches cast p2 to
 * the Composer and p3 to the change flags, so callers must pass arguments in that shape.
 */
package unnamed

import androidx.compose.runtime.Composer

import androidx.media3.extractor.Extractor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.widget.ImageView

import com.et.reader.activities.R
import com.et.reader.masterClass.models.MasterClassSubItem

class SwitchingLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val text = first as String
                val style = second as TextStyle
                val composer = p2 as Composer
                val flags = p3 as Int
                // The flags are masked with 0x11 and compared with 16. Flags of 16 give 16, so the
                // body is skipped while the composer is skipping. Flags of 17 give 17, so the body
                // runs.
                val changed = (flags and 0x11) != 16
                val composerState = composer as Composer
                // Runs the body only when the inputs changed, otherwise skips the group
                if (changed || !composerState.skipping) {
                    TextKit.text(
                        text, null, 0L, TextUnits.sp(14), FontWeight.Bold, style, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerState, 199680, 0, 130966
                    )
                } else {
                    composerState.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val spannable = first as Spannable
                val familyOptions = second as FontFamilyOptions
                // In this branch p1 is the span style, and p2 and p3 are the start and end of the
                // range the typeface covers.
                val style = p1 as SpanStyle
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = style.fontFamily
                val fontWeight = style.fontWeight ?: FontWeight.Normal
                // An unset style falls back to 0, an unset synthesis to 0xFFFF and an unset weight
                // to Normal before the lookup.
                val fontStyle = style.fontStyle?.id ?: 0
                val fontSynthesis = style.fontSynthesis?.id ?: 0xFFFF
                val getResult = familyOptions.async as PackageLogger
                val result = (getResult.cache as Extractor).load(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val type: Typeface
                // A non-immediate result is wrapped in a holder chained to the previous holder and
                // stored back. The span uses that holder's current typeface for now.
                if (result !is ImmediateValue) {
                    val holder = AsyncFontHolder(result, getResult.asyncValueHolder)
                    getResult.asyncValueHolder = holder
                    type = holder.last as Typeface
                } else {
                    type = result.value as Typeface
                }

                val typeFaceSpan = TypefaceStyleSpan(type, 1)
                // Exclusive at both ends, so text inserted at either edge of the range does not
                // take this typeface.
                spannable.setSpan(typeFaceSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                return Unit
            }
            else -> {
                // The card shows media, a spacer, the name in bold 14sp, the designation in grey
                // 11sp, the category in medium 11sp and a closing spacer, all inside one column.
                val shape = ShapeDefaults.rectangle
                val item = first as MasterClassSubItem
                val style = second as TextStyle
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val composerState = composer as Composer
                if (changed || !composerState.skipping) {
                    val modifier = BaseModifier
                    val fillWidth = androidx.compose.foundation.layout.c.b(modifier, 1.0f)
                    val measurePolicy =
                        ColumnLayout.measurePolicy(UiDefaults.topArrangement, androidx.compose.ui.Alignment.Start, composerState, 0)
                    val keyHash = CompositionKeys.currentHash(composerState)
                    val locals = composerState.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composerState, fillWidth)
                    val factory = NodeSlots.nodeFactory
                    // Emits the column node, creating it only while inserting
                    composerState.startReusableNode()
                    if (composerState.inserting) {
                        composerState.createNode(factory)
                    } else {
                        composerState.useNode()
                    }
                    NodeUpdater.set(composerState, measurePolicy, NodeSlots.setMeasurePolicy)
                    NodeUpdater.set(composerState, locals, NodeSlots.setLocals)
                    val setKeyHash = NodeSlots.setCompositeKeyHash
                    // The composite key hash is written only when inserting or when the remembered
                    // value differs, which avoids a repeated update on unchanged recompositions.
                    if (composerState.inserting || composerState.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composerState, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composerState, materialized, NodeSlots.setModifier)
                    val videoId = item.videoId
                    // A null or empty videoId falls back to the image. The two branches use
                    // different replace-group keys, so switching between them replaces the slot
                    // contents instead of reusing them.
                    if (videoId != null && videoId.length != 0) {
                        composerState.startReplaceGroup(699579588)
                        val playerModifier = androidx.compose.foundation.a.b(
                            androidx.compose.foundation.layout.c.d(
                                androidx.compose.foundation.layout.c.b(modifier, 1.0f), 210.0f
                            ),
                            UiDefaults.colorResource(composerState, R.color.color_e8e8e8_292929),
                            shape
                        )
                        val name = item.name
                        // A missing name or image becomes an empty string, so the player and image
                        // calls never receive null for them.
                        val title = name ?: ""
                        val videoId1 = item.videoId
                        val img = item.img
                        VideoPlayerComposable.videoPlayer(playerModifier, title, videoId1, img ?: "", composerState, 0)
                        composerState.endReplaceGroup()
                    } else {
                        composerState.startReplaceGroup(699105443)
                        val img = item.img
                        val url = img ?: ""
                        val imageModifier = ImageModifiers.decorate(
                            androidx.compose.foundation.a.b(
                                androidx.compose.foundation.layout.c.d(
                                    androidx.compose.foundation.layout.c.b(modifier, 1.0f), 210.0f
                                ),
                                UiDefaults.colorResource(composerState, R.color.color_e8e8e8_292929),
                                shape
                            )
                        )
                        val scaleType = ImageView.ScaleType.FIT_XY
                        val name = item.name
                        RemoteImage.image(url, imageModifier, scaleType, name ?: "", composerState, 384, 0)
                        composerState.endReplaceGroup()
                    }
                    Spacers.spacer(composerState, androidx.compose.foundation.layout.c.d(modifier, 10.0f))
                    val titleModifier = androidx.compose.foundation.layout.b.m(modifier, 12.0f, 0.0f, 12.0f, 4.0f, 2)
                    val name = item.name
                    TextKit.text(
                        name ?: "", titleModifier, 0L, TextUnits.sp(14), FontWeight.Bold, style, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composerState, 199728, 0, 130964
                    )
                    val desigModifier = androidx.compose.foundation.layout.b.k(modifier, 12.0f, 0.0f, 2)
                    val desig = item.desig
                    val desigText = desig ?: ""
                    val smallSize = TextUnits.sp(11)
                    TextKit.text(
                        desigText, desigModifier, UiDefaults.colorResource(composerState, R.color.color_7c7c7c),
                        smallSize, FontWeight.Normal, style, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerState, 199728, 0, 130960
                    )
                    val categModifier = androidx.compose.foundation.layout.b.k(modifier, 12.0f, 0.0f, 2)
                    val categ = item.categ
                    TextKit.text(
                        categ ?: "", categModifier, 0L, TextUnits.sp(11), FontWeight.Medium, style, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composerState, 199728, 0, 130964
                    )
                    Spacers.spacer(composerState, androidx.compose.foundation.layout.c.d(modifier, 12.0f))
                    composerState.endNode()
                } else {
                    // Skipping jumps over the whole column group and leaves the earlier card in
                    // place.
                    composerState.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
