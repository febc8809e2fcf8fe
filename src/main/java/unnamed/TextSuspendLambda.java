/*
 * A two-argument composable callback that re-invokes one of two styled-text composables with the
 * arguments it captured, for either a plain String or an annotated text. switchingId is fixed by
 * the constructor used, 0 for the String form and 1 for the annotated form, and it selects the
 * branch in invoke. invoke casts its first argument to a Composer, unboxes and ignores the second,
 * and forwards every captured field. Of the three change words, the first gets its lowest bit set
 * and is passed through updateChangedFlags, the second only goes through updateChangedFlags, and
 * the third is passed as is.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextSuspendLambda extends Lambda implements Function2 {

    public final int switchingId;
    /**
     * Holds a String in form 0 and an AnnotatedText in form 1; invoke casts it back to match
     * switchingId.
     */
    public final CharSequence text;
    public final androidx.compose.ui.Modifier textStyle;
    public final long color;
    public final long fontSize;
    public final FontFamilyValue fontFamily;
    public final FontFamilies fontWeight;
    public final long letterSpacing;
    /**
     * Holds an Extras value in form 0 and a Map in form 1; typing the field as Object lets both
     * forms share it.
     */
    public final Object extra;
    public final TextDecorationValue textDecoration;
    public final long background;
    public final int textAlign;
    public final boolean softWrap;
    public final int overflow;
    public final int maxLines;
    public final Function1 onTextLayout;
    public final TextStyle selectionColors;
    /**
     * Change-tracking words handed back to the composable; invoke adjusts the first two and passes
     * the third unchanged.
     */
    public final int changed;
    public final int changed2;
    public final int changed3;

    public TextSuspendLambda(final String text, final androidx.compose.ui.Modifier textStyle, final long color, final long fontSize, final FontFamilyValue fontFamily, final FontFamilies fontWeight, final long letterSpacing, final Extras extra, final TextDecorationValue textDecoration, final long background, final int textAlign, final boolean softWrap, final int overflow, final int maxLines, final Function1 onTextLayout, final TextStyle selectionColors, final int changed, final int changed2, final int changed3) {
        // Arity 2 matches the two arguments that invoke takes as a Function2.
        super(2);
        this.switchingId = 0;
        this.text = text;
        this.textStyle = textStyle;
        this.color = color;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.extra = extra;
        this.textDecoration = textDecoration;
        this.background = background;
        this.textAlign = textAlign;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
        this.selectionColors = selectionColors;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

        /**
         * Stores the same fields as the String form, but here the parameters come in a different
         * order: extra follows maxLines, and its type is Map.
         */
        public TextSuspendLambda(final AnnotatedText annotatedString, final androidx.compose.ui.Modifier textStyle, final long color, final long fontSize, final FontFamilyValue fontFamily, final FontFamilies fontWeight, final long letterSpacing, final TextDecorationValue textDecoration, final long background, final int textAlign, final boolean softWrap, final int overflow, final int maxLines, final Map extra, final Function1 onTextLayout, final TextStyle selectionColors, final int changed, final int changed2, final int changed3) {
        super(2);
        this.switchingId = 1;
        this.text = annotatedString;
        this.textStyle = textStyle;
        this.color = color;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.background = background;
        this.textAlign = textAlign;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.extra = extra;
        this.onTextLayout = onTextLayout;
        this.selectionColors = selectionColors;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final int switchingId = this.switchingId;
        final int changed2 = this.changed2;
        final int changed = this.changed;
        final Object extra = this.extra;
        final CharSequence text = this.text;
        // The default branch serves id 1, the only other value the constructors set.
        switch (switchingId) {
            case 0:
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                final String text2 = (String) text;
                final Extras extra2 = (Extras) extra;
                // The lowest bit of changed is set before updateChangedFlags adjusts it, and the
                // result goes to the call below in the changed position.
                final int intValue = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TextStyleProviders.StyledText(text2, this.textStyle, this.color, this.fontSize, this.fontFamily, this.fontWeight, this.letterSpacing, extra2, this.textDecoration, this.background, this.textAlign, this.softWrap, this.overflow, this.maxLines, this.onTextLayout, this.selectionColors, composer, intValue, RecomposeScopeImplKt.updateChangedFlags(changed2), this.changed3);
                // The composable's work is its effect on the composer, so invoke returns only
                // Unit.
                return Unit.INSTANCE;
            default:
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Mirrors the String branch with the annotated text and the Map, applying the same
                // adjustments to the three change words.
                AnnotatedTextProviders.StyledText((AnnotatedText) text, this.textStyle, this.color, this.fontSize, this.fontFamily, this.fontWeight, this.letterSpacing, this.textDecoration, this.background, this.textAlign, this.softWrap, this.overflow, this.maxLines, (Map) extra, this.onTextLayout, this.selectionColors, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed2), this.changed3);
                return Unit.INSTANCE;
        }
    }
}
