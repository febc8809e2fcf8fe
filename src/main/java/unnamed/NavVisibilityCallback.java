package unnamed;

import android.view.View;

import com.et.reader.ETApp;
import com.et.reader.activities.ETActivity;
import com.et.reader.cube.CubeManager;
import com.google.android.material.snackbar.Snackbar;

/**
 * Snackbar callback of AppUtilities.showSnackbarIfValid, as Utils.showMessageSnackBar(message,
 * view, bottomNavigation, showBottomNavigation): while the snackbar shows, the cube is hidden and
 * the snackbar-visible flag set; on dismiss the cube visibility is restored and, when asked, the
 * bottom navigation is hidden again.
 */
public final class NavVisibilityCallback extends Snackbar.Callback {
    public final View view;
    public final View bottomNavigation;
    public final boolean showBottomNavigation;

    public NavVisibilityCallback(View view, View bottomNavigation, boolean showBottomNavigation) {
        this.view = view;
        this.bottomNavigation = bottomNavigation;
        this.showBottomNavigation = showBottomNavigation;
    }

    @Override
    public void onDismissed(Snackbar transientBottomBar, int event) {
        ETApp.setSnackBarVisible(false);
        CubeManager manager = CubeManager.INSTANCE;
        manager.toggleCubeVisibility(view.getContext(), manager.isCubeShown(view.getContext()));
        if (showBottomNavigation) {
            if (view.getContext() instanceof ETActivity && ((ETActivity) view.getContext()).isBottomNavigationVisibileInFragment()) {
                ((ETActivity) view.getContext()).setBottomNavigationView(false);
            } else {
                bottomNavigation.setVisibility(View.GONE);
            }
        }

        super.onDismissed(transientBottomBar, event);
    }

    @Override
    public void onShown(Snackbar sb) {
        super.onShown(sb);
        ETApp.setSnackBarVisible(true);
        CubeManager.INSTANCE.toggleCubeVisibility(view.getContext(), false);
        if (view.getContext() instanceof ETActivity && ((ETActivity) view.getContext()).isBottomNavigationVisibileInFragment()) {
            ((ETActivity) view.getContext()).setBottomNavigationView(true);
        }
    }
}
