/*
 * Binds a layout with a title, a disclaimer view, three aggregate rows and an error view, and
 * switches between content and error view from one subtitle string. setTitle and setSubtitle store
 * the value, set a dirty bit and request a rebind. executeBindings then takes and clears the bits
 * under the object lock and applies only the parts whose bits are set. The four included child
 * bindings share this binding's lifecycle owner and invalidation, and each pass also runs their
 * bindings.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.views.InvestmentDisclaimerView;

public final class InvestmentDisclaimerBinding7 extends ViewDataBindingBase2 {
    /**
     * Seven binding slots. The includes sit under slot 0 at slots 3 to 6 and pair in order with
     * the names and layout ids below, so slots 3 to 5 are aggregate rows and slot 6 is the error
     * view.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    /**
     * Bit set of pending changes, read and written only inside synchronized(this). The bit
     * meanings are listed at the end of the class.
     */
    public long dirtyFlags;

    static {
        String[] includedLayoutNames = {"br_recos_aggregate_item_view", "br_recos_aggregate_item_view", "br_recos_aggregate_item_view",
                "market_home_error_view"};
        sIncludes.a(0, new int[]{3, 4, 5, 6}, includedLayoutNames,
                new int[]{R.layout.br_recos_aggregate_item_view, R.layout.br_recos_aggregate_item_view,
                R.layout.br_recos_aggregate_item_view, R.layout.market_home_error_view});
    }

    public InvestmentDisclaimerBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    private InvestmentDisclaimerBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by type: 1 is the disclaimer view, 2 the title text, 3 to 5 the aggregate
        // rows and 6 the error view. Slot 0 is the root LinearLayoutCompat.
        super(bindingComponent, root, (InvestmentDisclaimerView) bindings[1], (SubtitledIconBinding) bindings[6],
                (BaseAggBinding) bindings[3], (BaseAggBinding) bindings[4], (BaseAggBinding) bindings[5],
                (MontserratSemiBoldTextView) bindings[2]);
        // Starts with every bit set. invalidateAll below then narrows it to the full-rebind bit
        // and schedules the first pass.
        this.dirtyFlags = -1;
        this.disclaimerView.setTag(null);
        this.setContainedBinding(this.errorViewBinding);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.setContainedBinding(this.firstAggregate);
        this.setContainedBinding(this.secondAggregate);
        this.setContainedBinding(this.fourthAggregate);
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit. It falls inside both the 0x60 and the 0x50 masks of
                // executeBindings, so the next pass sets the visibility, the subtitle and the
                // title.
                dirtyFlags = 0x40L;
        }
        firstAggregate.invalidateAll();
        secondAggregate.invalidateAll();
        fourthAggregate.invalidateAll();
        errorViewBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any bit set, including the child-change
            // bits 0x1 to 0x8, or if any child still has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (firstAggregate.hasPendingBindings()) {
            return true;
        }
        if (secondAggregate.hasPendingBindings()) {
            return true;
        }
        if (fourthAggregate.hasPendingBindings()) {
            return true;
        }
        if (errorViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 774 goes to setTitle and 148 to setSubtitle. Any other id returns false, so
        // the caller knows it is not a variable of this layout.
        if (774 == variableId) {
            setTitle((String) variable);
        }
        else if (148 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            // 0x10 is the title bit. notifyPropertyChanged uses the same id 774 that setVariable
            // maps.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(774);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            // 0x20 is the subtitle bit, and the subtitle alone drives the visibility switch in
            // executeBindings.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstAggregate.setLifecycleOwner(lifecycleOwner);
        secondAggregate.setLifecycleOwner(lifecycleOwner);
        fourthAggregate.setLifecycleOwner(lifecycleOwner);
        errorViewBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 map to the first aggregate, the error view, the second aggregate and
        // the fourth aggregate. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstAggregate((BaseAggBinding) object, fieldId);
            case 1 :
                return onChangeErrorViewBinding((SubtitledIconBinding) object, fieldId);
            case 2 :
                return onChangeSecondAggregate((BaseAggBinding) object, fieldId);
            case 3 :
                return onChangeFourthAggregate((BaseAggBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstAggregate(BaseAggBinding FirstAggregate, int fieldId) {
        // Only field id 0 marks the child dirty. Other field ids return false and set nothing.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthAggregate(BaseAggBinding FourthAggregate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondAggregate(BaseAggBinding SecondAggregate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorViewBinding(SubtitledIconBinding ErrorViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        // The bits are copied and cleared in one locked step, so a setter that runs during this
        // pass sets bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        int contentVisibility = 0;
        int errorViewVisibility = 0;
        // 0x60 covers the subtitle bit and the full-rebind bit. TextUtils.isEmpty treats null and
        // "" alike: a null subtitle makes the content VISIBLE and the error view GONE, while "No
        // data" makes the content GONE and the error view VISIBLE.
        if ((dirtyFlags & 0x60L) != 0) {
            boolean subtitleEmpty = TextUtils.isEmpty(subtitle);
            if(subtitleEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            if(subtitleEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            // content is shown only without a subtitle, the error view only with one
            contentVisibility = ((subtitleEmpty) ? (View.VISIBLE) : (View.GONE));
            errorViewVisibility = ((subtitleEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.disclaimerView.setVisibility(contentVisibility);
            this.errorViewBinding.getRoot().setVisibility(errorViewVisibility);
            this.errorViewBinding.setSubtitle((String) subtitle);
            this.firstAggregate.getRoot().setVisibility(contentVisibility);
            this.secondAggregate.getRoot().setVisibility(contentVisibility);
            this.fourthAggregate.getRoot().setVisibility(contentVisibility);
            this.titleView.setVisibility(contentVisibility);
        }
        // 0x50 is the title bit plus the full-rebind bit, so the title text is set again only when
        // the title changed or everything was invalidated.
        if ((dirtyFlags & 0x50L) != 0) {
            TextStyleUtils.setLazyText(this.titleView, title);
        }
        // The children run their own pending bindings on every pass, whatever this binding's bits
        // were.
        DataBindingBase2.executeBindingsOn(firstAggregate);
        DataBindingBase2.executeBindingsOn(secondAggregate);
        DataBindingBase2.executeBindingsOn(fourthAggregate);
        DataBindingBase2.executeBindingsOn(errorViewBinding);
    }
    /* flag mapping
        flag 0 (0x1L): firstAggregate
        flag 1 (0x2L): errorViewBinding
        flag 2 (0x4L): secondAggregate
        flag 3 (0x8L): fourthAggregate
        flag 4 (0x10L): title
        flag 5 (0x20L): subtitle
        flag 6 (0x40L): null
        flag 7 (0x80L): subtitle not empty
        flag 8 (0x100L): subtitle empty
        flag 9 (0x200L): subtitle empty
        flag 10 (0x400L): subtitle not empty
    flag mapping end*/
}
