/*
 * Data binding for a detail screen layout. It maps the inflated views into a 20-slot array, hands
 * them to the superclass fields, and turns four bound values (isLoaded, isRefreshing, item and
 * tabIndex) into view visibilities and a header item. Each setter stores its value, sets one bit
 * in dirtyFlags under the instance lock, notifies its property id and requests a rebind.
 * executeBindings then takes and clears the flags and updates only the views whose bits were set.
 * The included error layout binding is invalidated, watched, given the lifecycle owner and
 * executed along with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDetailBinding extends SectionBinding3 {
    /**
     * Sized to the 20 slots that mapBindings fills, where slot 0 is the root CoordinatorLayout.
     */
    public static final DataBindingBase2.LayoutIncludes INCLUDES = new DataBindingBase2.LayoutIncludes(20);
    /**
     * Maps plain view ids to slots 7 through 19 of the bindings array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit 1 means the included layout changed, 2 isLoaded, 4 isRefreshing, 8 item, 16 tabIndex and
     * 32 a full invalidation; the constructor's invalidateAll replaces the starting value with 32.
     */
    public long dirtyFlags = -1L;

    static {
        DataBindingBase2.LayoutIncludes includedLayouts = INCLUDES;
        String[]      arrstring     = new String[]{"generic_error_layout"};
        int[]         arrn          = new int[]{6};
        int[]         arrn2         = new int[]{R.layout.generic_error_layout};
        // Records that the view in slot 4 contains the generic_error_layout include, whose binding
        // lands in slot 6.
        includedLayouts.setIncludes(4, arrn, arrstring, arrn2);
        SparseIntArray sparseIntArray = VIEW_IDS;
        sparseIntArray.put(R.id.appbar, 7);
        sparseIntArray.put(R.id.toolbar, 8);
        sparseIntArray.put(R.id.ll_container, 9);
        sparseIntArray.put(R.id.action_star, 10);
        sparseIntArray.put(R.id.action_gift, 11);
        sparseIntArray.put(R.id.action_share, 12);
        sparseIntArray.put(R.id.action_signIn, 13);
        sparseIntArray.put(R.id.action_font, 14);
        sparseIntArray.put(R.id.action_bookmark, 15);
        sparseIntArray.put(R.id.action_comment_count_tv, 16);
        sparseIntArray.put(R.id.backIcon, 17);
        sparseIntArray.put(R.id.toolbar_title, 18);
        sparseIntArray.put(R.id.action_ad_free, 19);
    }

    public ActivityDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ActivityDetailBinding.mapBindings(dataBindingComponent, view, 20, INCLUDES, VIEW_IDS));
    }

    private ActivityDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] arrobject) {
        // Each cast picks the slot that VIEW_IDS or the include setup assigned, for example slot
        // 19 for action_ad_free and slot 6 for the included binding, so a change to the layout
        // must keep these indices in step.
        super(
                dataBindingComponent,
                view,
                (MontserratBoldTextView) arrobject[19],
                (AppCompatImageView) arrobject[15],
                (MontserratMediumTextView) arrobject[16],
                (AppCompatImageView) arrobject[14],
                (AppCompatImageView) arrobject[11],
                (AppCompatImageView) arrobject[12],
                (MontserratBoldTextView) arrobject[13],
                (AppCompatImageView) arrobject[10],
                (AppBarLayout) arrobject[7],
                (AppCompatImageView) arrobject[17],
                (RelativeLayout) arrobject[4],
                (LinearLayout) arrobject[2],
                (com.et.reader.activities.databinding.GenericErrorLayoutBinding) arrobject[6],
                (ProgressBar) arrobject[1],
                (TabLayout) arrobject[5],
                (Toolbar) arrobject[8],
                (TextView) arrobject[18],
                (ViewPager) arrobject[3]);
        super.content.setTag(null);
        super.tabContainer.setTag(null);
        // Registers the included binding as local field 0, so its changes reach onFieldChange.
        super.setContainedBinding(super.headerBinding);
        ((CoordinatorLayout) arrobject[0]).setTag(null);
        super.progressBar.setTag(null);
        super.tabLayout.setTag(null);
        super.viewPager.setTag(null);
        super.setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setTabIndex(int n2) {
        super.tabIndex = n2;
        Object object = this;
        synchronized (object) {
            // Bit 16 marks tabIndex as changed, and 173 is the same property id that setVariable
            // routes here.
            this.dirtyFlags |= 0x10L;
        }
        super.notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long l;
        Object object = this;

        synchronized (object) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean bl4 = super.isLoaded;
        boolean bl5 = super.isRefreshing;
        Avatar object2 = super.item;
        int integer = super.tabIndex;
        // 0x24 covers isRefreshing (bit 4) and full invalidation (bit 32); tabContainer becomes
        // VISIBLE (0) when isRefreshing is true and GONE (8) otherwise.
        long l2 = l & 0x24L;
        int n2 = 8;
        int tabLayoutVisibility = 0;
        int tabContainerVisibility;
        if (l2 != 0L) {
            if (l2 != 0L) {
                // This and the later high bits ORed into l fall outside every mask tested at the
                // end, so they do not change which views are updated.
                l |= bl5 ? 32768L : 16384L;
            }
            tabContainerVisibility = bl5 ? 0 : 8;
        } else {
            tabContainerVisibility = 0;
        }
        // 0x32 covers isLoaded (2), tabIndex (16) and full invalidation (32); isFirstTab is 1 only
        // when tabIndex equals 1.
        long l3 = l & 0x32L;
        int isFirstTab;
        int contentVisibility;
        int progressVisibility;
        int pagerVisibility;
        if (l3 != 0L) {
            isFirstTab = integer == 1 ? 1 : 0;
            if (l3 != 0L) {
                l |= isFirstTab != 0 ? 512L : 256L;
            }
            if ((l & 0x30L) != 0L) {
                l |= isFirstTab != 0 ? 131072L : 65536L;
            }
            long l4 = l & 0x30L;
            // The pager is GONE only when tabIndex or everything changed and the index is not 1;
            // for example index 3 gives 8 and index 1 gives 0.
            pagerVisibility = l4 != 0L && isFirstTab == 0 ? 8 : 0;
            if (l4 != 0L) {
                boolean bl = integer == 4;
                boolean isFirstIndex = integer == 0;
                if (l4 != 0L) {
                    l |= bl ? 2048L : 1024L;
                }
                if ((l & 0x30L) != 0L) {
                    l |= isFirstIndex ? 128L : 64L;
                }
                // Content is shown only at index 4 and the progress bar only at index 0; index 0
                // gives content 8 and progress 0.
                contentVisibility = bl ? 0 : 8;
                progressVisibility = isFirstIndex ? 0 : 8;
            } else {
                contentVisibility = 0;
                progressVisibility = 0;
            }
        } else {
            contentVisibility = 0;
            isFirstTab = 0;
            progressVisibility = 0;
            pagerVisibility = 0;
        }
        long l5 = l & 0x32L;
        if (l5 != 0L) {
            // The tab layout is shown only when isLoaded is true and tabIndex is 1; isLoaded true
            // with index 2 gives GONE.
            if (isFirstTab == 0) {
                bl4 = false;
            }
            if (l5 != 0L) {
                l |= bl4 ? 8192L : 4096L;
            }
            tabLayoutVisibility = bl4 ? 0 : n2;
        }

        // 48 is bits 16 and 32, so these three views change only after a tabIndex change or a full
        // invalidation.
        if ((48L & l) != 0L) {
            super.content.setVisibility(contentVisibility);
            super.progressBar.setVisibility(progressVisibility);
            super.viewPager.setVisibility(pagerVisibility);
        }
        if ((l & 36L) != 0L) {
            super.tabContainer.setVisibility(tabContainerVisibility);
        }
        // 40 is the item bit 8 plus 32.
        if ((l & 40L) != 0L) {
            super.headerBinding.bindItem(object2);
        }
        if ((l & 50L) != 0L) {
            super.tabLayout.setVisibility(tabLayoutVisibility);
        }
        // Runs the included binding after this binding has pushed its own values.
        vpd.executeBindingsOn(super.headerBinding);
    }

    @Override
    public void bindItem(Avatar avatar) {
        super.item = avatar;
        Object object = this;
        synchronized (object) {
            this.dirtyFlags |= 8L;
        }
        super.notifyPropertyChanged(518);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean bl) {
        // setLoading writes isRefreshing and marks bit 4, which drives tabContainer.
        super.isRefreshing = bl;
        Object object = this;
        synchronized (object) {
            this.dirtyFlags |= 4L;
        }
        super.notifyPropertyChanged(625);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(boolean bl) {
        // setRefreshing writes isLoaded and marks bit 2, which drives tabLayout together with
        // tabIndex.
        super.isLoaded = bl;
        Object object = this;
        synchronized (object) {
            this.dirtyFlags |= 2L;
        }
        super.notifyPropertyChanged(713);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        Object object = this;
        synchronized (object) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Also pending when the included binding has work queued.
        if (super.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        Object object = this;
        synchronized (object) {
            // Assigning 32 instead of ORing it is enough, since bit 32 makes every mask in
            // executeBindings match.
            this.dirtyFlags = 32L;
        }
        super.headerBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n2, Object object, int n3) {
        // Only local field 0, the included error layout, is watched.
        if (n2 != 0) {
            return false;
        }
        return this.onChangeHeaderBinding((com.et.reader.activities.databinding.GenericErrorLayoutBinding)object, n3);
    }

    private boolean onChangeHeaderBinding(com.et.reader.activities.databinding.GenericErrorLayoutBinding errorLayoutBinding5, int n2) {
        if (n2 == 0) {
            Object object = this;
            synchronized (object) {
                // Bit 1 appears in none of the masks executeBindings tests, so it only makes
                // hasPendingBindings report true until the next pass clears it.
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int n2, Object object) {
        // Routes property ids to setters and returns false for unknown ids; a value of the wrong
        // type throws ClassCastException, and a null Boolean or Integer throws
        // NullPointerException when unboxed.
        if (713 == n2) {
            setRefreshing((Boolean) object);
            return true;
        }
        if (625 == n2) {
            setLoading((Boolean)object);
            return true;
        }
        if (518 == n2) {
            bindItem((Avatar)object);
            return true;
        }
        if (173 == n2) {
            setTabIndex((Integer)object);
            return true;
        }
        return false;
    }
}
