/*
 * Kotlin lazy font provider: invoke loads a Montserrat typeface from the host's context, bold when
 * kind is 0 and regular for every other kind.
 */
package unnamed;

import android.content.Context;

import com.et.fonts.FontFactory;

import kotlin.jvm.functions.Function0;

public final class FontSupplier implements Function0 {
    public final int kind;
    public final FontHost owner;

    public FontSupplier(FontHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            FontHost fontHost = this.owner;
            Context context = fontHost.context;
            // getClass() acts as a null check, so a null context throws NullPointerException
            // before the font lookup.
            context.getClass();
            return FontFactory.getFont(context, "fonts/Montserrat-Bold.ttf");
        } else {
            FontHost fontHost = this.owner;
            Context context = fontHost.context;
            context.getClass();
            return FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf");
        }
    }
}
