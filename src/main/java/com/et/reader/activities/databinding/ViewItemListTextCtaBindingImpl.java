/*
 * Binds a list item made of a headline and a call-to-action text inside a clickable parent layout.
 * Each of the four setters stores its value, sets one bit in mDirtyFlags under the instance lock
 * and requests a rebind. executeBindings later takes and clears those bits, then pushes only the
 * changed values into the views. Click callbacks are attached to the parent and to the CTA view
 * only on a full rebind. Both callbacks read mNewsClickListner at click time, so a listener set
 * after binding still receives clicks.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.FaustinaMediumTextView;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.interfaces.NewsClickListener;

public class ViewItemListTextCtaBindingImpl extends ViewItemListTextCtaBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // 0x1 isMarketsTheme, 0x2 headline, 0x4 newsClickListner, 0x8 ctaText, 0x10 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FaustinaBoldTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public ViewItemListTextCtaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three tagged views of the layout into an array by index (0
        // parent, 1 headline, 2 CTA), which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewItemListTextCtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (FaustinaMediumTextView) bindings[2]
        );
        // The tags left by inflation for view lookup are cleared once each view has been captured
        // in a field.
        this.llParentTextCta.setTag(null);
        this.mboundView1 = (FaustinaBoldTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTextCta.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new OnClickListener(this, 1);
        mCallback55 = new OnClickListener(this, 2);
        // Starting with the full-rebind bit makes the first executeBindings apply every value and
        // attach both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here because every mask tested in executeBindings
            // includes 0x10, so this one bit selects all branches.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The numbers are data binding variable ids and match those passed to
        // notifyPropertyChanged in each setter; an unknown id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (370 == variableId) {
            setIsMarketsTheme((Boolean) variable);
        } else if (257 == variableId) {
            setHeadline((String) variable);
        } else if (488 == variableId) {
            setNewsClickListner((NewsClickListener) variable);
        } else if (109 == variableId) {
            setCtaText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsMarketsTheme(@Nullable Boolean IsMarketsTheme) {
        this.mIsMarketsTheme = IsMarketsTheme;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(370);
        super.requestRebind();
    }

    @Override
    public void setHeadline(@Nullable String Headline) {
        this.mHeadline = Headline;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public void setNewsClickListner(@Nullable NewsClickListener NewsClickListner) {
        this.mNewsClickListner = NewsClickListner;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(488);
        super.requestRebind();
    }

    @Override
    public void setCtaText(@Nullable String CtaText) {
        this.mCtaText = CtaText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // binding methods
    @Override
    public void executeBindings() {
        // The flags are read and reset in one locked step, so a setter that runs after this point
        // sets its bit again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // java.lang.Boolean
        Boolean isMarketsTheme = mIsMarketsTheme;
        // java.lang.String
        String headline = mHeadline;
        // java.lang.String
        String ctaText = mCtaText;
        boolean isMarketsThemeUnboxed = false;

        // The mask 0x11 is true when the theme bit or the full-rebind bit is set; for flags 0x2
        // (headline only) this block and the background update are skipped, and safeUnbox turns a
        // null flag into false.
        if ((dirtyFlags & 0x11L) != 0) {

            // read ViewDataBinding.safeUnbox(isMarketsTheme)
            isMarketsThemeUnboxed = ViewDataBinding.safeUnbox(isMarketsTheme);
        }
        // Listeners are attached only on a full rebind; later setter calls never reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llParentTextCta.setOnClickListener(mCallback54);
            this.tvTextCta.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            ImageDataBindingAdapter.setMarketsThemeNewsItemBackground(this.llParentTextCta, isMarketsThemeUnboxed);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextBindingAdapter.setPreComputedText(this.mboundView1, headline, null);
        }
        // The mask 0x18 covers a CTA text change (0x8) or a full rebind (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

            TextBindingAdapter.setPreComputedText(this.tvTextCta, ctaText, null);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 1 and 2 both pass the clicked view to the same listener; any other id is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // localize variables for thread safety
                NewsClickListener newsClickListner = mNewsClickListner;
                // With no listener set, the click is dropped without error.
                if (newsClickListner != null) {
                    newsClickListner.onClick(callbackArg_0);
                }
            }
        } else {
            // localize variables for thread safety
            NewsClickListener newsClickListner = mNewsClickListner;
            if (newsClickListner != null) {
                newsClickListner.onClick(callbackArg_0);
            }
        }
    }
}
