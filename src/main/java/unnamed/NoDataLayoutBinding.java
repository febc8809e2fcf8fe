/*
 * Data binding that shows or hides parts of a no-data screen using six bound values: loading,
 * message, firstVisible, signedIn, emptyState and buttonVisible. Each setter stores its value,
 * sets one dirty bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object's lock, then updates only the views whose inputs changed. The
 * constructor builds one 13-slot view array; some slots go to the base class and the rest are kept
 * in fields here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class NoDataLayoutBinding extends BaseBinding  {

    /**
     * Assigns four view ids to slots 9 to 12 of the array mapBindings builds; slots 11 and 12 are
     * then handed to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_NoDataFound, 9);
        sViewsWithIds.put(R.id.tvNoDataFound, 10);
        sViewsWithIds.put(R.id.signInButton, 11);
        sViewsWithIds.put(R.id.button_try_again, 12);
    }
    // Bits 0-5 mark changed variables, bit 6 requests a full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final RelativeLayout noDataContainer;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final MontserratRegularTextView descriptionText;

    public NoDataLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private NoDataLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts throw ClassCastException if the inflated views at these slots are of other
        // types.
        super(bindingComponent, root
            , (MontserratMediumTextView) bindings[12]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[1]
            , (ProgressBar) bindings[5]
            , (MontserratMediumTextView) bindings[11]
            );
        this.firstLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.buttonLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.noDataContainer = (RelativeLayout) bindings[3];
        this.noDataContainer.setTag(null);
        this.contentLayout = (LinearLayout) bindings[6];
        this.contentLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[7];
        this.footerLayout.setTag(null);
        this.descriptionText = (MontserratRegularTextView) bindings[8];
        this.descriptionText.setTag(null);
        this.progressBar.setTag(null);

        setRootTag(root);
        // Leaves only bit 6 set, replacing the all-ones starting value, so the first
        // executeBindings updates every view.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags. Bit 6 alone is enough, because every mask tested in
     * executeBindings includes 0x40.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including bit 6 after invalidateAll. It reads under the
     * same lock the setters write under.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Unknown ids return false. A value of the wrong type fails its cast with ClassCastException,
     * while null is passed on to the setter.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (567 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (155 == variableId) {
            setMessage((String) variable);
        }
        else if (578 == variableId) {
            setFirstVisible((Boolean) variable);
        }
        else if (579 == variableId) {
            setSignedIn((Boolean) variable);
        }
        else if (611 == variableId) {
            setEmptyState((Boolean) variable);
        }
        else if (442 == variableId) {
            setButtonVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter works in the same order. It stores the value and sets its bit under the lock
     * (loading 1, message 2, firstVisible 4, signedIn 8, emptyState 0x10, buttonVisible 0x20). It
     * then notifies the property id and requests a rebind, so the pass that follows sees the bit.
     */
    @Override
    public final void setLoading(@Nullable Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(567);
        super.requestRebind();
    }
    @Override
    public final void setMessage(@Nullable String Message) {
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public final void setFirstVisible(@Nullable Boolean FirstVisible) {
        this.firstVisible = FirstVisible;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(578);
        super.requestRebind();
    }
    @Override
    public final void setSignedIn(@Nullable Boolean SignedIn) {
        this.signedIn = SignedIn;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(579);
        super.requestRebind();
    }
    @Override
    public final void setEmptyState(@Nullable Boolean EmptyState) {
        this.emptyState = EmptyState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(611);
        super.requestRebind();
    }
    @Override
    public final void setButtonVisible(@Nullable Boolean ButtonVisible) {
        this.buttonVisible = ButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(442);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A snapshot of the flags is taken and cleared in one locked step, so a setter that runs
     * during this pass leaves its bit for the next pass. Visibilities use Android's 0 for VISIBLE
     * and 8 for GONE.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean loading = this.loading;
        String message = this.message;
        Boolean firstVisible = this.firstVisible;
        Boolean signedIn = this.signedIn;
        Boolean emptyState = this.emptyState;
        Boolean buttonVisible = this.buttonVisible;
        // 0x69 is loading, signedIn, buttonVisible and bit 6, which together decide
        // noDataContainer; contentLayout itself depends only on 0x41.
        long loadingFlags = dirtyFlags & 0x69L;
        int gone = 8;
        boolean loadingValue;
        int contentLayoutVisibility;
        if (loadingFlags != 0L) {
            loadingValue = DataBindingBase2.safeUnbox(loading);
            if (loadingFlags != 0L) {
                if (loadingValue) {
                    // Bits from 0x80 upward are markers used only within this pass. 0x2000,
                    // meaning loading is false, is checked below to decide whether buttonVisible
                    // must be read.
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x41L) != 0L) {
                dirtyFlags |= loadingValue ? 262144L : 131072L;
            }
            // contentLayout is visible while loading and gone otherwise. When only signedIn or
            // buttonVisible changed, this value is computed but not applied, since its update
            // checks 0x41.
            contentLayoutVisibility = (dirtyFlags & 0x41L) != 0L && !loadingValue ? 8 : 0;
        } else {
            loadingValue = false;
            contentLayoutVisibility = 0;
        }
        long firstVisibleFlags = dirtyFlags & 0x44L;
        int firstLayoutVisibility;
        if (firstVisibleFlags != 0L) {
            boolean firstVisibleValue = DataBindingBase2.safeUnbox(firstVisible);
            if (firstVisibleFlags != 0L) {
                dirtyFlags |= firstVisibleValue ? 1024L : 512L;
            }
            if (!firstVisibleValue) {
                firstLayoutVisibility = 8;
            } else {
                firstLayoutVisibility = 0;
            }
        } else {
            firstLayoutVisibility = 0;
        }
        long signedInFlags = dirtyFlags & 0x48L;
        boolean signedInValue;
        int footerLayoutVisibility;
        if (signedInFlags != 0L) {
            signedInValue = DataBindingBase2.safeUnbox(signedIn);
            if (signedInFlags != 0L) {
                if (signedInValue) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            footerLayoutVisibility = signedInValue ? 0 : 8;
        } else {
            footerLayoutVisibility = 0;
            signedInValue = false;
        }
        long emptyStateFlags = dirtyFlags & 0x50L;
        int recyclerViewVisibility;
        int progressBarVisibility;
        if (emptyStateFlags != 0L) {
            boolean emptyStateValue = DataBindingBase2.safeUnbox(emptyState);
            if (emptyStateFlags != 0L) {
                dirtyFlags |= emptyStateValue ? 16781312L : 8390656L;
            }
            // emptyState swaps the two views: true shows the progress bar and hides the list,
            // false does the reverse.
            recyclerViewVisibility = emptyStateValue ? 8 : 0;
            progressBarVisibility = emptyStateValue ? 0 : 8;
        } else {
            recyclerViewVisibility = 0;
            progressBarVisibility = 0;
        }
        long buttonVisibleFlags = dirtyFlags & 0x60L;
        boolean buttonVisibleValue;
        int buttonLayoutVisibility;
        if (buttonVisibleFlags != 0L) {
            buttonVisibleValue = DataBindingBase2.safeUnbox(buttonVisible);
            if (buttonVisibleFlags != 0L) {
                if (buttonVisibleValue) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            buttonLayoutVisibility = buttonVisibleValue ? 0 : 8;
        } else {
            buttonLayoutVisibility = 0;
            buttonVisibleValue = false;
        }
        // If only loading changed, the buttonVisible block was skipped and left buttonVisibleValue
        // false. The 0x2000 marker, set when loading is false, makes the field be read here,
        // because the container then depends on it.
        if ((0x2000L & dirtyFlags) != 0L) {
            buttonVisibleValue = DataBindingBase2.safeUnbox(buttonVisible);
            if ((dirtyFlags & 0x60L) != 0L) {
                if (buttonVisibleValue) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        long containerFlags = dirtyFlags & 0x69L;
        boolean hideContainer = true;
        boolean loadingOrButtonVisible;
        if (containerFlags != 0L) {
            // When loading is true, the button value does not affect the result, so it can stay at
            // its default false.
            loadingOrButtonVisible = loadingValue || buttonVisibleValue;
            if (containerFlags != 0L) {
                if (loadingOrButtonVisible) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            loadingOrButtonVisible = false;
        }
        // 0x8000 marks that neither loading nor the button is shown. That is the only case where
        // signedIn decides the container, so it is unboxed here if its own block was skipped.
        if ((0x8000L & dirtyFlags) != 0L) {
            signedInValue = DataBindingBase2.safeUnbox(signedIn);
            if ((dirtyFlags & 0x48L) != 0L) {
                if (signedInValue) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        long containerVisibilityFlags = dirtyFlags & 0x69L;
        int noDataContainerVisibility;
        if (containerVisibilityFlags != 0L) {
            // The container stays hidden unless nothing is loading, no button is shown and the
            // user is not signed in. For example, loading false, buttonVisible false and signedIn
            // false give hideContainer false and visibility 0; signedIn true gives 8.
            if (!loadingOrButtonVisible) {
                hideContainer = signedInValue;
            }
            if (containerVisibilityFlags != 0L) {
                dirtyFlags |= hideContainer ? 1048576L : 524288L;
            }
            noDataContainerVisibility = !hideContainer ? 0 : gone;
        } else {
            noDataContainerVisibility = 0;
        }
        if ((dirtyFlags & 0x44L) != 0L) {
            this.firstLayout.setVisibility(firstLayoutVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            this.buttonLayout.setVisibility(buttonLayoutVisibility);
        }
        if ((dirtyFlags & 0x69L) != 0L) {
            this.noDataContainer.setVisibility(noDataContainerVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0L) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            this.footerLayout.setVisibility(footerLayoutVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0L) {
            // Runs whenever message or bit 6 is dirty, so a null message is also passed to
            // setLazyText.
            TextStyleUtils.setLazyText(descriptionText, message);
        }
    }
}
