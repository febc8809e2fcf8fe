/*
 * ActionClickListener2LibraryKinds: the kind 0 of ActionClickListener2, which no code of the project
 * creates (only the library copy DrawerToggle): a copy of code that a served library holds
 * (androidx.appcompat.app.ActionBarDrawerToggle's toolbar navigation click).
 * Moved here unchanged from ActionClickListener2; not built.
 */
package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class ActionClickListener2LibraryKinds implements View.OnClickListener{

    public final Object target;
    public final int kind;

    public ActionClickListener2LibraryKinds(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DrawerToggle drawerToggle = ((DrawerToggle) target);
                // Clicks do nothing while the drawer indicator is disabled.
                if (drawerToggle.indicatorEnabled) {
                    DrawerLayout drawerLayout = drawerToggle.drawerLayout;
                    int drawerLockMode = drawerLayout.getDrawerLockMode(8388611);
                    boolean drawerVisible = drawerLayout.isDrawerVisible(8388611);
                    // Every lookup uses the same gravity value. Closing is tried only when m
                    // reports true for the found view and the mode is not 2. Otherwise opening is
                    // tried unless the mode is 1.
                    if (drawerVisible && drawerLockMode != 2) {
                        // closeDrawer throws IllegalArgumentException("No drawer view found with
                        // gravity ...") when there is no drawer at that gravity.
                        drawerLayout.closeDrawer(8388611);
                        break;
                    } else if (drawerLockMode != 1) {
                        drawerLayout.openDrawer(8388611);
                    }
                }
                break;
        }
    }
}
