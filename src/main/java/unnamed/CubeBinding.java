/*
 * Binds a loading flag and two strings onto a disclaimer layout that includes three sub-item views
 * and an error view. Each setter stores its value, sets one bit in dirtyFlags, notifies its
 * property id and requests a rebind. executeBindings later takes a snapshot of the bits, clears
 * them and pushes only the affected values into views. invalidateAll sets bit 128, which every
 * mask in executeBindings contains, so the first pass after construction applies all values. The
 * four contained bindings are invalidated, rebound and given the lifecycle owner alongside this
 * one.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.views.InvestmentDisclaimerView;

public final class CubeBinding extends InvestmentDisclaimerBinding {
    /**
     * Include table for the eight mapped views: the root at index 0 includes the views at indices
     * 3, 4 and 5 (one sub-item layout each) and index 6 (the error layout).
     */
    public static final DataBindingBase2.LayoutIncludes INCLUDES = new DataBindingBase2.LayoutIncludes(8);
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits 1, 2, 4 and 8 are the four contained bindings, 16 is loading, 32 is titleText, 64 is
     * bodyText and 128 is full invalidation. The field starts at all ones until the constructor's
     * invalidateAll replaces it with 128.
     */
    public long dirtyFlags = -1L;

    static {
        INCLUDES.setIncludes(0, new int[]{3, 4, 5, 6}, new String[]{"br_new_recos_sub_item_view", "br_new_recos_sub_item_view", "br_new_recos_sub_item_view", "market_home_error_view"}, new int[]{R.layout.br_new_recos_sub_item_view, R.layout.br_new_recos_sub_item_view, R.layout.br_new_recos_sub_item_view, R.layout.market_home_error_view});
        VIEW_IDS = new SparseIntArray();
        // The shimmer view id maps to index 7, which the constructor casts to ProgressBar.
        VIEW_IDS.put(R.id.shimmerView, 7);
    }

    public CubeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the eight views under root and returns them in index order for the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding2.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private CubeBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Index order matters: 1 is the disclaimer, 6 is the error include (typed
        // SubtitledIconBinding), 3 to 5 are the sub-item includes, 7 is the progress bar and 2 is
        // the call-to-action text.
        super(bindingComponent, root, (InvestmentDisclaimerView) objArr[1], (SubtitledIconBinding) objArr[6], (BindingBase3) objArr[3], (BindingBase3) objArr[4], (BindingBase3) objArr[5], (ProgressBar) objArr[7], (MontserratSemiBoldTextView) objArr[2]);
        disclaimerView.setTag(null);
        setContainedBinding(this.viewModel);
        ((LinearLayoutCompat) objArr[0]).setTag(null);
        setContainedBinding(this.headerView);
        setContainedBinding(this.bodyView);
        setContainedBinding(this.footerView);
        ctaText.setTag(null);
        // Tagging the root and invalidating last means the first executeBindings applies every
        // value to views that are already wired.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setTitleText(String titleText) {
        // Stores into the bodyText field, which executeBindings reads for the error view's
        // subtitle and visibility; bit 64 selects that work.
        this.bodyText = titleText;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        int visibility;
        int visibility2;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean loading = this.loading;
        String titleText = this.titleText;
        String bodyText = this.bodyText;
        // Mask 144 is loading (16) plus full invalidation (128).
        long loadingFlags = flags & 144;
        if (loadingFlags == 0) {
            visibility = 0;
        } else {
            boolean safeUnbox = ViewDataBinding2.safeUnbox(loading);
            if (loadingFlags != 0) {
                flags = flags | (safeUnbox ? 2048L : 1024L);
            }
            // 0 is View.VISIBLE and 8 is View.GONE: loading true shows the five views, and false
            // hides them.
            visibility = safeUnbox ? 0 : 8;
        }
        // Mask 192 is bodyText (64) plus 128.
        long bodyFlags = flags & 192;
        if (bodyFlags == 0) {
            visibility2 = 0;
        } else {
            boolean isEmpty = TextUtils.isEmpty(bodyText);
            if (bodyFlags != 0) {
                flags = flags | (isEmpty ? 256L : 512L);
            }
            // A null or empty bodyText hides the error view; for example "" gives GONE and "Retry
            // later" gives VISIBLE.
            visibility2 = isEmpty ? 8 : 0;
        }
        // Visibility is written only when its input changed; the 0 default above is never applied
        // while the mask is clear.
        if ((flags & 144) != 0) {
            disclaimerView.setVisibility(visibility);
            headerView.getRoot().setVisibility(visibility);
            bodyView.getRoot().setVisibility(visibility);
            footerView.getRoot().setVisibility(visibility);
            ctaText.setVisibility(visibility);
        }
        if ((flags & 192) != 0) {
            this.viewModel.getRoot().setVisibility(visibility2);
            this.viewModel.setSubtitle(bodyText);
        }
        // Mask 160 is titleText (32) plus 128; that text goes to ctaText.
        if ((flags & 160) != 0) {
            TextBindingAdapter.bindText(ctaText, titleText);
        }
        // Children are rebound after this binding's own writes, even when none of its bits was
        // set.
        ViewDataBinding2.executeBindingsOn(this.headerView);
        ViewDataBinding2.executeBindingsOn(this.bodyView);
        ViewDataBinding2.executeBindingsOn(this.footerView);
        ViewDataBinding2.executeBindingsOn(this.viewModel);
    }

    @Override
    public final void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public final void setBodyText(String bodyText) {
        // Stores into titleText, which executeBindings writes to ctaText under bit 32.
        this.titleText = bodyText;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(774);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any contained binding also counts, so this binding reports dirty until
        // all four have been rebound.
        if (this.headerView.hasPendingBindings() || this.bodyView.hasPendingBindings() || this.footerView.hasPendingBindings() || this.viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: earlier bits are dropped, since 128 alone already
            // selects every update.
            this.dirtyFlags = 128L;
        }
        this.headerView.invalidateAll();
        this.bodyView.invalidateAll();
        this.footerView.invalidateAll();
        this.viewModel.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        // Field ids 0 to 3 are the contained bindings. Only a whole-object change (i == 0) marks a
        // bit, and returning true asks for a rebind.
        if (localFieldId == 0) {
            if (i != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            if (i != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId == 2) {
            if (i != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (localFieldId != 3 || i != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
        this.bodyView.setLifecycleOwner(lifecycleOwner);
        this.footerView.setLifecycleOwner(lifecycleOwner);
        this.viewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a value of the wrong type makes the cast throw
        // ClassCastException.
        if (210 == variableId) {
            setLoading((Boolean) variable);
        } else if (774 == variableId) {
            setBodyText((String) variable);
        } else if (148 != variableId) {
            return false;
        } else {
            setTitleText((String) variable);
        }
        return true;
    }
}
