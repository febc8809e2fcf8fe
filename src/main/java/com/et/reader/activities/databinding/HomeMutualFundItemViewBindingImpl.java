/*
 * Binds one mutual fund row to its data. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies its property id and requests a rebind. executeBindings later takes and
 * clears the flags under the object's lock and updates only the views whose inputs changed. The
 * scheme item drives the name, fund size and star rating; the item plus the selected period drive
 * the returns text; progress toggles the spinner; isBottom hides the divider. Clicks on the root
 * layout and on the add image go through two numbered callbacks into _internalCallbackOnClick,
 * which forwards them to whatever TabItemClickListener is current.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;

public class HomeMutualFundItemViewBindingImpl extends HomeMutualFundItemViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression go into slots 8 to 11 of the bindings array.
        // Slots 0 to 7 hold the views that have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.returns_headline, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.fund_size, 10);
        sViewsWithIds.put(R.id.add_container, 11);
    }
    /**
     * The root ConstraintLayout sits in slot 0; it is kept as a field because the whole row takes
     * the item click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Wraps source id 2 and is attached to addToMyStuff, so its clicks run the add branch of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Wraps source id 1 and is attached to the root layout, so its clicks run the item branch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public HomeMutualFundItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slots 0 through 11, with add_container at index 11
        // as the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HomeMutualFundItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[7]
            , (com.et.fonts.MontserratRegularTextView) bindings[10]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[1]
            , (com.et.fonts.MontserratMediumTextView) bindings[3]
            , (com.et.fonts.MontserratMediumTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (com.et.fonts.MontserratRegularTextView) bindings[8]
            , (com.et.reader.views.StarView) bindings[2]
            , (android.view.View) bindings[9]
            );
        // Until here these views hold the tags the layout used to locate them. Afterwards getTag
        // returns null until other code sets one, which matters because the add click passes the
        // add image's tag on to the listener.
        this.addToMyStuff.setTag(null);
        this.dividerLine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mutualFundName.setTag(null);
        this.navChange.setTag(null);
        this.navValue.setTag(null);
        this.progressAdd.setTag(null);
        this.starRating.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this object.
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 2);
        mCallback73 = new OnClickListener(this, 1);
        // Runs after both callbacks exist, because the first pass it schedules attaches them to
        // their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits. That is harmless, because
                // every block in executeBindings tests a mask containing 0x40, so this one bit
                // makes the next pass set every view and both listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings copies and zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the same ids each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (398 == variableId) {
            setItem((com.et.reader.models.MutualFundSchemesObject.MutualFundSchemeObject) variable);
        }
        else if (558 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (570 == variableId) {
            setProgress((java.lang.Boolean) variable);
        }
        else if (641 == variableId) {
            setSelectedPeriodIndex((java.lang.Integer) variable);
        }
        else if (74 == variableId) {
            setClickListener((com.et.reader.recos.interfaces.TabItemClickListener) variable);
        }
        else if (331 == variableId) {
            setIsBottom((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: calling setItem on an already bound row leaves mDirtyFlags at 0x1, so the next pass
     * runs only the blocks masked 0x49 and 0x41. That updates the name, NAV value, stars and
     * returns text and leaves the divider, spinner and listeners untouched.
     */
    public void setItem(@Nullable com.et.reader.models.MutualFundSchemesObject.MutualFundSchemeObject Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no mask that executeBindings tests, so a new position reaches the listener
     * only when a click callback reads mPosition.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }
    public void setProgress(@Nullable java.lang.Boolean Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(570);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears only in mask 0x49, so changing the period reruns the returns text and
     * re-reads nothing else.
     */
    public void setSelectedPeriodIndex(@Nullable java.lang.Integer SelectedPeriodIndex) {
        this.mSelectedPeriodIndex = SelectedPeriodIndex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(641);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is tested nowhere; the listeners attached on the first pass read mClickListener at
     * click time, so swapping listeners needs no view update.
     */
    public void setClickListener(@Nullable com.et.reader.recos.interfaces.TabItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setIsBottom(@Nullable java.lang.Boolean IsBottom) {
        this.mIsBottom = IsBottom;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(331);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks a fresh bit for the next pass rather than losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.models.MutualFundSchemesObject.MutualFundSchemeObject item = mItem;
        java.lang.Boolean progress = mProgress;
        java.lang.Integer selectedPeriodIndex = mSelectedPeriodIndex;
        java.lang.Boolean isBottom = mIsBottom;
        java.lang.String itemVRRatings = null;
        java.lang.String mutualFundNameItemShortName = null;
        int isBottomViewGONEViewVISIBLE = 0;
        java.lang.String navValueItemFundSize = null;
        int selectedPeriodIndexInt = 0;
        int progressVISIBLEViewGONE = 0;
        boolean progressBoolean = false;
        boolean isBottomBoolean = false;

        // Mask 0x49 covers item, selectedPeriodIndex and the initial pass. The item getters also
        // need 0x41, so a period-only change skips them. A null item leaves the three strings
        // null, and they are still passed to the adapters below.
        if ((dirtyFlags & 0x49L) != 0) {



                if ((dirtyFlags & 0x41L) != 0 && item != null) {
                    // read item.VRRatings
                    itemVRRatings = item.getVRRatings();
                    // read item.shortName
                    mutualFundNameItemShortName = item.getShortName();
                    // read item.fundSize
                    navValueItemFundSize = item.getFundSize();
                }
                // read safeUnbox(selectedPeriodIndex)
                selectedPeriodIndexInt = androidx.databinding.ViewDataBinding.safeUnbox(selectedPeriodIndex);
        }
        // Mask 0x44 covers progress or the initial pass. safeUnbox turns a null progress into
        // false, so the spinner becomes GONE.
        if ((dirtyFlags & 0x44L) != 0) {


                // read safeUnbox(progress)
                progressBoolean = androidx.databinding.ViewDataBinding.safeUnbox(progress);
                // The extra bits 0x400 and 0x200 record which branch was taken; no later check in
                // this method reads them.
                if((dirtyFlags & 0x44L) != 0) {
                    if(progressBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read safeUnbox(progress) ? View.VISIBLE : View.GONE
                    progressVISIBLEViewGONE = ((progressBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x60 covers isBottom or the initial pass. A true value hides the divider, while
        // false or null shows it.
        if ((dirtyFlags & 0x60L) != 0) {


                // read safeUnbox(isBottom)
                isBottomBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isBottom);
                if((dirtyFlags & 0x60L) != 0) {
                    if(isBottomBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read safeUnbox(isBottom) ? View.GONE : View.VISIBLE
                    isBottomViewGONEViewVISIBLE = ((isBottomBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // The listeners are attached only on the initial pass, since each callback looks up the
        // current listener when the click happens.
        if ((dirtyFlags & 0x40L) != 0) {

            this.addToMyStuff.setOnClickListener(mCallback74);
            this.mboundView0.setOnClickListener(mCallback73);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.dividerLine.setVisibility(isBottomViewGONEViewVISIBLE);
        }
        // The string values reach the static adapters as-is, null included when item is null.
        if ((dirtyFlags & 0x41L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mutualFundName, mutualFundNameItemShortName, null);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setFundSizeValue(this.navValue, navValueItemFundSize);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setMFStarValue(this.starRating, itemVRRatings);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The adapter receives the whole item, possibly null, and the unboxed period index,
            // which is 0 when selectedPeriodIndex is null.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setMFReturnSizeValue(this.navChange, item, selectedPeriodIndexInt);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.progressAdd.setVisibility(progressVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 comes from the add image and source 1 from the root layout, as numbered in the
        // constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.et.reader.recos.interfaces.TabItemClickListener clickListener = mClickListener;
                // callbackArg_0.getTag()
                java.lang.Object callbackArg_0GetTag = null;
                // item
                com.et.reader.models.MutualFundSchemesObject.MutualFundSchemeObject item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;


                // The listener, item and position were copied to locals, so a concurrent setter
                // cannot change the listener between the null check and the call.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                if (clickListenerJavaLangObjectNull && callbackArg_0JavaLangObjectNull) {


                    callbackArg_0GetTag = callbackArg_0.getTag();
                    // The clicked view's tag is cast to Integer, and a null tag passes through the
                    // cast as null. The item and position are passed as stored, and either may be
                    // null.
                    clickListener.onAddClick(item, ((java.lang.Integer) (callbackArg_0GetTag)), position);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.et.reader.recos.interfaces.TabItemClickListener clickListener = mClickListener;
                // item
                com.et.reader.models.MutualFundSchemesObject.MutualFundSchemeObject item = mItem;
                // position
                java.lang.Integer position = mPosition;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    // A row click needs only a non-null listener; item and position go through
                    // unchecked.
                    clickListener.onItemClick(item, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): progress
        flag 3 (0x8L): selectedPeriodIndex
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): isBottom
        flag 6 (0x40L): initial binding
        flag 7 (0x80L): isBottom false
        flag 8 (0x100L): isBottom true
        flag 9 (0x200L): progress false
        flag 10 (0x400L): progress true
    flag mapping end*/
}
