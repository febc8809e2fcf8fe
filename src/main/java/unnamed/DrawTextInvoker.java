/*
 * Composable-lambda adapter: when the Compose runtime invokes it with a Composer, it replays a
 * BenefitItemView.render call with the modifier, text, font name, font size, weight and style
 * captured at construction. The Integer second argument is unboxed, but its value does not reach
 * the call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrawTextInvoker implements Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier target;
    public final String text;
    public final String fontName;
    public final long fontSize;
    public final int weight;
    public final int style;

    public DrawTextInvoker(androidx.compose.ui.Modifier modifier2, String str, String str2, long j, int i, int i2, int i3, int i4) {
        this.kind = i4;
        this.target = modifier2;
        this.text = str;
        this.fontName = str2;
        this.fontSize = j;
        this.weight = i;
        this.style = i2;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        Composer this_set = (Composer) v1;
            ((Integer) v2).intValue();
            androidx.compose.ui.Modifier modifier2 = this.target;
            String str = this.text;
            String str2 = this.fontName;
            long j = this.fontSize;
            int i = this.weight;
            int i2 = this.style;
            // The changed-flags argument comes from a fixed mask run through updateChangedFlags,
            // not from the incoming Integer, so every replay passes the same value.
            int key = RecomposeScopeImplKt.updateChangedFlags(196999);
            switch (this.kind) {
                case 0:
                    BenefitItemView.render(modifier2, str, str2, j, i, i2, this_set, key);
                    break;
                default:
                    BenefitItemView.render(modifier2, str, str2, j, i, i2, this_set, key);
                    break;
            }
            return Unit.INSTANCE;
    }
}
