/*
 * Supplies a Montserrat typeface for a CorporateActionsFragment when invoked: variant 0 yields the
 * bold face and any other variant the regular face. Each branch first asks ResourcesCompat for the
 * packaged font resource with the fragment's context. If that throws any exception, it loads the
 * matching asset file through FontFactory with the host context instead.
 */
package unnamed;

import com.et.fonts.FontFactory;
import com.et.reader.activities.R;

import kotlin.jvm.functions.Function0;

public final class FontLoader4 implements Function0 {

    public final int variant;
    public final CorporateActionsFragment fragment;

    public FontLoader4(CorporateActionsFragment corporateActionsFragment, int i) {
        this.variant = i;
        this.fragment = corporateActionsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CorporateActionsFragment corporateActionsFragment = this.fragment;

                try {
                    // requireContext throws when the fragment is not attached, and the catch
                    // covers that case too, so the fallback then runs with getHostContext.
                    return androidx.core.content.res.ResourcesCompat.getFont(corporateActionsFragment.requireContext(), R.font.montserrat_bold);
                } catch (Exception e) {
                    return FontFactory.getFont(corporateActionsFragment.getHostContext(), "fonts/Montserrat-Bold.ttf");
                }
            default:
                CorporateActionsFragment corporateActionsFragment2 = this.fragment;

                try {
                    return androidx.core.content.res.ResourcesCompat.getFont(corporateActionsFragment2.requireContext(), R.font.montserrat);
                } catch (Exception e2) {
                    return FontFactory.getFont(corporateActionsFragment2.getHostContext(), "fonts/Montserrat-Regular.ttf");
                }
        }
    }
}
