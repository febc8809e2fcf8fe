/*
 * Lazily supplies a Montserrat typeface for an SPKeyChangesFragment. invoke picks the bold font
 * file when fontId is 0 and the regular file for any other id. It loads the font through
 * FontFactory using the fragment's context.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.et.fonts.FontFactory;
import com.et.reader.sharkPortfolio.views.SPKeyChangesFragment;

import kotlin.jvm.functions.Function0;

public final class FontLoader3 implements Function0 {
    @Override
    public final Object invoke() {
        final int fontId = this.fontId;
        final Fragment fragment = this.fragment;
        switch (fontId) {
            case 0: {
                // requireContext throws IllegalStateException while the fragment is not attached,
                // so invoke must only run while it is attached.
                final Context requireContext = fragment.requireContext();
                return FontFactory.getFont(requireContext, "fonts/Montserrat-Bold.ttf");
            }
            default: {
                final Context requireContext2 = fragment.requireContext();
                return FontFactory.getFont(requireContext2, "fonts/Montserrat-Regular.ttf");
            }
        }
    }

    public final int fontId;
    public final SPKeyChangesFragment fragment;

    public FontLoader3(final SPKeyChangesFragment fragment, final int fontId) {
        this.fontId = fontId;
        this.fragment = fragment;
    }
}
