package unnamed;

import android.content.Context;
import android.view.View;

import com.et.reader.activities.BaseActivity;
import com.google.android.material.snackbar.Snackbar;

/**
 * Snackbar callback of AppUtilities.showSnackbarAboveNav, as Utils.showMessageSnackBar(message,
 * view, bottomNavigation, context): the bottom navigation hides while the snackbar shows and
 * comes back on dismiss when the current fragment shows it.
 */
public final class BottomNavSnackbarCallback extends Snackbar.Callback {
    public final Context context;
    public final View bottomNavigation;

    public BottomNavSnackbarCallback(Context context, View bottomNavigation) {
        this.context = context;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public void onDismissed(Snackbar transientBottomBar, int event) {
        super.onDismissed(transientBottomBar, event);
        if (context instanceof BaseActivity && ((BaseActivity) context).isBottomNavigationVisibileInFragment()) {
            bottomNavigation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onShown(Snackbar sb) {
        super.onShown(sb);
        bottomNavigation.setVisibility(View.GONE);
    }
}
