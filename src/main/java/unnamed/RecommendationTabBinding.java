/*
 * Data binding for a recommendations tab: setters store values and set bits in dirtyFlags, and
 * executeBindings later reads and clears those bits to update only the views those values feed.
 * Two included layouts, a ChangeFilterBinding and a LayoutCompanyNoInternetConnectionBinding, are
 * registered as contained bindings, report changes through onFieldChange, and are invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this binding.
 * Clicks on pinnedIcon go through a ClickPositionListener into onCallbackClick, which forwards
 * them to the handler set under variable id 178. Every read or write of dirtyFlags happens under
 * synchronized(this).
 */
package unnamed;

import com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.views.InvestmentDisclaimerView;

public final class RecommendationTabBinding extends RecommendationTabBindingBase implements ClickCallbackListener {

    public static final SparseIntArray sViewsWithIds;
    public static final LayoutIncludes includes;

    public final ClickPositionListener clickCallback;
    /**
     * Bit layout: 1 and 2 mark changes reported by the two includes, 8 the click handler, 32 the
     * title, 64 callSource, 128 the view model, 256 showClose, 0x200 the subtitle and 0x400 a full
     * rebind. Starts at -1 (all bits) until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    @Override // unnamed.DataBindingBase2
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1024L;
        }

        this.noRecommendationLayout.invalidateAll();
        this.noConnectionLayout.invalidateAll();
        this.requestRebind();
    }

    @Override // unnamed.DataBindingBase2
    public boolean onFieldChange(int n10, Object obj, int n11) {
        // Local field 0 is the ChangeFilterBinding include and 1 the no-connection include; each
        // reports a change only for fieldId 0, setting dirty bit 1 or 2 respectively.
        if (n10 == 0) {
            return this.onChangeBrRecommendationFilterV(((ChangeFilterBinding)obj), n11);
        } else if (n10 == 1) {
            return this.onChangeIncludeNoConnectionLayout((LayoutCompanyNoInternetConnectionBinding)obj, n11);
        } else {
            return false;
        }
    }

    private boolean onChangeIncludeNoConnectionLayout(@NonNull LayoutCompanyNoInternetConnectionBinding noInternetBinding2, int n10) {
        if (n10 == 0) {
            synchronized(this) {
                dirtyFlags = this.dirtyFlags | 2L;
            }

            return true;

        }

        return false;
    }

    private boolean onChangeBrRecommendationFilterV(@NonNull ChangeFilterBinding changeFilterBinding, int n10) {
        if (n10 == 0) {
            synchronized(this) {
                dirtyFlags = this.dirtyFlags | 1L;
            }

            return true;

        }

        return false;
    }

    @Override // unnamed.DataBindingBase2
    public boolean setVariable(int n10, Object obj) {
        // Routes a variable id to its setter. Ids 220 and 696 are accepted after a cast to String
        // but change no field or flag; unknown ids return false to tell the caller the variable is
        // not part of this layout.
        if (220 == n10) {
            String type = (String) obj;
            return true;
        }

        if (178 == n10) {
            this.setMClickHandler((View.OnClickListener)obj);
            return true;
        }

        if (696 == n10) {
            String strtype = (String) obj;
            return true;
        }

        if (177 == n10) {
            this.setBrRecoTitle((java.lang.String)obj);
            return true;
        }

        if (231 == n10) {
            this.setCallSource((java.lang.Boolean)obj);
            return true;
        }

        if (4 == n10) {
            this.setSlikeSSOBaseViewModel((SsoBaseViewModel)obj);
            return true;
        }

        if (302 == n10) {
            this.setShowClose((java.lang.Boolean)obj);
            return true;
        }

        // The subtitle has no setter: it is stored directly, marked with bit 0x200 and announced
        // under id 148.
        if (148 == n10) {
            this.subTitle = (String) obj;
            synchronized(this) {
                dirtyFlags = this.dirtyFlags | 0x200L;
            }
            notifyPropertyChanged(148);
            super.requestRebind();
            return true;
        }

        return false;
    }

    @Override
    public void setMClickHandler(@Nullable View.OnClickListener mClickHandler) {
        // No view reads this field in executeBindings because onCallbackClick fetches it at click
        // time, so bit 8 is in no tested mask.
        this.mClickHandler = mClickHandler;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags | 8L;
        }

        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public void setBrRecoTitle(@Nullable String brRecoTitle) {
        // Bit 32 makes executeBindings rebind the title onto pinnedIcon (mask 0x420).
        this.brRecoTitle = brRecoTitle;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags | 32L;
        }

        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    public void setCallSource(@Nullable Boolean callSource) {
        // Bit 64 makes executeBindings recompute the no-recommendation include's visibility (mask
        // 0x440).
        this.callSource = callSource;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags | 64L;
        }

        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    public void setSlikeSSOBaseViewModel(@Nullable SsoBaseViewModel slikeSSOBaseViewModel) {
        // Bit 128 makes executeBindings pass the view model to ListBindingUtils for the recycler
        // (mask 0x480).
        this.slikeSSOBaseViewModel = slikeSSOBaseViewModel;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags | 128L;
        }

        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setShowClose(@Nullable Boolean isShowCloseBtn) {
        // Bit 256 makes executeBindings recompute pinnedIcon's visibility (mask 0x500).
        this.isShowCloseBtn = isShowCloseBtn;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags | 256L;
        }
        notifyPropertyChanged(302);
        super.requestRebind();
    }

    @Override // unnamed.DataBindingBase2
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work inside either include also counts, so changes made only inside them
            // still show as pending here.
            if (this.dirtyFlags != 0) {
                return true;
            }
            
        }
        if (noRecommendationLayout.hasPendingBindings()) {
            return true;
        }

        if (noConnectionLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override // unnamed.DataBindingBase2
    public void executeBindings() {
        // The flags are copied and cleared in one synchronized step before the variables are read
        // into locals; a setter that runs after the copy sets fresh bits and requests another pass
        // rather than being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String brRecoTitle = this.brRecoTitle;
        Boolean callSource = this.callSource;
        SsoBaseViewModel slikeSSOBaseViewModel = this.slikeSSOBaseViewModel;
        Boolean isShowCloseBtn = this.isShowCloseBtn;
        String subTitle = this.subTitle;
        // Bit 0x400 marks a full rebind; the lower bits are set by the variable setters.
        long callSourceFlags = dirtyFlags & 0x440L;
        int recyclerVisibility = 8;
        int subTitleVisibility = 0;
        int noRecommendationVisibility;
        // callSource true gives 8 (GONE) for the no-recommendation include, false gives 0
        // (VISIBLE).
        if (callSourceFlags != 0L) {
            boolean unboxed = DataBindingBase2.safeUnbox(callSource);
            if (callSourceFlags != 0L) {
                dirtyFlags |= unboxed ? 65536L : 32768L;
            }
            noRecommendationVisibility = unboxed ? 8 : 0;
        } else {
            noRecommendationVisibility = 0;
        }

        long showCloseFlags = dirtyFlags & 0x500L;
        int pinnedIconVisibility;
        // isShowCloseBtn true gives pinnedIcon 8 (GONE), false gives 0 (VISIBLE).
        if (showCloseFlags != 0L) {
            boolean unboxed1 = DataBindingBase2.safeUnbox(isShowCloseBtn);
            if (showCloseFlags != 0L) {
                dirtyFlags |= unboxed1 ? 4096L : 2048L;
            }
            pinnedIconVisibility = unboxed1 ? 8 : 0;
        } else {
            pinnedIconVisibility = 0;
        }

        long subTitleFlags = dirtyFlags & 0x600L;
        // Example: subtitle "Top picks" makes the subtitle VISIBLE (0) and leaves the recycler at
        // 8 (GONE); a null or empty subtitle makes the subtitle INVISIBLE (4) and the recycler
        // VISIBLE (0).
        if (subTitleFlags != 0L) {
            boolean empty = TextUtils.isEmpty(subTitle);
            if (subTitleFlags != 0L) {
                dirtyFlags |= !empty ? 278528L : 139264L;
            }
            subTitleVisibility = !empty ? 0 : 4;
            if (empty) {
                recyclerVisibility = 0;
            }
        } else {
            recyclerVisibility = 0;
        }

        // Each block applies only views whose inputs are flagged; since 0x400 is in every mask, a
        // full rebind applies all of them.
        if ((dirtyFlags & 0x600L) != 0) {
            this.brRecoTabSubTitle.setVisibility(subTitleVisibility);
            TextStyleUtils.setLazyText(this.brRecoTabSubTitle, subTitle);
            this.recyclerView.setVisibility(recyclerVisibility);
        }

        if ((dirtyFlags & 0x440L) != 0) {
            this.noRecommendationLayout.getRoot().setVisibility(noRecommendationVisibility);
        }

        if ((dirtyFlags & 0x480L) != 0) {
            ListBindingUtils.bindViewModel(this.recyclerView, slikeSSOBaseViewModel);
        }

        if ((dirtyFlags & 0x420L) != 0) {
            TitleBindingUtils.bindTitle(this.pinnedIcon, brRecoTitle);
        }

        // The click listener is attached only on a full rebind, because clickCallback is final and
        // never changes.
        if ((dirtyFlags & 1024) != 0) {
            this.pinnedIcon.setOnClickListener(this.clickCallback);
        }

        if ((dirtyFlags & 1280) != 0) {
            this.pinnedIcon.setVisibility(pinnedIconVisibility);
        }

        // Both includes are executed on every pass, whichever bits were set.
        DataBindingBase2.executeBindingsOn(this.noRecommendationLayout);
        DataBindingBase2.executeBindingsOn(this.noConnectionLayout);
    }

    @Override // unnamed.ClickCallbackListener
    public final void onCallbackClick(View view, int n10) {
        // The position argument is not passed on; with no handler set the click is ignored.
        View.OnClickListener clickHandler = mClickHandler;
        if (clickHandler == null) {
            return;
        }

        clickHandler.onClick(view);
    }

    static {
        // Registers both include layouts on root slot 0, br_no_recommendation_found in slot 4 and
        // the no-connection layout in slot 5, matching the ChangeFilterBinding and
        // LayoutCompanyNoInternetConnectionBinding casts in the private constructor; 10 is the
        // total slot count.
        includes = new LayoutIncludes(10);
        includes.addIncludes(0, new int[]{4, 5}, new String[]{"br_no_recommendation_found", "layout_company_no_internet_connection"}, new int[]{R.layout.br_no_recommendation_found, R.layout.layout_company_no_internet_connection});

        // Four views located by id fill slots 6 to 9, which the private constructor casts by slot.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;

        sparseIntArray.put(R.id.progressBar, 6);
        sparseIntArray.put(R.id.br_reco_tab_sub_title, 7);
        sparseIntArray.put(R.id.flDisclaimer, 8);
        sparseIntArray.put(R.id.swipeRefresh, 9);
    }

    public RecommendationTabBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, DataBindingBase2.mapBindings(dataBindingComponent, view, 10, includes, sViewsWithIds));
    }

    private RecommendationTabBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (MontserratBoldTextView) objArr[7], (InvestmentDisclaimerView) objArr[8], (AppCompatTextView) objArr[2], (LayoutCompanyNoInternetConnectionBinding) objArr[5], (ChangeFilterBinding) objArr[4], (ProgressBar) objArr[6], (RecyclerView) objArr[3], (SwipeRefreshLayout) objArr[9], (MontserratMediumTextView) objArr[1]);
        // Binding tags are cleared, the includes registered as contained bindings and the root
        // tagged before the first rebind is requested at the end.
        this.brRecoTabSubTitle.setTag(null);
        this.setContainedBinding(this.noConnectionLayout);
        ((RelativeLayout) objArr[0]).setTag(null);
        this.setContainedBinding(this.noRecommendationLayout);
        this.pinnedIcon.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(view);
        // Created before invalidateAll so the field is set before any rebind attaches it to
        // pinnedIcon.
        this.clickCallback = new ClickPositionListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        // Both includes receive the same lifecycle owner as this binding.
        super.setLifecycleOwner(owner);
        this.noRecommendationLayout.setLifecycleOwner(owner);
        this.noConnectionLayout.setLifecycleOwner(owner);
    }
}
