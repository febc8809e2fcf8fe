/*
 * Captures the arguments of a text composable call so it can be run again later with a new
 * composer. Each invoke re-runs UiHelpers.basicText with the same text, style, font resolver,
 * layout callback and options. The changed flags from the captured call are reused, and the flags
 * passed in by the caller are ignored.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda extends Lambda implements Function2 {
    public final int $$default;
    public final int $changed;
    public final FontResolver $fontFamilyResolver;
    public final boolean $inlineComposable;
    public final Function1 $onTextLayout;
    public final int $overflow;
    public final int $softWrap;
    public final TextStyleSpec $style;
    public final String $text;

    public TextContentLambda(String text, TextStyleSpec style, FontResolver fontFamilyResolver, Function1 onTextLayout, int overflow, boolean inlineComposable, int softWrap, int defaults, int changed) {
        this.$text = text;
        this.$style = style;
        this.$fontFamilyResolver = fontFamilyResolver;
        this.$onTextLayout = onTextLayout;
        this.$overflow = overflow;
        this.$inlineComposable = inlineComposable;
        this.$softWrap = softWrap;
        this.$$default = defaults;
        this.$changed = changed;
        // Arity 2 matches the two arguments of Function2: the composer and the changed flags.
        super(2);
    }

    public final void invoke(ComposeContext composer, int changedFlags) {
        // Bit 1 is ORed into the captured changed flags, which then go through
        // RecomposeFlags.updateChangedFlags; for example, a captured value of 4 becomes 5 before
        // that call.
        UiHelpers.basicText(this.$text, this.$style, this.$fontFamilyResolver, this.$onTextLayout, this.$overflow, this.$inlineComposable, this.$softWrap, this.$$default, composer, RecomposeFlags.updateChangedFlags(this.$changed | 1));
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // This bridge unboxes the Number to an int for the typed overload and always returns Unit.
        invoke((ComposeContext) composer, ((Number) changedFlags).intValue());
        return Unit.INSTANCE;
    }
}
