/*
 * Data binding for an article screen with a content area, a progress bar, a share button, a
 * subtitle text and an included no-internet layout. Setters store a variable, set its dirty bit
 * and request a rebind. executeBindings takes and clears the bits, recomputes only the outputs
 * whose bits (or the full-rebind bit 128) are set, then runs the included binding. The source type
 * picks which of the progress bar, the content area and the no-internet layout is shown. The
 * subscriber flag shows or hides the share button.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.PrimeSingleNewsItem;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PrimeNewsBinding extends DataBindingBase2 {
    /**
     * Layout index 0 includes the no-internet layout, which fills binding slot 5.
     */
    public static final IncludeLayoutSpec INCLUDES;
    /**
     * Maps views that have ids but no field here to slots 6 to 11.
     */
    public static final SparseIntArray SPARSE_IDS;
    public long mDirtyFlags;
    public boolean mIsSubscriber;
    public Integer mSourceType;
    public String mSubtitle;
    public Avatar mViewModel;
    public final FloatingActionButton nativeShare;
    public final LinearLayout mboundView1;
    public final MontserratMediumTextView mboundView2;
    public final com.et.reader.activities.databinding.NoInternetLayoutNewBinding noInternetLayout;
    public final ProgressBar progressBar;

    static {
        // Twelve slots, matching the count passed to mapBindings in the constructor.
        IncludeLayoutSpec includedLayouts = new IncludeLayoutSpec(12);
        INCLUDES = includedLayouts;
        int i = R.layout.no_internet_layout_new;
        includedLayouts.addIncludes(0, new int[]{5}, new String[]{"no_internet_layout_new"}, new int[]{i});
        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_IDS = sparseIntArray;
        sparseIntArray.put(R.id.gift_article_footer_container, 6);
        sparseIntArray.put(R.id.green_tick, 7);
        sparseIntArray.put(R.id.close_btn, 8);
        sparseIntArray.put(R.id.subscribe_footer_container, 9);
        sparseIntArray.put(R.id.unlock_all_prime_stories, 10);
        sparseIntArray.put(R.id.subscribe_to, 11);
    }

    public PrimeNewsBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 1, dataBindingComponent);
        // Slot 0 is the root CoordinatorLayout, 1 the content area, 2 the progress bar, 3 the
        // share button, 4 the subtitle text and 5 the included binding.
        Object[] mapBindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 12, INCLUDES, SPARSE_IDS);
        // Slots 6 to 11 are cast but kept only as locals.
        AppCompatImageView closeBtn = (AppCompatImageView) mapBindings[8];
        RelativeLayout giftArticleFooterContainer = (RelativeLayout) mapBindings[6];
        AppCompatImageView greenTick = (AppCompatImageView) mapBindings[7];
        LinearLayout subscribeFooterContainer = (LinearLayout) mapBindings[9];
        MontserratSemiBoldTextView subscribeTo = (MontserratSemiBoldTextView) mapBindings[11];
        MontserratRegularTextView unlockAllPrimeStories = (MontserratRegularTextView) mapBindings[10];
        MontserratMediumTextView montserratMediumTextView = (MontserratMediumTextView) mapBindings[4];
        this.mboundView2 = montserratMediumTextView;
        this.nativeShare = (FloatingActionButton) mapBindings[3];
        LinearLayout linearLayout = (LinearLayout) mapBindings[1];
        this.mboundView1 = linearLayout;
        com.et.reader.activities.databinding.NoInternetLayoutNewBinding noInternetBinding = (com.et.reader.activities.databinding.NoInternetLayoutNewBinding) mapBindings[5];
        this.noInternetLayout = noInternetBinding;
        this.progressBar = (ProgressBar) mapBindings[2];
        // Starts all-dirty. The invalidateAll call below narrows it to bit 128.
        this.mDirtyFlags = -1L;
        montserratMediumTextView.setTag(null);
        this.nativeShare.setTag(null);
        this.mboundView1.setTag(null);
        // Registers the included binding, so its changes reach onFieldChange as local field 0.
        setContainedBinding(noInternetBinding);
        ((CoordinatorLayout) mapBindings[0]).setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        long j;
        // The flags are read and cleared in one locked step. A setter that runs during this pass
        // marks its bit again for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer num = this.mSourceType;
        String str = this.mSubtitle;
        Avatar avatar = this.mViewModel;
        boolean z = this.mIsSubscriber;
        // Dirty bits: 2 source type, 4 subtitle, 16 view model, 32 subscriber flag and 128 full
        // rebind. Each mask tested below is one of these plus 128, so invalidateAll satisfies all
        // of them.
        long j2 = j & 130;
        int i6 = 0;
        if (j2 != 0) {
            int safeUnbox = DataBindingBase2.safeUnbox(num);
            boolean z2 = safeUnbox == 0;
            boolean z3 = safeUnbox == 2;
            boolean z4 = safeUnbox == 1;
            if (j2 != 0) {
                if (z2) {
                    i5 = 32768;
                } else {
                    i5 = 16384;
                }
                j |= i5;
            }
            if ((j & 130) != 0) {
                if (z3) {
                    j |= 8192;
                } else {
                    j |= 4096;
                }
            }
            if ((j & 130) != 0) {
                if (z4) {
                    j |= 2048;
                } else {
                    j |= 1024;
                }
            }
            // Visibility values are 0 (View.VISIBLE) and 8 (View.GONE). Source type 0 shows the
            // progress bar, 1 the content area and 2 the no-internet layout. For example, type 2
            // gives progress 8, content 8 and no-internet 0; a type such as 3 hides all three.
            if (z2) {
                i4 = 0;
            } else {
                i4 = 8;
            }
            if (z3) {
                i3 = 0;
            } else {
                i3 = 8;
            }
            if (z4) {
                i2 = 0;
            } else {
                i2 = 8;
            }
            i = i4;
        } else {
            // With no source-type change these defaults are never applied, because the mask-130
            // block below is skipped too.
            i = 0;
            i2 = 0;
            i3 = 0;
        }
        long j3 = j & 160;
        if (j3 != 0) {
            if (j3 != 0) {
                if (z) {
                    j |= 512;
                } else {
                    j |= 256;
                }
            }
            // Subscribers see the share button; for others it is gone.
            if (z) {
                i6 = 0;
            } else {
                i6 = 8;
            }
        }
        // Slot 4's text view gets the subtitle when the subtitle or full-rebind bit is set.
        if ((j & 132) != 0) {
            TextStyleUtils.setGiftSenderText(this.mboundView2, str);
        }
        if ((j & 160) != 0) {
            this.nativeShare.setVisibility(i6);
        }
        // The three views are updated together so exactly the ones chosen above change in one
        // pass.
        if ((130 & j) != 0) {
            this.mboundView1.setVisibility(i2);
            this.noInternetLayout.getRoot().setVisibility(i3);
            this.progressBar.setVisibility(i);
        }
        // The view model is handed to the included layout as its retry click listener.
        if ((j & 144) != 0) {
            this.noInternetLayout.setRetryClickListener(avatar);
        }
        // Runs after this binding's own updates, so the included layout applies its pending
        // changes in the same pass.
        DataBindingBase2.executeBindingsOn(this.noInternetLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or the included one has unapplied changes.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.noInternetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 128 makes every mask in executeBindings match, so every output is recomputed.
            this.mDirtyFlags = 128L;
        }
        // The included binding is invalidated too, so it also rebinds fully.
        this.noInternetLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the included binding, is observed. A change with field id 0 marks
        // bit 1 and reports that it was handled.
        if (i != 0) {
            return false;
        }
        com.et.reader.activities.databinding.NoInternetLayoutNewBinding noInternetBinding = (com.et.reader.activities.databinding.NoInternetLayoutNewBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout observes the same lifecycle.
        this.noInternetLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Each stored variable follows the same steps: set the field, mark its dirty bit, notify
        // observers of that id and request a rebind. Unknown ids return false.
        if (661 == i) {
            this.mSourceType = (Integer) obj;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(661);
            super.requestRebind();
            return true;
        }
        if (203 == i) {
            this.mSubtitle = (String) obj;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(203);
            super.requestRebind();
            return true;
        }
        // Id 487 is accepted and reported as handled without being stored, as is id 66 below.
        if (487 == i) {
            PrimeSingleNewsItem item = (PrimeSingleNewsItem) obj;
            return true;
        }
        if (518 == i) {
            this.mViewModel = (Avatar) obj;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(518);
            super.requestRebind();
            return true;
        }
        if (586 == i) {
            // Unboxes the Boolean, so a null value throws here.
            this.mIsSubscriber = (Boolean) obj;
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            notifyPropertyChanged(586);
            super.requestRebind();
            return true;
        }
        if (66 != i) {
            return false;
        }
        ArticleShowPaywallHandler showPaywallHandler = (ArticleShowPaywallHandler) obj;
        return true;
    }
}
