/*
 * Data binding for the main screen layout. A static table maps 35 view IDs to slots in the array
 * that mapBindings fills. The constructor picks views out of that array by slot, keeps five views
 * and three stub proxies as fields, and wraps each ViewStub in a ViewStubProxy tied to this
 * binding. setVariable accepts any id without storing it, and executeBindings only clears the
 * dirty flag and runs pending bindings of whichever stubs have been inflated. The dirty flag, read
 * and written under this object's lock, is what hasPendingBindings reports and what invalidateAll
 * sets.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.google.android.material.appbar.AppBarLayout;

public final class MainScreenBinding extends DataBindingBase2 {
    /**
     * Shared by every instance and filled once in the static block.
     */
    public static final SparseIntArray viewIdSparseArray = new SparseIntArray();
    public final FrameLayout contentFrame;
    public final FrameLayout cubeContainer;
    public final FrameLayout mainContainer;
    public final FrameLayout navigationView;
    public final ViewStubProxy primeCoachStub;
    public final FrameLayout titleContainer;
    public final ViewStubProxy viewStubActionMarketsGpt;
    public final ViewStubProxy viewStubActionNotifications;
    /**
     * Dirty state of this binding; only -1, 1 and 0 are ever written, and always under the
     * object's lock except in the constructor.
     */
    public long mDirtyFlags;

    static {
        // Each view ID maps to its slot in the array from mapBindings; slot 0 is not in the table
        // and holds the root, which the constructor reads as the DrawerLayout.
        viewIdSparseArray.put(R.id.main_container, 1);
        viewIdSparseArray.put(R.id.main_content, 2);
        viewIdSparseArray.put(R.id.appbar, 3);
        viewIdSparseArray.put(R.id.toolbar, 4);
        viewIdSparseArray.put(R.id.toolbar_layout, 5);
        viewIdSparseArray.put(R.id.title_imageView, 6);
        viewIdSparseArray.put(R.id.other_menu_icons, 7);
        viewIdSparseArray.put(R.id.viewStubActionMarketsGpt, 8);
        viewIdSparseArray.put(R.id.viewStubActionNotifications, 9);
        viewIdSparseArray.put(R.id.title_image, 10);
        viewIdSparseArray.put(R.id.toolbar_date, 11);
        viewIdSparseArray.put(R.id.layout_toolbar_actions, 12);
        viewIdSparseArray.put(R.id.tv_action_1, 13);
        viewIdSparseArray.put(R.id.tv_action_2, 14);
        viewIdSparseArray.put(R.id.tv_action_3, 15);
        viewIdSparseArray.put(R.id.title_container, 16);
        viewIdSparseArray.put(R.id.titleTextView, 17);
        viewIdSparseArray.put(R.id.title_subscribe_cta, 18);
        viewIdSparseArray.put(R.id.titleWLTextView, 19);
        viewIdSparseArray.put(R.id.tv_create_screener, 20);
        viewIdSparseArray.put(R.id.ll_container, 21);
        viewIdSparseArray.put(R.id.llParentAdTop, 22);
        viewIdSparseArray.put(R.id.content_frame, 23);
        viewIdSparseArray.put(R.id.rlBottomBanner, 24);
        viewIdSparseArray.put(R.id.noContentTextView, 25);
        viewIdSparseArray.put(R.id.cube_container, 26);
        viewIdSparseArray.put(R.id.cube_viewpager, 27);
        viewIdSparseArray.put(R.id.iv_cube_close, 28);
        viewIdSparseArray.put(R.id.progressDialog, 29);
        viewIdSparseArray.put(R.id.llParentRemoveAd, 30);
        viewIdSparseArray.put(R.id.llParentAdBottom, 31);
        viewIdSparseArray.put(R.id.subscribe_footer_container, 32);
        viewIdSparseArray.put(R.id.subscribe_to, 33);
        viewIdSparseArray.put(R.id.primeCoachStub, 34);
        viewIdSparseArray.put(R.id.navigationView, 35);
    }

    public MainScreenBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // 36 is the slot count: the root at 0 plus slots 1 to 35 from the table. Each cast below
        // must match the view type in the layout, or a ClassCastException is thrown here.
        Object[] mapBindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 36, null, viewIdSparseArray);
        // The root is kept only as a View because the constructor only needs it to clear its tag.
        View drawerLayout = (DrawerLayout) mapBindings[0];
        AppBarLayout appbar = (AppBarLayout) mapBindings[3];
        FrameLayout contentFrame = (FrameLayout) mapBindings[23];
        FrameLayout cubeContainer = (FrameLayout) mapBindings[26];
        ViewPager cubeViewpager = (ViewPager) mapBindings[27];
        ImageView ivCubeClose = (ImageView) mapBindings[28];
        LinearLayout layoutToolbarActions = (LinearLayout) mapBindings[12];
        LinearLayout llContainer = (LinearLayout) mapBindings[21];
        LinearLayout llParentAdBottom = (LinearLayout) mapBindings[31];
        LinearLayout llParentAdTop = (LinearLayout) mapBindings[22];
        LinearLayout llParentRemoveAd = (LinearLayout) mapBindings[30];
        FrameLayout mainContainer = (FrameLayout) mapBindings[1];
        CoordinatorLayout mainContent = (CoordinatorLayout) mapBindings[2];
        FrameLayout navigationView = (FrameLayout) mapBindings[35];
        TextView noContentTextView = (TextView) mapBindings[25];
        LinearLayout otherMenuIcons = (LinearLayout) mapBindings[7];
        // ViewStubs are wrapped in ViewStubProxy so the binding of the layout inflated later can be
        // reached and run.
        ViewStubProxy primeCoachStub = new ViewStubProxy((ViewStub) mapBindings[34]);
        ProgressBar progressDialog = (ProgressBar) mapBindings[29];
        RelativeLayout rlBottomBanner = (RelativeLayout) mapBindings[24];
        RelativeLayout subscribeFooterContainer = (RelativeLayout) mapBindings[32];
        MontserratRegularTextView subscribeTo = (MontserratRegularTextView) mapBindings[33];
        FrameLayout titleContainer = (FrameLayout) mapBindings[16];
        AppCompatImageView titleImage = (AppCompatImageView) mapBindings[10];
        AppCompatImageView titleImageView = (AppCompatImageView) mapBindings[6];
        MontserratBoldTextView titleSubscribeCta = (MontserratBoldTextView) mapBindings[18];
        MontserratBoldTextView titleTextView = (MontserratBoldTextView) mapBindings[17];
        MontserratRegularTextView titleWLTextView = (MontserratRegularTextView) mapBindings[19];
        Toolbar toolbar = (Toolbar) mapBindings[4];
        MontserratMediumTextView toolbarDate = (MontserratMediumTextView) mapBindings[11];
        RelativeLayout toolbarLayout = (RelativeLayout) mapBindings[5];
        MontserratSemiBoldTextView tvAction1 = (MontserratSemiBoldTextView) mapBindings[13];
        MontserratSemiBoldTextView tvAction2 = (MontserratSemiBoldTextView) mapBindings[14];
        TextView tvAction3 = (TextView) mapBindings[15];
        MontserratMediumTextView tvCreateScreener = (MontserratMediumTextView) mapBindings[20];
        // The two toolbar action stubs get the same wrapping as primeCoachStub.
        ViewStubProxy viewStubActionMarketsGpt = new ViewStubProxy((ViewStub) mapBindings[8]);
        ViewStubProxy viewStubActionNotifications = new ViewStubProxy((ViewStub) mapBindings[9]);
        this.contentFrame = contentFrame;
        this.cubeContainer = cubeContainer;
        this.mainContainer = mainContainer;
        this.navigationView = navigationView;
        this.primeCoachStub = primeCoachStub;
        this.titleContainer = titleContainer;
        this.viewStubActionMarketsGpt = viewStubActionMarketsGpt;
        this.viewStubActionNotifications = viewStubActionNotifications;
        // -1 sets every dirty bit before invalidateAll narrows the flag to 1 and asks for a
        // rebind.
        this.mDirtyFlags = -1L;
        drawerLayout.setTag(null);
        // Each proxy learns its containing binding, so a layout inflated from the stub later is
        // attached to this binding.
        this.primeCoachStub.setContainingBinding(this);
        this.viewStubActionMarketsGpt.setContainingBinding(this);
        this.viewStubActionNotifications.setContainingBinding(this);
        setRootTag(view);
        // Marks the binding dirty and requests a rebind, so bindings are pending from the moment
        // construction ends.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the stub bindings run, so an invalidate
            // arriving while they run sets it again instead of being lost.
            this.mDirtyFlags = 0L;
        }
        // getBinding stays null until the stub has been inflated with a bound layout, so each
        // child runs only once it exists.
        DataBindingBase2 primeCoachBinding = (DataBindingBase2) this.primeCoachStub.getBinding();
        if (primeCoachBinding != null) {
            DataBindingBase2.executeBindingsOn(primeCoachBinding);
        }
        DataBindingBase2 marketsGptBinding = (DataBindingBase2) this.viewStubActionMarketsGpt.getBinding();
        if (marketsGptBinding != null) {
            DataBindingBase2.executeBindingsOn(marketsGptBinding);
        }
        DataBindingBase2 notificationsBinding = (DataBindingBase2) this.viewStubActionNotifications.getBinding();
        if (notificationsBinding != null) {
            DataBindingBase2.executeBindingsOn(notificationsBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag counts; pending work in the stub bindings isn't checked
            // here.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, but requestRebind is called after the lock is
            // released.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, because no observed field drives this layout.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every id without storing the value, so any variable set on this binding
        // is accepted and then ignored.
        return true;
    }
}
