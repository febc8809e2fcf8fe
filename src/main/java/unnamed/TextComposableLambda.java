/*
 * Function2 that takes a Composer and an int. Invoking it calls TextComposables.styledText again
 * with every argument captured at construction, so the text call can be replayed with the same
 * inputs in a later composition. Only the change masks are recomputed on each call; every other
 * value is passed through exactly as captured.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import com.google.android.material.resources.TextAppearance;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposableLambda extends Lambda implements Function2 {
    public final String $text;
    /**
     * $style holds a Modifier and $modifier a TextStyle. invoke passes both to styledText in the
     * same positions they were captured in.
     */
    public final androidx.compose.ui.Modifier $style;
    public final long $color;
    public final long $fontSize;
    public final FontFamily $fontFamily;
    public final FontFamilies $fontWeight;
    public final long $letterSpacing;
    public final Extras $textAlign;
    public final TextStyle $modifier;
    public final long $lineHeight;
    public final int $overflow;
    public final boolean $softWrap;
    public final int $maxLines;
    public final int $minLines;
    public final TextAppearance $appearance;
    /**
     * This and the next two ints are masks handed back to styledText; only the first two go
     * through updateChangedFlags.
     */
    public final int $changed;
    public final int $defaultFlags;
    public final int $default;

    public TextComposableLambda(String str, androidx.compose.ui.Modifier modifier2, long j, long j2, FontFamily fontFamily, FontFamilies fontFamilies, long j3, Extras textAlign, TextStyle composerModifier, long j4, int i, boolean z, int i2, int i3, TextAppearance textAppearance, int i4, int i5, int i6) {
        // Arity 2 matches invoke's Composer and int arguments.
        super(2);
        this.$text = str;
        this.$style = modifier2;
        this.$color = j;
        this.$fontSize = j2;
        this.$fontFamily = fontFamily;
        this.$fontWeight = fontFamilies;
        this.$letterSpacing = j3;
        this.$textAlign = textAlign;
        this.$modifier = composerModifier;
        this.$lineHeight = j4;
        this.$overflow = i;
        this.$softWrap = z;
        this.$maxLines = i2;
        this.$minLines = i3;
        this.$appearance = textAppearance;
        this.$changed = i4;
        this.$defaultFlags = i5;
        this.$default = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets bit 0 of the captured changed mask before updateChangedFlags adjusts it for the new
        // call.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The second mask is adjusted without adding that bit.
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$defaultFlags);
        // The default mask is passed on unchanged.
        int i = this.$default;
        TextComposables.styledText(this.$text, this.$style, this.$color, this.$fontSize, this.$fontFamily, this.$fontWeight, this.$letterSpacing, this.$textAlign, this.$modifier, this.$lineHeight, this.$overflow, this.$softWrap, this.$maxLines, this.$minLines, this.$appearance, composer, iUpdateChangedFlags, iUpdateChangedFlags2, i);
        // Returns Unit, because the work is the side effect of composing the text.
        return Unit.INSTANCE;
    }
}
