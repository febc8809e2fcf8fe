/*
 * Drives a drawer arrow indicator from a DrawerLayout's open state. The constructor picks the
 * delegate that shows the icon. With a toolbar it wraps that toolbar and sends its navigation
 * clicks to a listener bound to this toggle; without one it uses the host activity's delegate.
 * syncState then sets the arrow progress and hands the arrow drawable, with an open or close
 * description, to that delegate.
 */
package unnamed;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.et.reader.activities.R;

public final class DrawerToggle {

    public final DrawerLayout drawerLayout;
    public final ViewBackgroundHost delegate;
    public final int openDrawerRes;
    public final int closeDrawerRes;
    public final DrawerArrowDrawable arrowDrawable;
    public Drawable homeIcon;
    public boolean indicatorEnabled;
    /**
     * Set once the delegate reports not ready when an indicator is set; nothing shown here clears
     * it.
     */
    public boolean arrowFlagged;
    public final BaseActivity2 host;

    public DrawerToggle(BaseActivity2 baseActivity2, DrawerLayout drawerLayout,
                        Toolbar toolbarLayoutBinding) {
        this.host = baseActivity2;
        this.indicatorEnabled = true;
        this.arrowFlagged = false;
        if (toolbarLayoutBinding != null) {
            this.delegate = new ToolbarDrawerDelegate(toolbarLayoutBinding);
            toolbarLayoutBinding.setNavigationOnClickListener(
                    new ActionClickListener2LibraryKinds(this, 0)
            );
        } else {
            this.delegate = baseActivity2.getDrawerToggleDelegate();
        }
        this.drawerLayout = drawerLayout;
        this.openDrawerRes = R.string.openDrawer;
        this.closeDrawerRes = R.string.closeDrawer;
        this.arrowDrawable = new DrawerArrowDrawable(this.delegate.getContext2());
        // Keeps the delegate's drawable from before the arrow is installed.
        this.homeIcon = delegate.getDrawable();
    }

    public final void setUpIndicator(Drawable drawable, int rankingDialog) {
        if (!this.arrowFlagged && !this.delegate.isReady()) {
            this.arrowFlagged = true;
        }
        this.delegate.setDrawable(drawable, rankingDialog);
    }

    public final void setArrowProgress(float progress) {
        DrawerArrowDrawable arrowDrawable = this.arrowDrawable;
        // Mirrors the arrow only at the fully open end and unmirrors it at the fully closed end;
        // values in between leave the last mirroring in place.
        if (progress == 1.0f) {
            arrowDrawable.setVerticalMirror(true);
        } else if (progress == 0.0f) {
            arrowDrawable.setVerticalMirror(false);
        }
        arrowDrawable.setProgress(progress);
    }

    /**
     * Synchronize the state of the drawer indicator/affordance with the linked DrawerLayout.
     */
    public final void syncState() {
        DrawerLayout drawerLayout = this.drawerLayout;
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.setArrowProgress(1.0f);
        } else {
            this.setArrowProgress(0.0f);
        }
        if (this.indicatorEnabled) {
            // An open drawer pairs the arrow with closeDrawerRes, a closed one with openDrawerRes.
            int rankingDialog = drawerLayout.isDrawerOpen(GravityCompat.START) ? this.closeDrawerRes : this.openDrawerRes;
            this.setUpIndicator(this.arrowDrawable, rankingDialog);
        }
    }
}
