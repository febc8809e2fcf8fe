/*
 * Concrete binding for activity_base. A static table gives 35 view ids slots 1 to 35 of a 36-entry
 * array, and mapBindings fills that array by walking the root. The private constructor casts each
 * slot into the matching base-class field and wraps the three ViewStubs in ViewStubProxy. The
 * layout has no variables and no observed fields, so a binding pass only clears the dirty flag and
 * runs the bindings of whichever stubs are already inflated. mDirtyFlags is read and written only
 * while synchronized on this.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.et.reader.activities.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indices into the bindings array; slot 0 is left
        // for the root, which needs no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 1);
        sViewsWithIds.put(R.id.main_content, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.title_imageView, 6);
        sViewsWithIds.put(R.id.other_menu_icons, 7);
        sViewsWithIds.put(R.id.viewStubActionMarketsGpt, 8);
        sViewsWithIds.put(R.id.viewStubActionNotifications, 9);
        sViewsWithIds.put(R.id.title_image, 10);
        sViewsWithIds.put(R.id.toolbar_date, 11);
        sViewsWithIds.put(R.id.layout_toolbar_actions, 12);
        sViewsWithIds.put(R.id.tv_action_1, 13);
        sViewsWithIds.put(R.id.tv_action_2, 14);
        sViewsWithIds.put(R.id.tv_action_3, 15);
        sViewsWithIds.put(R.id.title_container, 16);
        sViewsWithIds.put(R.id.titleTextView, 17);
        sViewsWithIds.put(R.id.title_subscribe_cta, 18);
        sViewsWithIds.put(R.id.titleWLTextView, 19);
        sViewsWithIds.put(R.id.tv_create_screener, 20);
        sViewsWithIds.put(R.id.ll_container, 21);
        sViewsWithIds.put(R.id.llParentAdTop, 22);
        sViewsWithIds.put(R.id.content_frame, 23);
        sViewsWithIds.put(R.id.rlBottomBanner, 24);
        sViewsWithIds.put(R.id.noContentTextView, 25);
        sViewsWithIds.put(R.id.cube_container, 26);
        sViewsWithIds.put(R.id.cube_viewpager, 27);
        sViewsWithIds.put(R.id.iv_cube_close, 28);
        sViewsWithIds.put(R.id.progressDialog, 29);
        sViewsWithIds.put(R.id.llParentRemoveAd, 30);
        sViewsWithIds.put(R.id.llParentAdBottom, 31);
        sViewsWithIds.put(R.id.subscribe_footer_container, 32);
        sViewsWithIds.put(R.id.subscribe_to, 33);
        sViewsWithIds.put(R.id.primeCoachStub, 34);
        sViewsWithIds.put(R.id.navigationView, 35);
    }

    /**
     * 36 is the 35 mapped slots plus slot 0 for the root. mapBindings returns the filled array,
     * which the private constructor unpacks.
     */
    public ActivityBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers here must agree with the static table, for example appbar is put at 3 and read
     * from bindings[3]. The root in slot 0 is cast to DrawerLayout, so the layout's root element
     * must be one. The three stubs arrive as ViewStub objects and are wrapped here.
     */
    private ActivityBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.viewpager.widget.ViewPager) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , new ViewStubProxy((ViewStub) bindings[34])
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.et.fonts.MontserratRegularTextView) bindings[33]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.et.fonts.MontserratBoldTextView) bindings[18]
            , (com.et.fonts.MontserratBoldTextView) bindings[17]
            , (com.et.fonts.MontserratRegularTextView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.et.fonts.MontserratMediumTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[13]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.et.fonts.MontserratMediumTextView) bindings[20]
            , new ViewStubProxy((ViewStub) bindings[8])
            , new ViewStubProxy((ViewStub) bindings[9])
            );
        // Clears the root's plain tag, which mapBindings reads while matching views; setRootTag
        // then attaches this binding to the root.
        this.DrawerLayout.setTag(null);
        // Links each stub proxy to this binding, so a layout inflated from the stub later can be
        // bound with this binding's component.
        this.primeCoachStub.setContainingBinding(this);
        this.viewStubActionMarketsGpt.setContainingBinding(this);
        this.viewStubActionNotifications.setContainingBinding(this);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass as soon as construction
        // finishes.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the lock, then asks for a rebind outside it;
     * requestRebind schedules executeBindings rather than running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own flag. mDirtyFlags starts at all ones, so this returns true
     * even before invalidateAll has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is declared for this layout, so every id is ignored, nothing is stored, and the
     * method still returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no field change ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag first under the lock, then runs the stub bindings without holding it. A stub
     * that has not been inflated returns a null binding and is skipped.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        if ((primeCoachStub.getBinding()) != null) {
            executeBindingsOn(primeCoachStub.getBinding());
        }
        if ((viewStubActionMarketsGpt.getBinding()) != null) {
            executeBindingsOn(viewStubActionMarketsGpt.getBinding());
        }
        if ((viewStubActionNotifications.getBinding()) != null) {
            executeBindingsOn(viewStubActionNotifications.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
