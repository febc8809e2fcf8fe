/*
 * Data binding for a recommendation list screen: a title, an action text, a progress bar, a
 * swipe-refresh list, and two included layouts for the offline and empty states. Each setter
 * stores its value, sets one bit in dirtyFlags under the object's lock, and requests a rebind.
 * executeBindings takes and clears those bits, then pushes only the changed values into views. The
 * 0x200 bit set by invalidateAll satisfies every guard, so the first pass binds everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class RecommendationListBinding extends RecommendationListLayoutBinding implements ClickHandler {
    /**
     * The eight slots match the Object array filled by mapBindings. The includes sit at slots 4
     * and 5 under root slot 0, and the id-mapped views at slots 6 and 7.
     */
    public static final LayoutIncludes includedLayouts = new LayoutIncludes(8);
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit values: 1 and 2 for included-binding changes, 4 title, 8 clickListener, 0x20 position,
     * 0x40 item, 0x80 text, 0x100 viewState, 0x200 full refresh. The field starts at -1 until the
     * constructor's invalidateAll sets it to 0x200.
     */
    public long dirtyFlags = -1L;
    public final BindingClickListener clickCallback;

    static {
        String[] includeNames = {"layout_company_no_internet_connection", "br_no_recommendation_found"};
        includedLayouts.setIncludes(0, new int[]{4, 5}, includeNames,
                new int[]{R.layout.layout_company_no_internet_connection, R.layout.br_no_recommendation_found});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipeRefresh, 6);
        viewsWithIds.put(R.id.recyclerVIew, 7);
    }

    public RecommendationListBinding(DataBindingComponent component, View view) {
        this(component, view, DataBindingBase.mapBindings(component, view, 8, includedLayouts, viewsWithIds));
    }

    private RecommendationListBinding(DataBindingComponent component, View view, Object[] os) {
        // The casts follow the slot layout: 4 and 5 are the includes, 6 and 7 the id-mapped views,
        // and 0 to 3 the remaining tagged views.
        super(component, view, (ErrorStateViews) os[4], (ChangeFilterBinding) os[5], (ProgressBar) os[1], (RecyclerView) os[7],
                (SwipeRefreshLayout) os[6], (AppCompatTextView) os[2], (MontserratMediumTextView) os[3]);
        setContainedBinding(noInternetBinding);
        ((RelativeLayout) os[0]).setTag(null);
        setContainedBinding(noRecommendationBinding);
        progressBar.setTag(null);
        titleText.setTag(null);
        actionText.setTag(null);
        setRootTag(view);
        // Listener id 1 is what handleClick receives as position. The listener is created before
        // invalidateAll, so the first bind can attach it.
        clickCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void handleClick(View view, int position) {
        View.OnClickListener listener = this.clickListener;
        if (listener != null) {
            listener.onClick(view);
        }
    }

    @Override
    public final void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        int position = this.position;
        StateActionHandler item = this.item;
        String text = this.text;
        int viewState = this.viewState;
        // Non-zero when viewState changed (0x100) or a full refresh is pending (0x200).
        long viewStateDirty = dirty & 0x300L;
        int visibility = 0;
        int noRecommendationVisibility;
        int progressVisibility;
        if (viewStateDirty != 0L) {
            int isLoading = 1;
            int isEmpty;
            // viewState maps to at most one visible panel: 0 shows the progress bar, 2 the
            // no-internet layout, 3 the no-recommendation layout, and any other value hides all
            // three. Example: viewState 2 gives GONE, VISIBLE, GONE for progress, offline and
            // empty.
            if (viewState == 3) {
                isEmpty = 1;
            } else {
                isEmpty = 0;
            }
            int isOffline;
            if (viewState == 2) {
                isOffline = 1;
            } else {
                isOffline = 0;
            }
            if (viewState != 0) {
                isLoading = 0;
            }
            if (viewStateDirty != 0L) {
                dirty |= isEmpty != 0 ? 8192L : 4096L;
            }
            if ((dirty & 0x300L) != 0L) {
                dirty |= isOffline != 0 ? 32768L : 16384L;
            }
            if ((dirty & 0x300L) != 0L) {
                dirty |= isLoading != 0 ? 2048L : 1024L;
            }
            noRecommendationVisibility = isEmpty != 0 ? 0 : 8;
            int offlineVisibility = isOffline != 0 ? 0 : 8;
            if (isLoading == 0) {
                visibility = 8;
            }
            progressVisibility = visibility;
            visibility = offlineVisibility;
        } else {
            // These defaults are never applied, because the same 0x300 test guards the
            // setVisibility calls below.
            progressVisibility = 0;
            noRecommendationVisibility = 0;
        }
        if ((0x300L & dirty) != 0L) {
            noInternetBinding.getRoot().setVisibility(visibility);
            noRecommendationBinding.getRoot().setVisibility(noRecommendationVisibility);
            progressBar.setVisibility(progressVisibility);
        }
        // Each guard pairs one field bit with 0x200, so a full refresh rebinds every value.
        if ((0x220L & dirty) != 0L) {
            noInternetBinding.setPosition(position);
        }
        if ((0x240L & dirty) != 0L) {
            noInternetBinding.setItem(item);
        }
        if ((0x204L & dirty) != 0L) {
            TextStyleUtils.bindText(titleText, title);
        }
        if ((0x280L & dirty) != 0L) {
            PageTextAdapters.bindActionText(actionText, text);
        }
        // The click callback is attached only on a full refresh, not when individual fields
        // change.
        if ((dirty & 0x200L) != 0L) {
            actionText.setOnClickListener(clickCallback);
        }
        // The included bindings run their own pending work after this binding has pushed its
        // values into them.
        DataBindingBase.executeBindingsOn(noInternetBinding);
        DataBindingBase.executeBindingsOn(noRecommendationBinding);
    }

    @Override
    public final void setViewState(int viewState) {
        this.viewState = viewState;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public final void setItem(StateActionHandler item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while this binding or either included layout still has unapplied changes.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (noInternetBinding.hasPendingBindings()) {
            return true;
        }
        if (noRecommendationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits, because 0x200 alone triggers every update.
            dirtyFlags = 512L;
        }
        noInternetBinding.invalidateAll();
        noRecommendationBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int flag) {
        // Field 0 is the ChangeFilterBinding include and field 1 the ErrorStateViews include. Only
        // change flag 0 marks them dirty, with bit values 1 and 2 respectively.
        if (fieldId != 0) {
            if (fieldId != 1) {
                return false;
            }
            ErrorStateViews errorViews = (ErrorStateViews) object;
            if (flag == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    return true;
                }
            }
            return false;
        }
        ChangeFilterBinding filterBinding = (ChangeFilterBinding) object;
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        noInternetBinding.setLifecycleOwner(owner);
        noRecommendationBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for each id this binding accepts and false for any other id.
        if (220 == variableId) {
            setTitle((String) value);
            return true;
        }
        if (178 == variableId) {
            this.clickListener = (View.OnClickListener) value;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(178);
            super.requestRebind();
            return true;
        }
        if (696 == variableId) {
            String text = (String) value;
            return true;
        }
        if (160 == variableId) {
            // Unboxing throws NullPointerException for a null Integer, and the same holds for
            // viewState at 173.
            setPosition((Integer) value);
            return true;
        }
        if (518 == variableId) {
            setItem((StateActionHandler) value);
            return true;
        }
        if (177 == variableId) {
            this.text = (String) value;
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(177);
            super.requestRebind();
            return true;
        }
        if (173 == variableId) {
            setViewState((Integer) value);
            return true;
        }
        return false;
    }
}
