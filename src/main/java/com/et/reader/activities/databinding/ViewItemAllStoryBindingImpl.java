/*
 * Concrete binding for the "view all" story row, turning its four inputs into divider visibility,
 * a divider colour, the label text and a click handler. Each setter stores its value, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes those bits atomically and
 * updates only the views that depend on them. A full invalidation (0x10) rebinds everything,
 * including the one-time install of the click callback. That callback looks up the current
 * listener when the click happens.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.databinding.adapters.Converters;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.interfaces.NewsClickListener;
import com.et.reader.models.PrimeHomeListingDivider;

public class ViewItemAllStoryBindingImpl extends ViewItemAllStoryBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    /**
     * Bits: 0x1 theme, 0x2 text, 0x4 listener, 0x8 type, 0x10 full rebind. executeBindings ORs
     * higher bits into its local copy only, to route its later branches.
     */
    private long mDirtyFlags = -1L;

    public ViewItemAllStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots, 0 to 6, for the views of this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewItemAllStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 4 is divider, 6 is dividerBottom, 0 is the root container, 2 is the label
        // and 1 is the clickable container.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.divider.setTag(null);
        this.dividerBottom.setTag(null);
        // Slots 3 and 5 are read after super() because only this class keeps them.
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.newItemContainer.setTag(null);
        this.viewAllTv.setTag(null);
        this.viewAllTvContainer.setTag(null);
        // Ties this binding to its root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback64 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which every branch of executeBindings tests, so
                // the next pass recomputes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The four ids are the same ones each setter passes to notifyPropertyChanged; an unknown
        // id returns false so the caller knows this layout has no such variable.
        if (370 == variableId) {
            // The casts throw ClassCastException if a value of the wrong type arrives under a
            // known id.
            setIsMarketsTheme((java.lang.Boolean) variable);
        }
        else if (904 == variableId) {
            setViewAllText((java.lang.String) variable);
        }
        else if (487 == variableId) {
            setNewsClickListener((com.et.reader.interfaces.NewsClickListener) variable);
        }
        else if (881 == variableId) {
            setType((com.et.reader.models.PrimeHomeListingDivider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMarketsTheme(@Nullable Boolean IsMarketsTheme) {
        this.mIsMarketsTheme = IsMarketsTheme;
        synchronized(this) {
            // The lock guards only the flags; the field write above happens outside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(370);
        super.requestRebind();
    }
    @Override
    public void setViewAllText(@Nullable String ViewAllText) {
        this.mViewAllText = ViewAllText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(904);
        super.requestRebind();
    }
    @Override
    public void setNewsClickListener(@Nullable NewsClickListener NewsClickListener) {
        this.mNewsClickListener = NewsClickListener;
        synchronized(this) {
            // No branch of executeBindings tests this bit alone, since the click callback reads
            // the field directly; it still counts as pending in hasPendingBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(487);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable PrimeHomeListingDivider Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(881);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass marks a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMarketsTheme = mIsMarketsTheme;
        java.lang.String viewAllText = mViewAllText;
        PrimeHomeListingDivider type = mType;
        boolean typeItemDivider = false;
        boolean typeSectionDivider = false;
        boolean typeViewAllSectionDivider = false;
        boolean typeDividerBottom = false;
        boolean typeSectionOrViewAllDivider = false;
        boolean typeShowsDividers = false;
        int dividerBackgroundColor = 0;
        int mboundView3Visibility = 0;
        int dividerVisibility = 0;

        // Runs when the theme changed or on a full rebind (0x1 or 0x10).
        if ((dirtyFlags & 0x11L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isMarketsTheme)
                boolean androidxDatabindingViewDataBindingSafeUnboxIsMarketsTheme = ViewDataBinding.safeUnbox(isMarketsTheme);

                if((dirtyFlags & 0x11L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsMarketsTheme) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // Example: with the theme set to true, mboundView3 gets
                // color_divider_market_theme; with false or null it gets color_div_top.
                dividerBackgroundColor = ((androidxDatabindingViewDataBindingSafeUnboxIsMarketsTheme) ? (getColorFromResource(mboundView3, R.color.color_divider_market_theme)) : (getColorFromResource(mboundView3, R.color.color_div_top)));
        }
        // Type-dependent views are recomputed only when the type changed or on a full rebind (0x8
        // or 0x10).
        if ((dirtyFlags & 0x18L) != 0) {
                // read type==PrimeHomeListingDivider.ITEM_DIVIDER
                typeItemDivider = (type) == (PrimeHomeListingDivider.ITEM_DIVIDER);
                // read type==PrimeHomeListingDivider.SECTION_DIVIDER
                typeSectionDivider = (type) == (PrimeHomeListingDivider.SECTION_DIVIDER);

                if((dirtyFlags & 0x18L) != 0) {
                    if(typeItemDivider) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(typeSectionDivider) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            // 0x200 marks "not SECTION_DIVIDER" and gates the
                            // VIEW_ALL_SECTION_DIVIDER check below, so a second comparison happens
                            // only when the first one failed.
                            dirtyFlags |= 0x200L;
                    }
                }
                // read type==PrimeHomeListingDivider.ITEM_DIVIDER ? 0 : 8
                mboundView3Visibility = ((typeItemDivider) ? (0) : (8));
        }
        // VIEW_ALL_SECTION_DIVIDER is only checked when the type is not SECTION_DIVIDER
        if ((dirtyFlags & 0x200L) != 0) {
                typeViewAllSectionDivider = (type) == (PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Short-circuit OR written as a ternary; when the type is SECTION_DIVIDER,
                // typeViewAllSectionDivider was never computed and stays false.
                typeSectionOrViewAllDivider = ((typeSectionDivider) ? (true) : (typeViewAllSectionDivider));

                if((dirtyFlags & 0x18L) != 0) {
                    if(typeSectionOrViewAllDivider) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            // 0x800 marks that neither section type matched, which gates the
                            // DIVIDER_BOTTOM comparison next.
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        // DIVIDER_BOTTOM is only checked when neither of the section types matched
        if ((dirtyFlags & 0x800L) != 0) {
                typeDividerBottom = (type) == (PrimeHomeListingDivider.DIVIDER_BOTTOM);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Example: for DIVIDER_BOTTOM, both section checks fail, the 0x800 bit is set,
                // typeDividerBottom is true, and the three dividers become visible while
                // mboundView3 stays gone.
                typeShowsDividers = ((typeSectionOrViewAllDivider) ? (true) : (typeDividerBottom));

                if((dirtyFlags & 0x18L) != 0) {
                    if(typeShowsDividers) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // For ITEM_DIVIDER or null every branch fails, so divider, dividerBottom and
                // mboundView5 are GONE.
                dividerVisibility = ((typeShowsDividers) ? (0) : (8));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.divider.setVisibility(dividerVisibility);
            // divider, dividerBottom and mboundView5 always share one visibility; only mboundView3
            // follows its own rule.
            this.dividerBottom.setVisibility(dividerVisibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView5.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The colour int is wrapped in a drawable because setBackground takes a drawable, not
            // a colour.
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(dividerBackgroundColor));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs on a text change or a full rebind; null is passed through to TextBindingAdapter
            // as the text.
            TextBindingAdapter.setPreComputedText(this.viewAllTv, viewAllText, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on a full rebind because mCallback64 never changes; a listener swap
            // needs no rebind, since the callback reads mNewsClickListener at click time.
            this.viewAllTvContainer.setOnClickListener(mCallback64);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // newsClickListener != null
        boolean newsClickListenerJavaLangObjectNull = false;
        // newsClickListener
        com.et.reader.interfaces.NewsClickListener newsClickListener = mNewsClickListener;

        newsClickListenerJavaLangObjectNull = (newsClickListener) != (null);
        // With no listener set, the click is swallowed without error.
        if (newsClickListenerJavaLangObjectNull) {
            newsClickListener.onClick(callbackArg_0);
        }
    }
}
