/*
 * Binds a market blocker layout to twelve variables and four included child bindings. The
 * constructor maps ten views, registers the includes and calls invalidateAll. Each setter stores
 * its value, sets one bit in mDirtyFlags, notifies its property id and requests a rebind.
 * executeBindings then takes and clears those bits under a lock, derives visibility values from
 * the flags and strings, updates only the views whose masks match, and runs the child bindings
 * last. The setters, the child-change callbacks and the rebind pass all change mDirtyFlags only
 * inside synchronized blocks on the instance.
 */
package unnamed;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.marketMood.views.CountPercentSwitchCompoundButton;

public final class MarketBlockerBinding extends MarketBlockerBindingBase {

    /**
     * Include table sized for the ten mapped views. The static block below marks which slots hold
     * included layouts.
     */
    public static final DataBindingBase2.LayoutIncludes INCLUDES = new DataBindingBase2.LayoutIncludes(10);

    /**
     * Starts with every bit set, and the constructor's call to invalidateAll replaces this with
     * the full-rebind bit 0x10000. Bits 0x1 to 0x8 mark changes in the included bindings, and 0x10
     * to 0x8000 mark the twelve variables, one bit each. Bits above 0x10000 are added during
     * executeBindings to record which way each condition went.
     */
    public long mDirtyFlags = -1L;

    static {
        // Registers four included layouts under the view at slot 1 and places them in slots 6 to 9
        // of the mapped array. The constructor casts those slots to the matching child binding
        // types, so the order of names, slot indexes and layout ids must stay aligned.
        String[] layoutNames = {"mb_adv_dec_blocker", "mb_advance_decline_stocks_data", "home_items_ad_error_view",
                "corporate_error_layout"};
        INCLUDES.setIncludes(1, new int[]{6, 7, 8, 9}, layoutNames,
                new int[]{R.layout.mb_adv_dec_blocker, R.layout.mb_advance_decline_stocks_data,
                R.layout.home_items_ad_error_view, R.layout.corporate_error_layout});
    }

    public MarketBlockerBinding(
        DataBindingComponent component,
        View view
    ) {
        // Maps the views of the inflated layout into a ten-slot array, using INCLUDES to create
        // the child bindings, and passes the array to the private constructor.
        this(
            component,
            view,
            vpd.mapBindings(
                component,
                view,
                10,
                INCLUDES,
                null
            )
        );
    }

    private MarketBlockerBinding(
        DataBindingComponent component,
        View view,
        Object[] objectArray
    ) {
        // The slot indexes must match the include table: 6 to 9 are the child bindings, 0 is the
        // swipe refresh layout, 2 the text view, 3 the toggle button, 4 the recycler view and 5
        // the progress bar.
        super(
            component,
            view,
            (ItemViewCompanyMrecAdBinding) objectArray[8],
            (ErrorStateBindingImpl) objectArray[9],
            (MontserratMediumTextView) objectArray[2],
            (DynamicBlockerBinding2) objectArray[6],
            (RecyclerView) objectArray[4],
            (MarketMoodBarBinding) objectArray[7],
            (CountPercentSwitchCompoundButton) objectArray[3],
            (ProgressBar) objectArray[5],
            (SwipeRefreshLayout) objectArray[0]
        );

        // Registers each included binding with this parent; mboundView2 and mboundView5 are the
        // other two includes.
        setContainedBinding(this.companyAdBinding);

        setContainedBinding(this.errorStateBinding);

        // The mapped views have their tags cleared here, and the root view instead gets this
        // binding attached through setRootTag.
        this.mboundView1.setTag(
            null
        );

        setContainedBinding(
            this.mboundView2
        );

        this.marketBlockerRc.setTag(
            null
        );

        setContainedBinding(
            this.mboundView5
        );

        this.toggleBtn.setTag(
            null
        );

        ((ConstraintLayout) objectArray[1]).setTag(
            null
        );

        this.mboundView6.setTag(
            null
        );

        this.swipeRefreshLayout.setTag(
            null
        );

        setRootTag(
            view
        );
        // Marks everything dirty, so the first executeBindings applies every variable, including
        // the icon that is set only on a full rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits rather than adding to them. Every view-update mask in
            // executeBindings contains 0x10000, so all views are rebound. The four includes are
            // invalidated too, and requestRebind schedules the pass.
            this.mDirtyFlags = 0x10000;
        }
        this.mboundView2.invalidateAll();
        this.mboundView5.invalidateAll();
        this.companyAdBinding.invalidateAll();
        this.errorStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies the pending bits and clears them under the lock. A setter that runs during this
        // pass then sets fresh bits for a later pass, and its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Each variable field is read once into a local, so every step of this pass works from the
        // same values.
        Boolean _variableVisibleFlag = this._variableVisibleFlag;
        String stringVariableCaption = this._variableCaption;
        SpannableString stringVariableTitleText = this._variableTitleText;
        String stringVariableSubtitle = this._variableSubtitle;
        Boolean _variableToggled = this._variableToggled;
        RetryListener _variableDataModel = this._variableDataModel;
        DynamicBlockerData _variableBlockerData = this._variableBlockerData;
        Boolean _variableActive = this._variableActive;
        String _variableEmptyMessage = this._variableEmptyMessage;
        SearchResultAdapter _variableViewModel = this._variableViewModel;
        Boolean _variableHighlighted = this._variableHighlighted;
        Boolean _variableErrorVisible = this._variableErrorVisible;

        // Each bit of dirtyFlags marks a variable, an included binding or a derived value to rebind.
        long booleanTrueVariableVisibleFlagSafeUnboxOBJECTBaseExtensionSafeUnboxOBJECTBaseExtension5 = (dirtyFlags & 0x10010L);
        // 8 is the Android value of View.GONE and 0 that of View.VISIBLE; these are the two values
        // this method uses for visibilities.
        int goneVisibility = 8;
        boolean variableVisibleFlagIsDeviceMobile;
        int variableVisibleFlagIsDeviceMobileStateGoneViewVISIBLE;
        // Visible-flag step, mask 0x10010: a true flag gives 8 (gone) for mboundView6, and false
        // gives 0. The unboxed flag is also kept for the list's combined condition further down.
        if (booleanTrueVariableVisibleFlagSafeUnboxOBJECTBaseExtensionSafeUnboxOBJECTBaseExtension5 != 0L) {
            variableVisibleFlagIsDeviceMobile = vpd.safeUnbox(
                _variableVisibleFlag
            );

            // This inner test repeats the outer one, so it always holds here. It records the
            // branch taken as bit 0x100000 or 0x80000.
            if (booleanTrueVariableVisibleFlagSafeUnboxOBJECTBaseExtensionSafeUnboxOBJECTBaseExtension5 != 0L) {
                if (variableVisibleFlagIsDeviceMobile) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            variableVisibleFlagIsDeviceMobileStateGoneViewVISIBLE = variableVisibleFlagIsDeviceMobile ? 0 : 8;
        } else {
            variableVisibleFlagIsDeviceMobileStateGoneViewVISIBLE = 0;
            variableVisibleFlagIsDeviceMobile = false;
        }

        long booleanTrueVariableToggledSafeUnboxVariableToggled = (dirtyFlags & 0x10100L);
        boolean variableToggledSafeUnboxVariableToggled;
        int toggledVisibility;
        // Toggled step, mask 0x10100: true shows mboundView2's root (0) and false hides it (8).
        // The unboxed value is reused later for the toggle-area and list visibilities.
        if (booleanTrueVariableToggledSafeUnboxVariableToggled != 0L) {
            variableToggledSafeUnboxVariableToggled = vpd.safeUnbox(_variableToggled);
            if (booleanTrueVariableToggledSafeUnboxVariableToggled != 0L) {
                if (variableToggledSafeUnboxVariableToggled) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            toggledVisibility =
                variableToggledSafeUnboxVariableToggled ? 0 : 8;
        } else {
            toggledVisibility = 0;
            variableToggledSafeUnboxVariableToggled = false;
        }

        long booleanTrueVariableActiveSafeUnboxVariableActive = (dirtyFlags & 0x10800L);
        boolean booleanTrueSafeUnboxVariableErrorVisibleSafeUnboxVariableActiveSafeUnboxVariableToggled = true;
        int variableActiveVISIBLEViewGONE;
        // Active step, mask 0x10800. The result is not a visibility but the flag flipped with XOR:
        // active true gives 1 ^ 1 = 0, and false gives 1. That number is passed to
        // errorStateBinding.setErrorState.
        if (booleanTrueVariableActiveSafeUnboxVariableActive != 0L) {
            int variableActiveSafeUnboxVariableActive = vpd.safeUnbox(
                _variableActive
            ) ? 1 : 0;
            if (booleanTrueVariableActiveSafeUnboxVariableActive != 0L) {
                // 262144 is 0x40000 and 131072 is 0x20000, the two branch bits for this step.
                dirtyFlags |= variableActiveSafeUnboxVariableActive != 0 ? 262144L : 131072L;
            }
            variableActiveVISIBLEViewGONE = variableActiveSafeUnboxVariableActive ^ 1;
        } else {
            variableActiveVISIBLEViewGONE = 0;
        }

        long booleanEmptyVariableEmptyMessageEmptyVariableEmptyMessageEmptyVariableEmptyMessage
                = (dirtyFlags & 0x11000L);
        int emptyMessageVisibility;
        // Empty-message step, mask 0x11000. TextUtils.isEmpty counts null as empty, so a null or
        // zero-length message hides the company ad include (8), and any other text shows it (0).
        if (booleanEmptyVariableEmptyMessageEmptyVariableEmptyMessageEmptyVariableEmptyMessage
                != 0L) {
            boolean emptyVariableEmptyMessage = TextUtils.isEmpty(
                _variableEmptyMessage
            );
            // The condition repeats the enclosing test, so branch bit 0x4000000 (non-empty) or
            // 0x2000000 (empty) is always added here.
            dirtyFlags = booleanEmptyVariableEmptyMessageEmptyVariableEmptyMessageEmptyVariableEmptyMessage != 0L
                    ? dirtyFlags | (!emptyVariableEmptyMessage ? 67108864L : 33554432L)
                    : dirtyFlags;

            emptyMessageVisibility =
                !emptyVariableEmptyMessage ? 0 : 8;
        } else {
            emptyMessageVisibility = 0;
        }

        long booleanSafeUnboxVariableErrorVisibleSafeUnboxVariableErrorVisibleSafeUnboxVariableErrorVisible = (dirtyFlags & 0x18110L);
        boolean variableErrorVisibleInverseBindingAdapterGetErrorVisibleSafeUnboxVariableErrorVisible;
        int variableErrorVisibleVISIBLEViewGONE;
        // Error-visible step, mask 0x18110. It runs when the error flag, the toggle, the visible
        // flag or a full rebind is pending, because the three combined conditions below all start
        // from the error flag.
        if (booleanSafeUnboxVariableErrorVisibleSafeUnboxVariableErrorVisibleSafeUnboxVariableErrorVisible != 0L) {
            variableErrorVisibleInverseBindingAdapterGetErrorVisibleSafeUnboxVariableErrorVisible = vpd.safeUnbox(
                _variableErrorVisible
            );
            if (booleanSafeUnboxVariableErrorVisibleSafeUnboxVariableErrorVisibleSafeUnboxVariableErrorVisible != 0L) {
                if (variableErrorVisibleInverseBindingAdapterGetErrorVisibleSafeUnboxVariableErrorVisible) {
                    // A false error flag sets 0x200000. That bit later forces the visible flag to
                    // be unboxed even when only the error flag changed.
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }

            // These are branch bits for the error layout (mask 0x18000) and for the toggle-area
            // condition (mask 0x18100). 0x80000000, set when the flag is false, later forces the
            // toggle to be unboxed.
            if ((dirtyFlags & 0x18000L) != 0L) {
                dirtyFlags |= variableErrorVisibleInverseBindingAdapterGetErrorVisibleSafeUnboxVariableErrorVisible
                        ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                if (variableErrorVisibleInverseBindingAdapterGetErrorVisibleSafeUnboxVariableErrorVisible) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }

            // A false error flag hides the error layout (8), and a true one shows it (0). The
            // value is applied only under mask 0x18000, so what is computed here when only the
            // toggle or the visible flag changed is never used.
            variableErrorVisibleVISIBLEViewGONE
                    = (dirtyFlags & 0x18000L) != 0L && !variableErrorVisibleInverseBindingAdapterGetErrorVisibleSafeUnboxVariableErrorVisible
                    ? 8 : 0;
        } else {
            variableErrorVisibleVISIBLEViewGONE = 0;
            variableErrorVisibleInverseBindingAdapterGetErrorVisibleSafeUnboxVariableErrorVisible = false;
        }
        // When the error flag is false, the list condition depends on the visible flag. It is
        // unboxed here in case the 0x10010 step did not run.
        if ((dirtyFlags & 0x200000L) != 0L) {
            variableVisibleFlagIsDeviceMobile = vpd.safeUnbox(
                _variableVisibleFlag
            );

            if ((dirtyFlags & 0x10010L) != 0L) {
                if (variableVisibleFlagIsDeviceMobile) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }

        // The toggle is unboxed in the same way when the toggle-area condition needs it and the
        // 0x10100 step may not have run.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            variableToggledSafeUnboxVariableToggled = vpd.safeUnbox(_variableToggled);

            if ((dirtyFlags & 0x10100L) != 0L) {
                if (variableToggledSafeUnboxVariableToggled) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }

        long BooleanTrueSafeUnboxVariableErrorVisibleSafeUnboxVariableActiveSafeUnboxVariableToggled
                = dirtyFlags & 0x18110L;
        // From here on variableVisibleFlagIsDeviceMobile holds error flag OR visible flag. Outside
        // mask 0x18110 it is reset to false, so after this point it no longer holds the plain
        // visible flag.
        if (BooleanTrueSafeUnboxVariableErrorVisibleSafeUnboxVariableActiveSafeUnboxVariableToggled
                != 0L) {
            if (variableErrorVisibleInverseBindingAdapterGetErrorVisibleSafeUnboxVariableErrorVisible) {
                variableVisibleFlagIsDeviceMobile = true;
            }

            if (BooleanTrueSafeUnboxVariableErrorVisibleSafeUnboxVariableActiveSafeUnboxVariableToggled != 0L) {
                if (variableVisibleFlagIsDeviceMobile) {
                    // 0x200000000 marks the case where both are false, which leaves the toggle to
                    // decide the list visibility below.
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        } else {
            variableVisibleFlagIsDeviceMobile = false;
        }

        long errorOrToggledDirty = dirtyFlags & 0x18100L;
        int errorOrToggledVisibility;
        // Toggle-area step, mask 0x18100, computing error flag OR toggle. If either is true,
        // mboundView1, mboundView5's root and toggleBtn are hidden (8); otherwise they are shown
        // (0). Example: error false and toggle true gives 8.
        if (errorOrToggledDirty != 0L) {
            boolean variableErrorVisibleSafeUnboxVariableActiveSafeUnboxVariableToggled;
            if (variableErrorVisibleInverseBindingAdapterGetErrorVisibleSafeUnboxVariableErrorVisible) {
                variableErrorVisibleSafeUnboxVariableActiveSafeUnboxVariableToggled = true;
            } else {
                variableErrorVisibleSafeUnboxVariableActiveSafeUnboxVariableToggled = variableToggledSafeUnboxVariableToggled;
            }
            if (errorOrToggledDirty != 0L) {
                dirtyFlags |= variableErrorVisibleSafeUnboxVariableActiveSafeUnboxVariableToggled
                        ? 16777216L : 8388608L;
            }

            if (variableErrorVisibleSafeUnboxVariableActiveSafeUnboxVariableToggled) {
                errorOrToggledVisibility = 8;
            } else {
                errorOrToggledVisibility = 0;
            }
        } else {
            errorOrToggledVisibility = 0;
        }
        // Unboxes the toggle when the list condition falls through to it.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            variableToggledSafeUnboxVariableToggled = vpd.safeUnbox(_variableToggled);

            if ((dirtyFlags & 0x10100L) != 0L) {
                if (variableToggledSafeUnboxVariableToggled) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }
        long booleanTrueSafeUnboxVariableErrorVisibleSafeUnboxVariableActiveSafeUnboxVariableToggled2 =
                (dirtyFlags & 0x18110L);
        int booleanVariableErrorVisibleSafeUnboxVariableErrorVisibleSafeUnboxVariableActiveSafeUnboxVariableToggledGoneViewVISIBLE2;
        // List step, mask 0x18110. The flag declared true earlier stays true when the error flag
        // or the visible flag is true; otherwise it takes the toggle's value, giving error OR
        // visible OR toggle. Example: all three false gives 0, so marketBlockerRc shows; any one
        // of them true gives 8.
        if (booleanTrueSafeUnboxVariableErrorVisibleSafeUnboxVariableActiveSafeUnboxVariableToggled2
                != 0L) {
            if (!variableVisibleFlagIsDeviceMobile) {
                booleanTrueSafeUnboxVariableErrorVisibleSafeUnboxVariableActiveSafeUnboxVariableToggled
                        = variableToggledSafeUnboxVariableToggled;
            }

            if (booleanTrueSafeUnboxVariableErrorVisibleSafeUnboxVariableActiveSafeUnboxVariableToggled2 != 0L) {
                // 68719476736 is 0x1000000000 and 34359738368 is 0x800000000, the branch bits for
                // the list step.
                dirtyFlags |= booleanTrueSafeUnboxVariableErrorVisibleSafeUnboxVariableActiveSafeUnboxVariableToggled
                        ? 68719476736L : 34359738368L;
            }
            booleanVariableErrorVisibleSafeUnboxVariableErrorVisibleSafeUnboxVariableActiveSafeUnboxVariableToggledGoneViewVISIBLE2
                    = !booleanTrueSafeUnboxVariableErrorVisibleSafeUnboxVariableActiveSafeUnboxVariableToggled
                    ? 0
                    : goneVisibility;
        } else {
            booleanVariableErrorVisibleSafeUnboxVariableErrorVisibleSafeUnboxVariableActiveSafeUnboxVariableToggledGoneViewVISIBLE2 = 0;
        }

        // From here each block pushes its derived value only to the views whose bits are pending,
        // and a full rebind (0x10000) runs all of them.
        if ((dirtyFlags & 0x11000L) != 0L) {
            this.companyAdBinding.getRoot().setVisibility(
                    emptyMessageVisibility
            );
            this.companyAdBinding.setTitle(
                _variableEmptyMessage
            );
        }

        // Within this class only invalidateAll sets 0x10000, so the icon is set on a full rebind
        // and not when a setter alone marks a change.
        if ((dirtyFlags & 0x10000L) != 0L) {
            /*
            setting the image icon of the empty-data layout
             */
            this.companyAdBinding.setIcon(
                    AppUtils.getDrawable(
                            getRoot().getContext(),
                            R.drawable.no_watchlist_data
                    )
            );
        }

        if ((dirtyFlags & 0x18000L) != 0L) {
            // The error layout root is shown only while the error flag is true.
            this.errorStateBinding.getRoot().setVisibility(
                variableErrorVisibleVISIBLEViewGONE
            );
        }
        if ((dirtyFlags & 0x10800L) != 0L) {
            /*
            setting the error state
             */
            this.errorStateBinding.setErrorState(
                variableActiveVISIBLEViewGONE
            );
        }
        // Mask 0x10200: the data model is passed through unchanged, so a null value also reaches
        // the error binding as null.
        if ((dirtyFlags & 0x10200L) != 0L) {
            /*
            setting the retry listener
             */
            this.errorStateBinding.setRetryListener(
                    _variableDataModel
            );
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            // All three views share the toggle-area visibility, so they appear and disappear
            // together.
            this.mboundView1
                .setVisibility(
                    errorOrToggledVisibility
                );
            this.mboundView5.getRoot()
                .setVisibility(
                    errorOrToggledVisibility
                );
            this.toggleBtn
                .setVisibility(
                    errorOrToggledVisibility
                );
        }
        /*
        setting the caption
         */
        if ((dirtyFlags & 0x10020L) != 0L) {
            TextStyleUtils.setLazyText(
                this.mboundView1,
                stringVariableCaption
            );
        }
        if ((dirtyFlags
            & 0x10100L) != 0L) {
            // mboundView2's root follows the toggle directly. With the error flag false and the
            // toggle true, this root shows while mboundView1, mboundView5 and toggleBtn are
            // hidden.
            this.mboundView2.getRoot()
                .setVisibility(
                    toggledVisibility
                );
        }
        if ((dirtyFlags
            & 0x10400L) != 0L) {
            this.mboundView2.setDynamicBlockerData(
                _variableBlockerData
            );
        }
        if ((dirtyFlags & 0x10080L) != 0L) {
            // The subtitle variable is what the include receives as its image URL.
            this.mboundView2.setImageUrl(
                stringVariableSubtitle
            );
        }
        if ((dirtyFlags & 0x14000L) != 0L) {
            // The highlighted Boolean is passed to setVisible as it is, without unboxing.
            this.mboundView2.setVisible(
                _variableHighlighted
            );
        }
        /*
        setting the highlight text of the dynamic blocker
         */
        if ((dirtyFlags & 0x10040L) != 0L) {
            this.mboundView2.setHighlightText(
                stringVariableTitleText
            );
        }

        if ((dirtyFlags & 0x12000L) != 0L) {
            // The view model is rebound as the recycler view's adapter whenever bit 0x2000 or a
            // full rebind is pending.
            CheckUtils.bindAdapter(
                this.marketBlockerRc,
                _variableViewModel
            );
        }
        if ((dirtyFlags & 0x18110L) != 0L) {
            // Applies the list visibility derived from error OR visible OR toggle.
            this.marketBlockerRc.setVisibility(
                booleanVariableErrorVisibleSafeUnboxVariableErrorVisibleSafeUnboxVariableActiveSafeUnboxVariableToggledGoneViewVISIBLE2
            );
        }

        /*
        setting the visibility of the progressbar
         */
        if ((dirtyFlags & 0x10010L) != 0L) {
            this.mboundView6.setVisibility(
                variableVisibleFlagIsDeviceMobileStateGoneViewVISIBLE
            );
        }
        // The child bindings run after this binding has pushed its values into them, so they bind
        // the new title, icon, state and data in the same pass.
        vpd.executeBindingsOn(mboundView2);
        vpd.executeBindingsOn(mboundView5);
        vpd.executeBindingsOn(companyAdBinding);
        vpd.executeBindingsOn(errorStateBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only the read of this binding's own bits. The four includes are then
        // asked in turn, and the first one with pending work ends the check.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (companyAdBinding.hasPendingBindings()) {
            return true;
        }
        if (errorStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(
        androidx.lifecycle.LifecycleOwner owner
    ) {
        // The lifecycle owner is forwarded to all four includes as well as to this binding.
        super.setLifecycleOwner(owner);
        mboundView2.setLifecycleOwner(
            owner
        );
        mboundView5.setLifecycleOwner(
                owner
        );
        companyAdBinding.setLifecycleOwner(
            owner
        );
        errorStateBinding.setLifecycleOwner(
            owner
        );
    }

    @Override
    public final boolean onFieldChange(
        int fieldId,
        Object mboundView5,
        int fieldId2
    ) {
        // fieldId selects the include: 0 is mboundView5, 1 the error state, 2 the company ad and 3
        // mboundView2. A change is recorded only when the second id is 0; otherwise false is
        // returned.
        switch (fieldId) {
            case 0:
                return onChangeMboundView5((MarketMoodBarBinding) mboundView5, fieldId2);
            case 1:
                return onChangeErrorStateBinding((ErrorStateBindingImpl) mboundView5, fieldId2);
            case 2:
                return onChangeCompanyAdBinding((ItemViewCompanyMrecAdBinding) mboundView5, fieldId2);
            case 3:
                return onChangeMboundView2((DynamicBlockerBinding2) mboundView5, fieldId2);
            default:
                return false;
        }
    }

    /**
     * Sets bit 0x2. Bits 0x1 to 0x8 are not part of any update mask in executeBindings, so their
     * effect is to keep mDirtyFlags non-zero until the next pass clears it.
     */
    private boolean onChangeErrorStateBinding(
        ErrorStateBindingImpl errorStateBinding,
        int mDirtyFlags2
    ) {
        if (mDirtyFlags2 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCompanyAdBinding(
        ItemViewCompanyMrecAdBinding itemViewCompanyMrecAdBinding,
        int mDirtyFlags2
    ) {
        if (mDirtyFlags2 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMboundView2(
        DynamicBlockerBinding2 dynamicBlockerBinding,
        int mDirtyFlags2
    ) {
        if (mDirtyFlags2 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMboundView5(
        MarketMoodBarBinding marketMoodBarBinding,
        int mDirtyFlags2
    ) {
        if (mDirtyFlags2 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(
        int variableId,
        Object variableViewModel
    ) {
        // Each id matches the one its setter passes to notifyPropertyChanged, for example 394 with
        // setVisibleFlag. An unknown id returns false, and a non-null value of the wrong type
        // throws ClassCastException at the cast.
        if (394 == variableId) {
            setVisibleFlag(
                (Boolean) variableViewModel
            );
        } else if (180 == variableId) {
            setCaption(
                (String) variableViewModel
            );
        } else if (643 == variableId) {
            setTitleText(
                (SpannableString) variableViewModel
            );
        } else if (41 == variableId) {
            setSubtitle(
                (String) variableViewModel
            );
        } else if (562 == variableId) {
            setToggled(
                (Boolean) variableViewModel
            );
        } else if (518 == variableId) {
            setDataModel(
                (RetryListener) variableViewModel
            );
        } else if (40 == variableId) {
            setBlockerData(
                (DynamicBlockerData) variableViewModel
            );
        } else if (445 == variableId) {
            setActive(
                (Boolean) variableViewModel
            );
        } else if (441 == variableId) {
            setEmptyMessage(
                (String) variableViewModel
            );
        } else if (4 == variableId) {
            setViewModel(
                (SearchResultAdapter) variableViewModel
            );
        } else if (321 == variableId) {
            setHighlighted(
                (Boolean) variableViewModel
            );
        } else if (299 == variableId) {
            setErrorVisible(
                (Boolean) variableViewModel
            );
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setVisibleFlag(
        Boolean variableVisibleFlag
    ) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // the property id, then request a rebind. Bit 0x10 drives the mboundView6 visibility and
        // the list visibility.
        this._variableVisibleFlag = variableVisibleFlag;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }

    @Override
    public final void setTitleText(
        SpannableString variableTitleText
    ) {
        // Bit 0x40 updates only the include's highlight text.
        this._variableTitleText = variableTitleText;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(643);
        super.requestRebind();
    }

    @Override
    public final void setToggled(
        Boolean variableToggled
    ) {
        // Bit 0x100 is in three masks: mboundView2's root, the toggle area and the list.
        this._variableToggled = variableToggled;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(562);
        super.requestRebind();
    }

    @Override
    public final void setDataModel(
        RetryListener variableDataModel
    ) {
        // Bit 0x200 passes the listener on to errorStateBinding.
        this._variableDataModel = variableDataModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }

    @Override
    public final void setBlockerData(
        DynamicBlockerData variableBlockerData
    ) {
        // Bit 0x400 forwards the blocker data to mboundView2.
        this._variableBlockerData = variableBlockerData;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public final void setEmptyMessage(
        String variableEmptyMessage
    ) {
        // Bit 0x1000 updates both the company ad include's title and its root visibility.
        this._variableEmptyMessage = variableEmptyMessage;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(441);
        super.requestRebind();
    }

    @Override
    public final void setErrorVisible(
        Boolean variableErrorVisible
    ) {
        // Bit 0x8000 reaches the error layout, the toggle area and the list, since all three
        // conditions include the error flag.
        this._variableErrorVisible = variableErrorVisible;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    public final void setHighlighted(
        Boolean variableHighlighted
    ) {
        // Bit 0x4000 affects only mboundView2.setVisible.
        this._variableHighlighted = variableHighlighted;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(321);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(
        SearchResultAdapter variableViewModel
    ) {
        // Bit 0x2000 rebinds the recycler view's adapter through CheckUtils.bindAdapter.
        this._variableViewModel = variableViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(
        String variableSubtitle
    ) {
        // Bit 0x80 sends the subtitle to mboundView2.setImageUrl.
        this._variableSubtitle = variableSubtitle;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public final void setActive(
        Boolean variableActive
    ) {
        // Bit 0x800 recomputes the 0 or 1 error state for errorStateBinding.
        this._variableActive = variableActive;

        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(445);
        super.requestRebind();
    }

    @Override
    public final void setCaption(
        String variableCaption
    ) {
        // Bit 0x20 updates only mboundView1's text through TextStyleUtils.setLazyText.
        this._variableCaption = variableCaption;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
}
