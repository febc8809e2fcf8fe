package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.ETActivity;
import com.et.reader.primehome.view.PrimeHomeFragment;
import com.et.reader.views.CustomSnackBar;
import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Prime renewal bar callback: the bottom navigation is hidden while the bar shows and handed back
 * to the activity on dismiss, so the two never overlap (as PrimeHomeFragment's own renewal bar).
 */
public final class RenewPopupDismissListener extends BaseTransientBottomBar.BaseCallback<CustomSnackBar> {
    public final PrimeHomeFragment fragment;

    public RenewPopupDismissListener(PrimeHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismissed(CustomSnackBar transientBottomBar, int event) {
        super.onDismissed(transientBottomBar, event);
        Context context = fragment.getContext();
        if (context instanceof ETActivity) {
            ((ETActivity) context).handleBottomNavigationOnSnackBarDismiss();
        }
    }

    @Override
    public void onShown(CustomSnackBar bar) {
        super.onShown(bar);
        Context context = fragment.getContext();
        if (context instanceof ETActivity) {
            View container = ((ETActivity) context).bottomNavigationViewContainer;
            if (container != null) {
                container.setVisibility(ViewGroup.GONE);
            }
        }
    }
}
