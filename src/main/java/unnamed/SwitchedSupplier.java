/*
 * One Function0 class serves three lazily run actions on a PrimeHomeTabbedSectionView, chosen by
 * $r8$classId. Id 0 returns the ScreenViewModel scoped to the current fragment of the owner's
 * activity, and id 1 builds a plain ProgressBar. Any other id sends a home feed tracking event and
 * returns Unit.
 */
package unnamed;

import android.widget.ProgressBar;

import com.et.reader.fragments.BaseFragment;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedSupplier implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PrimeHomeTabbedSectionView owner;

    public SwitchedSupplier(PrimeHomeTabbedSectionView primeHomeTabbedSectionView, int i) {
        this.$r8$classId = i;
        this.owner = primeHomeTabbedSectionView;
    }

    @Override
    public final Object invoke() {
        final int i = this.$r8$classId;
        switch (i) {
            case 0:
                PrimeHomeTabbedSectionView primeHomeTabbedSectionView = this.owner;
                // Requires the owner's context to be a BaseActivity2 with a current fragment. The
                // model comes from that fragment's store, factory and creation extras, so it lives
                // as long as that fragment's store.
                BaseActivity2 baseActivity2 = (BaseActivity2) primeHomeTabbedSectionView.context;
                BaseFragment f = baseActivity2.currentFragment;
                return (ScreenViewModel) ModelProviderHolder.obtain(new ModelProviderHolder(f.getViewModelStore(), f.getDefaultViewModelProviderFactory(), f.getDefaultViewModelCreationExtras()), ClassReflection.factory.classOf(ScreenViewModel.class));
            case 1:
                return new ProgressBar(this.owner.context, null, android.R.attr.progressBarStyle);
            default:
                // The headline entry is fixed, while section name, items and selected position are
                // read from the owner at the time of the call.
                HashMap r = StringFormatter.mapOf("headline", "HomePrimeWidget");
                PrimeHomeTabbedSectionView primeHomeTabbedSectionView2 = this.owner;
                primeHomeTabbedSectionView2.trackHomeFeedEvent(primeHomeTabbedSectionView2.sectionTrackingName, false, false, r, primeHomeTabbedSectionView2.newsItems, primeHomeTabbedSectionView2.selectedPosition);
                return Unit.INSTANCE;
        }
    }
}
