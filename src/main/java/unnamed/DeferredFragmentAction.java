/*
 * Defers one of two actions on a WealthEditionFragment until invoke, with the action fixed by the
 * mode passed at construction. The fragment reference is kept until then.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.et.reader.edition.model.Tabs;
import com.et.reader.edition.adapter.WealthEditionGridAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 reloads the editions and returns Unit. Any other mode builds a new WealthEditionGridAdapter.
 */
public final class DeferredFragmentAction implements Function0 {
    public final int mode;
    public final WealthEditionFragment fragment;

    public DeferredFragmentAction(WealthEditionFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        WealthEditionFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                WealthEditionFragment.Companion companion = WealthEditionFragment.Companion;
                fragment.reloadEditions();
                return Unit.INSTANCE;
            default:
                WealthEditionFragment.Companion companion2 = WealthEditionFragment.Companion;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so a non-zero mode must be invoked only while attached.
                FragmentActivity activity = fragment.requireActivity();
                activity.getClass();
                Tabs tabs = fragment.getTabItem();
                String du;
                if (tabs != null) {
                    du = tabs.getDu();
                } else {
                    du = null;
                }
                // A missing tab and a tab with a null du both collapse to the empty string, so the
                // adapter never receives null.
                if (du == null) {
                    du = "";
                }
                return new WealthEditionGridAdapter(activity, fragment, du);
        }
    }
}
