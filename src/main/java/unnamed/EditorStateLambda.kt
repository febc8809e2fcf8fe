/*
 * One Function1 whose caseId chooses among three actions on an EditorState. Case 0 rebuilds a
 * TextLayoutResult from the editor's current format cache and appends it to the list passed in.
 * Case 1 stores new substituted text, either updating the existing TextSubstitution and its layout
 * cache or creating both. Any other caseId switches whether the substitution is shown. Cases 1 and
 * the toggle end by invalidating semantics, measurement and draw, so the change reaches the UI.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.TextLayoutCache
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult

/**
 * caseId is fixed at construction, and every value other than 0 and 1 falls through to the toggle
 * branch.
 */
class EditorStateLambda(private val editor: EditorState,private val caseId:Int) : Function1<Any, Any?>
{
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any? = when(caseId)
    {
        // Adds a layout result built from the cached layout state
        0 ->
        {
            val list = p1 as MutableList<Any>
            var layoutResult:TextLayoutResult?=null
            val cache = editor.currentFormat()
            // The editor's color, when set, overrides the style's color; a null color gives
            // Color.Unspecified.
            val style = editor.style.copy(color = editor.color?.produceColor() ?: Color.Unspecified)
            val layoutDirection = cache.layoutDirection
            // The layout direction, density, paragraph intrinsics and paragraph must all be
            // non-null; if any one is missing, layoutResult stays null and nothing is added to the
            // list.
            if(layoutDirection != null)
            {
                val density = cache.density
                if(density != null)
                {
                    val text = AnnotatedString(text = cache.text)
                    if(cache.paragraphIntrinsics != null && cache.paragraph != null)
                    {
                        // Only the minimums are zeroed and the maximum bounds are kept, so the
                        // laid-out text may be smaller than the cached constraints.
                        val constraints = cache.constraints.copy(minWidth = 0, minHeight = 0)

                        layoutResult = TextLayoutResult(
                            TextLayoutInput(
                                text, style, EmptyList, cache.maxLines, cache.softWrap, cache.overflow,
                                density, layoutDirection, cache.fontFamilyResolver, constraints
                            ),
                            MultiParagraph(
                                MultiParagraphIntrinsics(text, style, EmptyList, density, cache.fontFamilyResolver),
                                constraints, cache.maxLines, cache.overflow == 2
                            ),
                            cache.layoutSize
                        )
                    }
                }
            }
            // list.add returns a Boolean, so the let result is non-null whenever a result existed;
            // the branch therefore returns true only when a layout was built and added.
            val shouldRecord = layoutResult?.let { list.add(it) } != null
            shouldRecord
        }
        // Applies substituted text
        1 ->
        {
            val text = p1 as AnnotatedString
            val plain = text.text

            val substitution = editor.substitution
            if(substitution != null)
            {
                // Identical text skips the update, but the invalidations below still run and the
                // case returns true.
                if(plain != substitution.text)
                {
                    substitution.text = plain

                    substitution.layoutCache?.let {
                        it.text = plain
                        it.style = editor.style
                        it.fontFamilyResolver = editor.fontFamilyResolver
                        it.overflow = editor.overflow
                        it.softWrap = editor.softWrap
                        it.maxLines = editor.maxLines
                        it.minLines = editor.minLines
                        // Marked dirty only after every editor setting has been copied in, so the
                        // next layout uses the current values.
                        it.markDirty()

                    }
                }
            }
            else
            {
                // On the first substitution, the editor's original text is kept alongside the new
                // text, and the new cache takes its density from the current format.
                val new = TextSubstitution(editor.text, plain)
                val cache = TextLayoutCache(
                    plain, editor.style, editor.fontFamilyResolver, editor.overflow,
                    editor.softWrap, editor.maxLines, editor.minLines)
                cache.updateDensity(editor.currentFormat().density)
                new.layoutCache = cache
                editor.substitution = new
            }
            StringUtils5.invalidateSemantics(editor)
            ComposeUpdater.invalidateMeasurement(editor)
            DispatchUtils.invalidateDraw(editor)
            true
        }
        // Switches display of the substitution
        else ->
        {
            val plain= p1 as Boolean
            val substitution = editor.substitution
            // With no substitution present, this returns false and skips all invalidation.
            if(substitution == null)
                false
            else
            {
                substitution.isShowingSubstitution = plain
                StringUtils5.invalidateSemantics(editor)
                ComposeUpdater.invalidateMeasurement(editor)
                DispatchUtils.invalidateDraw(editor)
                true
            }
        }
    }
}
