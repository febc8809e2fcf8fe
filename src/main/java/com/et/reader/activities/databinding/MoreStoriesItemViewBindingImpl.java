/*
 * Concrete binding for more_stories_item_view that turns six stored values into view updates. Each
 * setter stores its value, ORs one bit into mDirtyFlags (brief 1, bottom divider 2, date 4,
 * position 8, heading 16, image 32), notifies the property and requests a rebind. invalidateAll
 * sets bit 64 instead, and every mask in executeBindings includes that bit. executeBindings takes
 * and clears the flags under the lock, computes visibilities for the two dividers and the heading,
 * and touches only the views whose bits are set, sending text through TextBindingAdapter and the
 * image through ImageDataBindingAdapter.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class MoreStoriesItemViewBindingImpl extends MoreStoriesItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that have ids but no binding expressions to their slots, 7 and 8, in the
     * array mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Slot 6 of the bindings array; this view, not the public bottomDivider field, is the one
     * whose visibility follows mShowBottomDivider.
     */
    @NonNull
    private final View bottomDividerHolder;

    /**
     * Starts with all bits set, but the constructor's invalidateAll immediately replaces it with
     * 64.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_item_container, 7);
        sViewsWithIds.put(R.id.bottom_divider, 8);
    }


    public MoreStoriesItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up 9 views in the inflated tree; the private constructor then casts each slot to
        // its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }


    private MoreStoriesItemViewBindingImpl(DataBindingComponent dataBindingComponent,
                                           View view,
                                           Object[] bindings)
    {

        // Passes 0 observable fields because no bound value is an observable object, so
        // onFieldChange never has anything to handle.
        super(dataBindingComponent, view, 0,
                (MontserratRegularTextView) bindings[5],
                (View) bindings[8],
                (MontserratRegularTextView) bindings[2],
                (AppCompatImageView) bindings[4],
                (FaustinaSemiBoldTextView) bindings[3],
                (RelativeLayout) bindings[7],
                (View) bindings[1]);

        this.articlePublishDate.setTag(null);
        this.categoryHeading.setTag(null);
        this.imgView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.bottomDividerHolder = (View) bindings[6];
        this.bottomDividerHolder.setTag(null);

        this.newsBrief.setTag(null);
        this.topDivider.setTag(null);

        // Registers this binding on the root view and schedules the first full bind, so every view
        // gets its value on the next pass even if no setter is ever called.
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; any non-zero bit means
        // executeBindings still has work to do.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because bit 64 alone is enough when every update mask
            // below includes it.
            mDirtyFlags = 64L;

        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;

        String briefText;

        int hasPosition;
        int categoryHeadingVisibility;
        int bottomDividerVisibility;
        int topDividerVisibility;

        boolean inflate;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The values are read outside the lock; a value set after this point is applied on the
        // following pass.
        String newsBriefText = this.mNewsBriefText;
        Boolean showBottomDivider = this.mShowBottomDivider;
        String articleDateText = this.mArticleDateText;
        Integer itemPosition = this.mItemPosition;
        String categoryHeadingText = this.mCategoryHeadingText;
        String imgUrl = this.mImgUrl;


        long dividerFlags = dirtyFlags & 66;
        if (dividerFlags != 0) {
            // safeUnbox turns null into false: true gives visibility 0 (VISIBLE), while false or
            // null gives 8 (GONE).
            boolean safeUnbox = ViewDataBinding.safeUnbox(showBottomDivider);

            if (dividerFlags != 0) {
                if (safeUnbox) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            bottomDividerVisibility = safeUnbox ? 0:8;
        } else {
            // Placeholder used when neither bit 2 nor bit 64 is set; it is never applied, because
            // the matching update below uses the same mask.
            bottomDividerVisibility = 0;
        }
        long positionFlags = dirtyFlags & 72;
        if (positionFlags != 0) {
            // Example: a position of 0 or null unboxes to 0, so hasPosition is 0 and the top
            // divider becomes GONE; a position of 3 gives VISIBLE.
            hasPosition = ViewDataBinding.safeUnbox(itemPosition) > 0 ? 1:0;

            if (positionFlags != 0) {
                if (hasPosition != 0) { // top divider shown after the first item
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            topDividerVisibility = hasPosition != 0 ? 0:8;
        } else {
            topDividerVisibility = 0;
        }
        long headingFlags = dirtyFlags & 80;
        if (headingFlags != 0) { // if has value, show heading else hide
            // inflate holds whether the heading text is null or empty, because TextUtils.isEmpty
            // is true for both; either case gives 8 (GONE), and any other text gives 0.
            inflate = TextUtils.isEmpty(categoryHeadingText);

            if (headingFlags != 0) {
                if (!inflate) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            categoryHeadingVisibility = !inflate ? 0:8;
        } else {
            categoryHeadingVisibility = 0;
        }



        // Each block below runs only when its own setter bit or the full-invalidate bit is set;
        // for example, mask 68 is 64|4 for the date.
        if ((dirtyFlags & 68) != 0) {
            TextBindingAdapter.setPreComputedText(this.articlePublishDate, articleDateText, null);
        }
        if ((dirtyFlags & 80) != 0) {
            // Visibility is set together with the text, so an empty heading is both hidden and
            // given its null or empty text.
            this.categoryHeading.setVisibility(categoryHeadingVisibility);
            TextBindingAdapter.setPreComputedText(this.categoryHeading, categoryHeadingText, null);
        }


        if ((dirtyFlags & 96) != 0) {
            // Runs for bit 32 or 64, and a null URL is passed to the adapter as is.
            ImageDataBindingAdapter.bindImage(this.imgView, imgUrl);
        }
        if ((dirtyFlags & 66) != 0) {
            this.bottomDividerHolder.setVisibility(bottomDividerVisibility);
        }
        if ((dirtyFlags & 65) != 0) {
            briefText = newsBriefText;
            TextBindingAdapter.setPreComputedText(this.newsBrief, briefText, null);
        }
        if ((dirtyFlags & 72) != 0) {
            this.topDivider.setVisibility(topDividerVisibility);
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean handledGivenVariable = false;
        // Maps a variable id to its setter, using the same ids each setter passes to
        // notifyPropertyChanged. Unknown ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (486 == variableId) {
            setNewsBriefText((String) variableValue);
            handledGivenVariable = true;
        } else if (659 == variableId) {
            setShowBottomDivider((Boolean) variableValue);
            handledGivenVariable = true;
        } else if (20 == variableId) {
            setArticleDateText((String) variableValue);
            handledGivenVariable = true;
        } else if (419 == variableId) {
            setItemPosition((Integer) variableValue);
            handledGivenVariable = true;
        } else if (69 == variableId) {
            setCategoryHeadingText((String) variableValue);
            handledGivenVariable = true;
        } else if (305 == variableId) {
            setImgUrl((String) variableValue);
            handledGivenVariable = true;
        }
        return handledGivenVariable;
    }



    @Override
    public void setArticleDateText(@Nullable String articleDateText) {
        // The value is stored before the flag is set and the rebind requested, so the pass that
        // follows reads the new text.
        this.mArticleDateText = articleDateText;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }


    @Override
    public void setCategoryHeadingText(@Nullable String categoryHeadingText) {
        this.mCategoryHeadingText = categoryHeadingText;

        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }


    @Override
    public void setImgUrl(@Nullable String imgUrl) {
        this.mImgUrl = imgUrl;

        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }


    @Override
    public void setItemPosition(@Nullable Integer itemPosition) {
        // Bit 8 also drives the top divider's visibility, so changing the position can show or
        // hide it.
        this.mItemPosition = itemPosition;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(419);
        super.requestRebind();
    }


    @Override
    public void setNewsBriefText(@Nullable String newsBriefText) {
        this.mNewsBriefText = newsBriefText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(486);
        super.requestRebind();
    }


    @Override
    public void setShowBottomDivider(@Nullable Boolean showBottomDivider) {
        // Bit 2 changes only the visibility of bottomDividerHolder.
        this.mShowBottomDivider = showBottomDivider;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(659);
        super.requestRebind();
    }
}
