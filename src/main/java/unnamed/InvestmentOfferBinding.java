/*
 * Data-binding class for a layout with a refreshable list, a loading animation and two included
 * error layouts. The constructor maps the inflated views into an 18-slot array, captures views and
 * the two child bindings, and calls invalidateAll. Each setter stores a value, marks its bit in
 * dirtyFlags and requests a rebind; executeBindings later snapshots and clears the flags and
 * pushes only the changed values into views and child bindings. layoutState chooses which of the
 * loading animation, status container and error layout is visible.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.views.InvestmentDisclaimerView;
import com.google.android.material.textview.MaterialTextView;
import com.obbenor.stickyheaders.CustSwipeToRefreshHRV;

public final class InvestmentOfferBinding extends DataBindingBase2  {
    /**
     * listItemBinding and errorBinding are the child bindings of the two included layouts; both
     * are run at the end of every executeBindings.
     */
    public final com.et.reader.activities.databinding.ErrorViewListItemBinding listItemBinding;
    public final com.et.reader.activities.databinding.GenericErrorLayoutBinding errorBinding;
    public String titleText;
    public String subtitle;
    public String ctaText;
    public Boolean showDisclaimer;
    public Avatar offerData;
    /**
     * 0 shows the loading animation, 1 the status container and 2 the error layout; any other
     * value hides all three.
     */
    public int layoutState;
    public String sortText;
    public final ConstraintLayout containerLayout;
    public final LottieAnimationView loadingAnimation;
    public final ConstraintLayout statusContainer;
    public final MontserratBoldTextView sortLabel;
    public final LinearLayout layoutActions;
    public final MontserratMediumTextView ctaTextView;
    public final View dividerView;
    public final RecyclerView listView;
    public final CustSwipeToRefreshHRV refreshLayout;
    public final MaterialTextView subtitleView;
    public final MontserratRegularTextView descriptionView;
    /**
     * Bit map: 1 and 2 mark changes in errorBinding and listItemBinding, 4 titleText, 8 subtitle,
     * 16 ctaText, 32 showDisclaimer, 64 offerData, 128 layoutState, 256 sortText, and 512 means
     * rebind everything. Read and written only inside synchronized(this).
     */
    public long dirtyFlags;
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Of the 18 slots, slot 1 hosts generic_error_layout as binding slot 9, and slot 3 hosts
        // error_view_list_item as slot 8.
        INCLUDES = new IncludedLayouts(18);
        INCLUDES.setIncludes(1, new String[]{"generic_error_layout"}, new int[]{9}, new int[]{R.layout.generic_error_layout});
        INCLUDES.setIncludes(3, new String[]{"error_view_list_item"}, new int[]{8}, new int[]{R.layout.error_view_list_item});
        // Views looked up by resource id, mapped to slots 10 to 17.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_actions, 10);
        VIEW_IDS.put(R.id.tv_sort, 11);
        VIEW_IDS.put(R.id.divider1, 12);
        VIEW_IDS.put(R.id.flDisclaimer, 13);
        VIEW_IDS.put(R.id.rv_list, 14);
        VIEW_IDS.put(R.id.offer_data_icon, 15);
        VIEW_IDS.put(R.id.cta_container, 16);
        VIEW_IDS.put(R.id.arrowIcon, 17);
    }

    public InvestmentOfferBinding(DataBindingComponent component, View view) {
        // The 2 matches the two local field ids, 0 and 1, that onFieldChange handles.
        super(view, 2, component);
        // The slot indexes below refer to this array: 0 is refreshLayout, 1 and 3 host the
        // included layouts, and 8 and 9 hold their bindings.
        Object[] bindings = DataBindingBase2.mapBindings(component, view, 18, INCLUDES, VIEW_IDS);
        AppCompatImageView arrowIcon = (AppCompatImageView) bindings[17];
        InvestmentDisclaimerView disclaimerView = (InvestmentDisclaimerView) bindings[13];
        ConstraintLayout actionsContainer = (ConstraintLayout) bindings[10];
        AppCompatImageView offerDataIcon = (AppCompatImageView) bindings[15];
        this.layoutActions = (LinearLayout) bindings[16];
        this.sortLabel = (MontserratBoldTextView) bindings[7];
        this.dividerView = (View) bindings[12];
        this.errorBinding = (com.et.reader.activities.databinding.GenericErrorLayoutBinding) bindings[9];
        this.containerLayout = (ConstraintLayout) bindings[5];
        this.loadingAnimation = (LottieAnimationView) bindings[2];
        this.listItemBinding = (com.et.reader.activities.databinding.ErrorViewListItemBinding) bindings[8];
        this.ctaTextView = (MontserratMediumTextView) bindings[6];
        this.listView = (RecyclerView) bindings[14];
        this.refreshLayout = (CustSwipeToRefreshHRV) bindings[0];
        this.subtitleView = (MaterialTextView) bindings[4];
        this.descriptionView = (MontserratRegularTextView) bindings[11];
        // All bits stay set only until invalidateAll at the end replaces them with 512.
        this.dirtyFlags = -1L;
        this.sortLabel.setTag((Object) null);
        this.setContainedBinding(this.errorBinding);
        this.containerLayout.setTag((Object) null);
        this.loadingAnimation.setTag((Object) null);
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        this.statusContainer = (ConstraintLayout) bindings[3];
        this.statusContainer.setTag((Object) null);
        this.setContainedBinding(this.listItemBinding);
        this.ctaTextView.setTag((Object) null);
        this.refreshLayout.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.setRootTag(view);
        // Forces a first full bind so every view receives its initial value.
        this.invalidateAll();
    }

    /**
     * Every setter keeps the same order: store the value, set its bit under the lock, notify its
     * property id, then request a rebind. Here the bit is 128 and the id 173, the same id
     * setVariable routes here.
     */
    public final void setLayoutState(int layoutState) {
        this.layoutState = layoutState;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 128;
        }

        this.notifyPropertyChanged(173);
        super.requestRebind();
    }

    /**
     * A null Boolean is stored as is; executeBindings converts it with safeUnbox.
     */
    public final void setShowDisclaimer(Boolean showDisclaimer) {
        this.showDisclaimer = showDisclaimer;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 32;
        }

        this.notifyPropertyChanged(565);
        super.requestRebind();
    }

    /**
     * offerData is later handed to errorBinding as its retry click listener.
     */
    public final void setOfferData(Avatar offerData) {
        this.offerData = offerData;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 64;
        }

        this.notifyPropertyChanged(518);
        super.requestRebind();
    }

    public final void setCtaText(String ctaText) {
        this.ctaText = ctaText;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 16;
        }

        this.notifyPropertyChanged(105);
        super.requestRebind();
    }

    /**
     * subtitle feeds the error text of both child bindings, not a view of this layout.
     */
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 8;
        }

        this.notifyPropertyChanged(155);
        super.requestRebind();
    }

    /**
     * sortText is shown in sortLabel.
     */
    public final void setSortText(String sortText) {
        this.sortText = sortText;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(94);
        super.requestRebind();
    }

    /**
     * titleText is shown in subtitleView.
     */
    public final void setTitleText(String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a setter called during binding sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String titleText = this.titleText;
        String subtitle = this.subtitle;
        String ctaText = this.ctaText;
        Boolean showDisclaimer = this.showDisclaimer;
        Avatar offerData = this.offerData;
        int layoutState = this.layoutState;
        String sortText = this.sortText;
        // 544 is 512 | 32, so this runs when showDisclaimer changed or on a full rebind.
        long disclaimerFlags = dirtyFlags & 544L;
        // Starts as GONE and is switched to VISIBLE only in the loading state.
        int loadingVisibility = 8;
        int containerVisibility;
        if (disclaimerFlags != 0L) {
            boolean show = DataBindingBase2.safeUnbox(showDisclaimer);
            if (disclaimerFlags != 0L) {
                dirtyFlags |= show ? 2048L : 1024L;
            }
            // containerLayout becomes GONE (8) when the flag is false and VISIBLE (0) when it is
            // true.
            if (!show) {
                containerVisibility = 8;
            } else {
                containerVisibility = 0;
            }
        } else {
            containerVisibility = 0;
        }

        // 640 is 512 | 128. Example: layoutState 2 makes the error root VISIBLE and leaves the
        // loading animation and status container GONE.
        long stateFlags = dirtyFlags & 640L;
        int statusVisibility;
        int errorVisibility;
        if (stateFlags != 0L) {
            boolean isContent = layoutState == 1;
            boolean isError = layoutState == 2;
            boolean isLoading = layoutState == 0;
            if (stateFlags != 0L) {
                dirtyFlags |= isContent ? 131072L : 65536L;
            }

            if ((dirtyFlags & 640L) != 0L) {
                dirtyFlags |= isError ? 32768L : 16384L;
            }

            if ((dirtyFlags & 640L) != 0L) {
                dirtyFlags |= isLoading ? 8192L : 4096L;
            }

            statusVisibility = isContent ? 0 : 8;
            errorVisibility = isError ? 0 : 8;
            if (isLoading) {
                loadingVisibility = 0;
            }
        } else {
            errorVisibility = 0;
            statusVisibility = 0;
            loadingVisibility = 0;
        }

        // Each block below tests 512 plus the bits of the values it reads: 768 sortText, 520
        // subtitle, 576 offerData, 528 ctaText, 516 titleText.
        if ((dirtyFlags & 768L) != 0L) {
            TextStyleUtils.setLazyText(this.sortLabel, sortText);
        }

        if ((dirtyFlags & 640L) != 0L) {
            this.errorBinding.getRoot().setVisibility(errorVisibility);

            this.loadingAnimation.setVisibility(loadingVisibility);

            this.statusContainer.setVisibility(statusVisibility);
        }

        if ((dirtyFlags & 520L) != 0L) {
            this.errorBinding.setErrorMessage(subtitle);
            this.listItemBinding.setErrorText(subtitle);
        }

        if ((dirtyFlags & 576L) != 0L) {
            this.errorBinding.setRetryClickListener(offerData);
        }

        if ((dirtyFlags & 544L) != 0L) {
            this.containerLayout.setVisibility(containerVisibility);
        }

        if ((dirtyFlags & 528L) != 0L) {
            TextStyleUtils.setLazyText(this.ctaTextView, ctaText);
        }

        if ((dirtyFlags & 516L) != 0L) {
            TextStyleUtils.setLazyText(this.subtitleView, titleText);
        }

        // Children run their own pending bindings after this class has pushed values into them.
        DataBindingBase2.executeBindingsOn(this.listItemBinding);
        DataBindingBase2.executeBindingsOn(this.errorBinding);
    }

    /**
     * True while this binding has any dirty bit set, or either child still has pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (!this.listItemBinding.hasPendingBindings()) {
            if (this.errorBinding.hasPendingBindings()) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs, because 512 alone reaches every block executeBindings guards. Both
     * children are invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = (long) 512;
        }

        this.listItemBinding.invalidateAll();
        this.errorBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Local field 0 is errorBinding and 1 is listItemBinding; only fieldId 0 sets bit 1 or 2 and
     * returns true. No mask in executeBindings includes those bits, so they only keep
     * hasPendingBindings true until the next pass clears them.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                com.et.reader.activities.databinding.GenericErrorLayoutBinding changedError = (com.et.reader.activities.databinding.GenericErrorLayoutBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }

                    return true;
                }

                return false;
            case 1:
                com.et.reader.activities.databinding.ErrorViewListItemBinding changedListItem = (com.et.reader.activities.databinding.ErrorViewListItemBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }

                    return true;
                }

                return false;
            default:
                return false;
        }
    }

    /**
     * Passes the owner down so both included bindings observe the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.listItemBinding.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes each variable id to its setter and returns true for any handled id. A value of the
     * wrong type throws ClassCastException, and a null for 173 throws NullPointerException when
     * unboxed to int.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        switch (variableId) {
            case 518:
                this.setOfferData((Avatar) value);
                break;
            case 94:
                this.setSortText((String) value);
                return handled;
            case 105:
                this.setCtaText((String) value);
                return handled;
            case 155:
                this.setSubtitle((String) value);
                return handled;
            case 173:
                this.setLayoutState((Integer) value);
                return handled;
            case 179:
                this.setTitleText((String) value);
                return handled;
            case 565:
                this.setShowDisclaimer((Boolean) value);
                return handled;
            default:
                handled = false;
        }

        return handled;
    }
}
