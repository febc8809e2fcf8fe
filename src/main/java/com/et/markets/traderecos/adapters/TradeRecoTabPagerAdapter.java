/*
 * Builds one TradeRecosListFragment page per filter option for a ViewPager and manages those pages
 * through the landing fragment's child fragment manager. instantiateItem, destroyItem and
 * setPrimaryItem do not act at once: each adds its add, attach, detach or max-lifecycle step to
 * the shared pending transaction in curTransaction. finishUpdate then commits that transaction
 * synchronously and clears it. Each fragment is tagged with the container id and its position, so
 * a page detached earlier is found again and reattached instead of being rebuilt. Only the primary
 * page shows its menu and may reach RESUMED; every other page is held at STARTED.
 */
package com.et.markets.traderecos.adapters;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;

import com.et.markets.traderecos.models.FilterOption;
import com.et.markets.traderecos.views.TradeRecosListFragment;
import com.et.markets.traderecos.views.TradeRecosLandingFragment;

import java.util.ArrayList;
import java.util.List;


public final class TradeRecoTabPagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    public final int behavior;
    /**
     * Pending transaction shared by the paging callbacks. It is created the first time a callback
     * needs it, and finishUpdate commits it and sets it back to null.
     */
    public FragmentTransaction curTransaction;
    /**
     * Fragment shown as the primary page, or null. destroyItem clears it when that fragment is
     * detached, so setPrimaryItem never caps a page that is already gone.
     */
    public Fragment currentPrimaryItem;
    /**
     * Set only while finishUpdate is committing, so a nested finishUpdate call does not commit the
     * same transaction again.
     */
    public boolean executingFinishUpdate;
    public final TradeRecosLandingFragment landingFragment;
    /**
     * Untyped list of FilterOption. Its size is the page count, and the element at a position
     * supplies that page's tab value.
     */
    public final ArrayList filterOptions;

    /**
     * Gets the child fragment manager from the landing fragment itself. The caller's list object
     * is stored as is, so changes to it show up in getCount.
     */
    public TradeRecoTabPagerAdapter(TradeRecosLandingFragment fragment, ArrayList list) {
        super();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        // getClass() is used as a null check here and throughout the adapter: a null value throws
        // NullPointerException at once.
        childFragmentManager.getClass();
        this.fragmentManager = childFragmentManager;
        // With behavior 1, pages that are not primary are held back through setMaxLifecycle rather
        // than setUserVisibleHint.
        this.behavior = 1;
        this.landingFragment = fragment;
        this.filterOptions = list;
    }

    /**
     * fragmentManager must be the landing fragment's child fragment manager, which the other
     * constructor reads itself.
     */
    public TradeRecoTabPagerAdapter(FragmentManager fragmentManager, TradeRecosLandingFragment fragment, List<FilterOption> list) {
        super();
        this.fragmentManager = fragmentManager;
        this.behavior = 1;
        this.landingFragment = fragment;
        // Unlike the other constructor, this one stores a copy of the list.
        this.filterOptions = new ArrayList(list);
    }

    /**
     * Tag for a page's fragment. For example, container id 42 and position 3 give
     * "android:switcher:42:3".
     */
    public static String makeFragmentName(int i, long j) {
        return "android:switcher:" + i + ":" + j;
    }

    /**
     * Detaches the fragment rather than removing it. It stays registered under its tag with its
     * state kept, so instantiateItem can attach it again.
     */
    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.getClass();
        obj.getClass();
        Fragment fragment = (Fragment) obj;
        if (this.curTransaction == null) {
            FragmentManager fragmentManager = this.fragmentManager;
            fragmentManager.getClass();
            FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
            this.curTransaction = backStackRecord;
        }
        FragmentTransaction fragmentTransaction = this.curTransaction;
        fragmentTransaction.getClass();
        fragmentTransaction.detach(fragment);
        if (fragment.equals(this.currentPrimaryItem)) {
            this.currentPrimaryItem = null;
        }
    }

    @Override
    public final void finishUpdate(ViewGroup viewGroup) {
        viewGroup.getClass();
        FragmentTransaction fragmentTransaction = this.curTransaction;
        if (fragmentTransaction != null) {
            // During a commit that is already running, the transaction is not committed a second
            // time but is still cleared.
            if (!this.executingFinishUpdate) {
                try {
                    this.executingFinishUpdate = true;
                    fragmentTransaction.commitNowAllowingStateLoss();
                } finally {
                    this.executingFinishUpdate = false;
                }
            }
            this.curTransaction = null;
        }
    }

    @Override
    public final int getCount() {
        return this.filterOptions.size();
    }

    /**
     * Reuses the fragment tagged for this container and position if one exists; otherwise it
     * creates a list fragment and adds it to the container under that tag.
     */
    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        if (this.curTransaction == null) {
            FragmentManager fragmentManager = this.fragmentManager;
            fragmentManager.getClass();
            this.curTransaction = fragmentManager.beginTransaction();
        }
        long j = (long) i;
        FragmentManager fragmentManager2 = this.fragmentManager;
        // The tag depends on the container id, which is why startUpdate rejects a container
        // without an id.
        Fragment fragment = fragmentManager2.findFragmentByTag(makeFragmentName(viewGroup.getId(), j));
        if (fragment != null) {
            FragmentTransaction fragmentTransaction = this.curTransaction;
            fragmentTransaction.getClass();
            fragmentTransaction.attach(fragment);
        } else {
            // For a new page, the option's value becomes tab_type, and the landing fragment's
            // recoType becomes trade_reco_type (0 when there is no landing fragment).
            Object obj = this.filterOptions.get(i);
            obj.getClass();
            FilterOption filterOption = (FilterOption) obj;
            TradeRecosLandingFragment tradeRecosLandingFragment = this.landingFragment;
            if (tradeRecosLandingFragment == null) {
                tradeRecosLandingFragment = null;
            }
            int recoType = tradeRecosLandingFragment != null ? tradeRecosLandingFragment.recoType : 0;
            String tabType = filterOption.getValue();
            fragment = new TradeRecosListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("tab_type", tabType);
            bundle.putInt("trade_reco_type", recoType);
            fragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction2 = this.curTransaction;
            fragmentTransaction2.getClass();
            fragmentTransaction2.add(viewGroup.getId(), fragment, makeFragmentName(viewGroup.getId(), j));
        }
        // A page that is not the current primary starts with its menu hidden and is capped at
        // STARTED. Only setPrimaryItem lifts a page to RESUMED.
        if (fragment != this.currentPrimaryItem) {
            fragment.setMenuVisibility(false);
            if (this.behavior == 1) {
                FragmentTransaction fragmentTransaction3 = this.curTransaction;
                fragmentTransaction3.getClass();
                fragmentTransaction3.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            } else {
                fragment.setUserVisibleHint(false);
            }
        }
        return fragment;
    }

    /**
     * A page belongs to a view only when that fragment's root view is that exact view object.
     */
    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        view.getClass();
        obj.getClass();
        return ((Fragment) obj).getView() == view;
    }

    /**
     * Nothing is restored here, and saveState returns null. After recreation, pages are matched to
     * fragments only through their tags in the fragment manager.
     */
    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    @Override
    public final Parcelable saveState() {
        return null;
    }

    /**
     * When the primary page changes, the old page loses its menu and is capped back to STARTED.
     * The new page gets its menu and may reach RESUMED. Both steps wait in curTransaction until
     * finishUpdate.
     */
    @Override
    public final void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        obj.getClass();
        Fragment fragment = (Fragment) obj;
        Fragment fragment2 = this.currentPrimaryItem;
        if (fragment != fragment2) {
            FragmentManager fragmentManager = this.fragmentManager;
            int behavior = this.behavior;
            if (fragment2 != null) {
                fragment2.setMenuVisibility(false);
                if (behavior == 1) {
                    if (this.curTransaction == null) {
                        fragmentManager.getClass();
                        this.curTransaction = fragmentManager.beginTransaction();
                    }
                    FragmentTransaction fragmentTransaction = this.curTransaction;
                    fragmentTransaction.getClass();
                    Fragment fragment3 = this.currentPrimaryItem;
                    fragment3.getClass();
                    fragmentTransaction.setMaxLifecycle(fragment3, Lifecycle.State.STARTED);
                } else {
                    Fragment fragment4 = this.currentPrimaryItem;
                    fragment4.getClass();
                    fragment4.setUserVisibleHint(false);
                }
            }
            fragment.setMenuVisibility(true);
            if (behavior == 1) {
                if (this.curTransaction == null) {
                    fragmentManager.getClass();
                    this.curTransaction = fragmentManager.beginTransaction();
                }
                FragmentTransaction fragmentTransaction2 = this.curTransaction;
                fragmentTransaction2.getClass();
                fragmentTransaction2.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }
            this.currentPrimaryItem = fragment;
        }
    }

    /**
     * A container whose id is -1 (View.NO_ID) cannot give fragments distinct tags, so paging is
     * refused with an IllegalStateException.
     */
    @Override
    public final void startUpdate(ViewGroup viewGroup) {
        viewGroup.getClass();
        if (viewGroup.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
