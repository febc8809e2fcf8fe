/*
 * Compose restart lambda for one renderText call. It captures every argument of that call plus two
 * changed-flag words. When invoked with a composer and an int, it calls TextComposables.renderText
 * again with the same captured values and the new composer.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapperTask extends Lambda implements Function2 {
    public final RichText $itemContentType;
    public final androidx.compose.ui.Modifier $headerId;
    public final TextStyle $columns;
    public final Function1 $itemSpacing;
    public final int $columnsCount;
    public final boolean $animate;
    public final int $modifier;
    public final int $limit;
    public final Map $intFlags;
    public final ColorSource $inlineContent;
    public final int $$changed;
    public final int $$changed1;

    public MapperTask(RichText richText, androidx.compose.ui.Modifier modifier2, TextStyle composerModifier, Function1 function1, int n, boolean bl, int n2, int n3, Map map, ColorSource colorSource, int n4, int n5) {
        this.$itemContentType = richText;
        this.$headerId = modifier2;
        this.$columns = composerModifier;
        this.$itemSpacing = function1;
        this.$columnsCount = n;
        this.$animate = bl;
        this.$modifier = n2;
        this.$limit = n3;
        this.$intFlags = map;
        this.$inlineContent = colorSource;
        this.$$changed = n4;
        this.$$changed1 = n5;
        // Arity 2 matches the (composer, int) pair that invoke receives.
        super(2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer2 composer = (Composer2) object;
        ((Number) object2).intValue();
        // Bit 0 of the first flag word is set before updateChangedFlags adjusts it. The second
        // flag word is passed through unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int changed1 = this.$$changed1;
        TextComposables.renderText(this.$itemContentType, this.$headerId, this.$columns, this.$itemSpacing, this.$columnsCount, this.$animate, this.$modifier, this.$limit, this.$intFlags, this.$inlineContent, composer, changed, changed1);
        // Function2 must return a value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
