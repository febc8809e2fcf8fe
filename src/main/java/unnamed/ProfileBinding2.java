/*
 * Data-binds a profile screen made of a root FrameLayout, included error and field layouts, a
 * loading animation, a scroll view, and title, subtitle and divider views. Each setter stores its
 * value, ORs a bit into dirtyFlags, notifies its property id and requests a rebind.
 * executeBindings then snapshots and clears the flags and pushes only the changed values to views.
 * The six included child bindings are registered as contained, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each reach all six of them.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class ProfileBinding2 extends ProfileBinding {

    /**
     * Says which included layouts sit under which binding slots; built once in the static block
     * and passed to mapBindings.
     */
    public static final IncludedLayouts includedLayouts;

    /**
     * Maps the details container id to slot 13 and the save button id to slot 14, which the
     * private constructor reads as a LinearLayout and a MontserratBoldTextView.
     */
    public static final SparseIntArray idToIndex;
    /**
     * Pending-change bits, read and written under synchronized(this). Bits 0x1 to 0x20 record
     * child changes, 0x40 and 0x1000 to 0x8000 the five variables, and 0x10000 forces a full pass
     * because every mask in executeBindings includes it.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootFrame;
    public final ScrollView scrollView;
    public final MontserratRegularTextView subtitleText;
    public final MontserratBoldTextView titleText;
    public final View dividerView;

    static {
        // Fifteen slots, 0 to 14, match the size given to mapBindings and the highest index the
        // constructor reads.
        IncludedLayouts layouts = new IncludedLayouts(15);
        includedLayouts = layouts;
        // Slot 0, the root, includes the error layout into slot 12.
        layouts.setIncludes(0, new int[]{12}, new String[]{"et_error_layout"}, new int[]{R.layout.et_error_layout});
        // Slot 3 includes five field layouts into slots 7 to 11, and the constructor's casts
        // follow this order. Slots 7 and 11 become ItemTextTypeContainerBinding, 8 and 9
        // ItemTextEmailMobileTypeContainerBinding, and 10 SpinnerItemBinding.
        layouts.setIncludes(3, new int[]{7, 8, 9, 10, 11}, new String[]{"item_text_type_container", "item_text_email_mobile_type_container", "item_text_email_mobile_type_container", "item_drop_down_profile_page", "item_text_type_container"},
            new int[]{R.layout.item_text_type_container, R.layout.item_text_email_mobile_type_container, R.layout.item_text_email_mobile_type_container,
                      R.layout.item_drop_down_profile_page, R.layout.item_text_type_container});
        SparseIntArray sparseArray = new SparseIntArray();
        idToIndex = sparseArray;
        sparseArray.put(R.id.user_background_details_container, 13);
        sparseArray.put(R.id.save_cta, 14);
    }

    public ProfileBinding2(DataBindingComponent bindingComponent, View root) {
        // Resolves the root's views into a 15-element array, then hands it to the private
        // constructor.
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 15, includedLayouts, idToIndex));
    }

    private ProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, which receives slots 8, 12, 1,
        // 11, 9, 7, 10, 14 and 13 in that order.
        super(bindingComponent, root, (ItemTextEmailMobileTypeContainerBinding) bindings[8], (ErrorStateBinding4) bindings[12], (LottieAnimationView) bindings[1], (ItemTextTypeContainerBinding) bindings[11],
                (ItemTextEmailMobileTypeContainerBinding) bindings[9], (ItemTextTypeContainerBinding) bindings[7], (SpinnerItemBinding) bindings[10], (MontserratBoldTextView) bindings[14], (LinearLayout) bindings[13]);
        // Each included child is registered as contained in this binding.
        setContainedBinding(emailContainer);
        setContainedBinding(errorLayout);
        loadingAnimation.setTag(null);
        setContainedBinding(bottomTextContainer);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        scrollView = (ScrollView) bindings[2];
        scrollView.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        titleText = (MontserratBoldTextView) bindings[4];
        titleText.setTag(null);
        subtitleText = (MontserratRegularTextView) bindings[5];
        subtitleText.setTag(null);
        dividerView = (View) bindings[6];
        dividerView.setTag(null);
        setContainedBinding(mobileContainer);
        setContainedBinding(topTextContainer);
        setContainedBinding(dropDownContainer);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x10000, so the first pass writes every view.
        invalidateAll();
    }

    /**
     * Stores the email, sets bit 0x1000, notifies id 160 and requests a rebind, and
     * executeBindings forwards it to errorLayout. The other setters follow the same steps with
     * their own bit and id.
     */
    @Override
    public final void setEmail(String email) {
        this.email = email;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // leaves fresh bits for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        Boolean showEmail = this.showEmail;
        String email = this.email;
        Avatar uiState = this.uiState;
        String heading = this.heading;
        int selectedType = this.selectedType;

        int subTextVisibility = 0;
        int emailMobileContainerVisibility = 0;
        int numericContainerVisibility = 0;
        int emailMobileSubTextVisibility = 0;

        // showEmail decides whether subtitleText and dividerView are VISIBLE or GONE.
        if ((flags & 0x10040L) != 0L) {
            emailMobileSubTextVisibility = DataBindingBase2.safeUnbox(showEmail) ? View.VISIBLE : View.GONE;
        }

        // selectedType shows one of three views: 0 shows loadingAnimation, 1 shows scrollView, 2
        // shows the error layout's root, and any other value hides all three. Example:
        // setSelectedType(2) sets 0x8000, so the error root becomes VISIBLE and the other two
        // become GONE.
        if ((flags & 0x18000L) != 0L) {
            boolean isNumericSelected = selectedType == 1;
            boolean isEmailMobileSelected = selectedType == 2;
            boolean isDefaultSelected = selectedType == 0;

            numericContainerVisibility = isNumericSelected ? View.VISIBLE : View.GONE;
            emailMobileContainerVisibility = isEmailMobileSelected ? View.VISIBLE : View.GONE;
            subTextVisibility = isDefaultSelected ? View.VISIBLE : View.GONE;
        }

        if ((flags & 0x18000L) != 0L) {
            errorLayout.getRoot().setVisibility(emailMobileContainerVisibility);
            loadingAnimation.setVisibility(subTextVisibility);
            scrollView.setVisibility(numericContainerVisibility);
        }
        if ((flags & 0x11000L) != 0L) {
            errorLayout.setEmail(email);
        }
        if ((flags & 0x12000L) != 0L) {
            errorLayout.setUiState(uiState);
        }
        if ((flags & 0x14000L) != 0L) {
            TextStyleUtils.setLazyText(titleText, heading);
        }
        if ((flags & 0x10040L) != 0L) {
            subtitleText.setVisibility(emailMobileSubTextVisibility);
            dividerView.setVisibility(emailMobileSubTextVisibility);
        }

        // Children run after the values above are pushed, with errorLayout last, after it has
        // received email and uiState.
        DataBindingBase2.executeBindingsOn(topTextContainer);
        DataBindingBase2.executeBindingsOn(emailContainer);
        DataBindingBase2.executeBindingsOn(mobileContainer);
        DataBindingBase2.executeBindingsOn(dropDownContainer);
        DataBindingBase2.executeBindingsOn(bottomTextContainer);
        DataBindingBase2.executeBindingsOn(errorLayout);
    }

    @Override
    public final void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void setUiState(Avatar uiState) {
        this.uiState = uiState;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }

    @Override
    public final void setShowEmail(Boolean showEmail) {
        this.showEmail = showEmail;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(610);
        super.requestRebind();
    }

    /**
     * Checks its own flags first, so a child-change bit from onFieldChange also counts, then each
     * of the six children, stopping at the first true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topTextContainer.hasPendingBindings()) {
            return true;
        }
        if (emailContainer.hasPendingBindings()) {
            return true;
        }
        if (mobileContainer.hasPendingBindings()) {
            return true;
        }
        if (dropDownContainer.hasPendingBindings()) {
            return true;
        }
        if (bottomTextContainer.hasPendingBindings()) {
            return true;
        }
        return errorLayout.hasPendingBindings();
    }

    @Override
    public final void setHeading(String heading) {
        this.heading = heading;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(763);
        super.requestRebind();
    }

    /**
     * Sets the flags to 0x10000 rather than ORing them in, then invalidates all six children and
     * requests one rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10000L;
        }
        topTextContainer.invalidateAll();
        emailContainer.invalidateAll();
        mobileContainer.invalidateAll();
        dropDownContainer.invalidateAll();
        bottomTextContainer.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches a child's change by local field id 0 to 5, casting the object to that child's
     * binding type; any other id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorLayout((ErrorStateBinding4) object, fieldId);
            case 1:
                return onChangeMobileTypeContainer((ItemTextEmailMobileTypeContainerBinding) object, fieldId);
            case 2:
                return onChangeEmailTypeContainer((ItemTextTypeContainerBinding) object, fieldId);
            case 3:
                return onChangeNumericTypeContainer((ItemTextTypeContainerBinding) object, fieldId);
            case 4:
                return onChangeDefaultTypeContainer((ItemTextEmailMobileTypeContainerBinding) object, fieldId);
            case 5:
                return onChangeViewTypeContainer((SpinnerItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each change handler reacts only to property id 0 and returns true, setting its own bit, from
     * 0x1 for the error layout to 0x20 for the spinner. Any other id returns false and leaves the
     * flags unchanged.
     */
    private boolean onChangeMobileTypeContainer(ItemTextEmailMobileTypeContainerBinding container, int propId) {
        if (propId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNumericTypeContainer(ItemTextTypeContainerBinding container, int propId) {
        if (propId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewTypeContainer(SpinnerItemBinding spinnerItemBinding, int propId) {
        if (propId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDefaultTypeContainer(ItemTextEmailMobileTypeContainerBinding container, int propId) {
        if (propId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmailTypeContainer(ItemTextTypeContainerBinding container, int propId) {
        if (propId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorLayout(ErrorStateBinding4 transformerBinding, int propId) {
        if (propId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to this binding first, then to each of the six children.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTextContainer.setLifecycleOwner(lifecycleOwner);
        emailContainer.setLifecycleOwner(lifecycleOwner);
        mobileContainer.setLifecycleOwner(lifecycleOwner);
        dropDownContainer.setLifecycleOwner(lifecycleOwner);
        bottomTextContainer.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true for a recognised variable id and false otherwise. A value of the wrong type
     * throws ClassCastException, and a null for id 173 throws on unboxing to int.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result = true;
        if (610 == variableId) {
            setShowEmail((Boolean) value);
        } else if (761 == variableId) {
            String s = (String) value;
        } else if (395 == variableId) {
            String s = (String) value;
        } else if (414 == variableId) {
            String s = (String) value;
        } else if (144 == variableId) {
            String s = (String) value;
        } else if (450 == variableId) {
            String s = (String) value;
        } else if (160 == variableId) {
            setEmail((String) value);
        } else if (518 == variableId) {
            setUiState((Avatar) value);
        } else if (763 == variableId) {
            setHeading((String) value);
        } else if (173 == variableId) {
            setSelectedType((Integer) value);
        } else {
            result = false;
        }
        return result;
    }
}
