/*
 * Implements a Function1 whose behavior is picked by the type code given at construction, acting
 * on the object held in target. Type 1 treats target as a HomeListView: it removes a breaking-news
 * pager from the front of the sticky container and records a cancelled flag in preferences. Every
 * other type treats target as a continuation and resumes it with Unit.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements Function1 {

    public final int type;
    public Object target;

    public SwitchFunction() {
        this.type = 4;
    }

    public SwitchFunction(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any type other than 1, including the 4 set by the no-arg constructor, takes the default
        // branch.
        switch (type) {
            case 1:
                Boolean.class.cast(obj);
                com.et.reader.views.HomeListView homeFeedFragment = (com.et.reader.views.HomeListView) this.target;
                // Only the first child is checked. The pager's auto-scroll is stopped before the
                // view is removed.
                if (homeFeedFragment.stickyContainer.getChildAt(0) != null && (homeFeedFragment.stickyContainer.getChildAt(0) instanceof BreakingNewsPagerAdapter2)) {
                    ((BreakingNewsPagerAdapter2) homeFeedFragment.stickyContainer.getChildAt(0)).stopAutoScroll();
                    homeFeedFragment.stickyContainer.removeViewAt(0);
                }
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                // The cancelled flag is saved as true whether or not a pager was removed.
                AppUtilities.saveHomeBoolean(homeFeedFragment.getContext(), "PREFERENCE_BNEWS_CANCELLED_STATUS", true);
                return null;

            default:
                Void ignored = (Void) obj;
                CancellableContinuation2 continuation = (CancellableContinuation2) this.target;
                kotlin.Result.Companion resultCompanion = kotlin.Result.Companion;
                Unit unit = Unit.INSTANCE;
                // The argument is cast to Void and not otherwise used. The continuation resumes
                // with Unit, which is also the return value.
                continuation.resumeWith(unit);
                return unit;
        }
    }
}
