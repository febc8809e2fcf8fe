/*
 * Lazily supplies a Montserrat typeface for a SingleBenchmarkView. Type 0 loads the Bold font file
 * through FontFactory.getFont with the view's context; every other type loads Medium.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.et.fonts.FontFactory;

import kotlin.jvm.functions.Function0;

public final class MontserratFontProvider2 implements Function0 {
    public final int type;
    public final SingleBenchmarkView view;

    public MontserratFontProvider2(SingleBenchmarkView singleBenchmarkView, int i) {
        this.type = i;
        this.view = singleBenchmarkView;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        View host = this.view;
        // Any type other than 0, for example 1, falls through to the Medium font.
        switch (i) {
            case 0:
                Context context = host.getContext();
                return FontFactory.getFont(context, "fonts/Montserrat-Bold.ttf");
            default:
                Context context2 = host.getContext();
                return FontFactory.getFont(context2, "fonts/Montserrat-Medium.ttf");
        }
    }
}
