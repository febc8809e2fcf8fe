/*
 * A lazy Function0 that returns a typeface for a WatchlistV3Fragment. Kind 0 yields Montserrat
 * Bold and any other kind yields Montserrat Regular, loaded through FontFactory.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.et.fonts.FontFactory;
import com.et.reader.watchlist.views.WatchlistV3Fragment;

import kotlin.jvm.functions.Function0;

public final class FontLoader implements Function0 {
    public final int kind;
    public final WatchlistV3Fragment fragment;

    public FontLoader(WatchlistV3Fragment watchlistV3Fragment, int kind) {
        this.kind = kind;
        this.fragment = watchlistV3Fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Fragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                int defaultIndex = WatchlistV3Fragment.DEFAULT_INDEX;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so invoke must run only while it is attached.
                Context context = fragment.requireContext();
                return FontFactory.getFont(context, "fonts/Montserrat-Bold.ttf");
            }
            default: {
                int defaultIndex = WatchlistV3Fragment.DEFAULT_INDEX;
                Context context = fragment.requireContext();
                return FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf");
            }
        }
    }
}
