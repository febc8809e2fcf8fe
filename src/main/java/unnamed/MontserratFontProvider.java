/*
 * Supplies a Montserrat typeface for a HomeMutualFundFragment when invoked. styleIndex 0 loads the
 * bold font file and any other index loads the regular one. Both are loaded through FontFactory
 * using the fragment's host context, which is read at each invoke rather than when the provider is
 * built.
 */
package unnamed;

import android.graphics.Typeface;

import com.et.fonts.FontFactory;
import com.et.reader.market.fragments.HomeMutualFundFragment;

import kotlin.jvm.functions.Function0;

public final class MontserratFontProvider implements Function0 {
    public final int styleIndex;
    public final HomeMutualFundFragment fragment;
    public MontserratFontProvider(HomeMutualFundFragment fragment, int i) {
        this.styleIndex = i;
        this.fragment = fragment;

    }

    @Override
    public final Object invoke() {
        Typeface font;
        switch (this.styleIndex) {
            case 0:
                HomeMutualFundFragment.Companion companion = HomeMutualFundFragment.Companion;
                Typeface font2 = FontFactory.getFont(this.fragment.getHostContext(), "fonts/Montserrat-Bold.ttf");
                font = font2;
                break;
            // Any index other than 0, negative values included, falls back to the regular weight.
            default:
                HomeMutualFundFragment.Companion companion2 = HomeMutualFundFragment.Companion;
                Typeface font3 = FontFactory.getFont(this.fragment.getHostContext(), "fonts/Montserrat-Regular.ttf");
                font = font3;
                break;
        }
        return font;
    }
}
