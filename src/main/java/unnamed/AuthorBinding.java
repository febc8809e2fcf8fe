/*
 * Data binding for an author row with two variables, author and expanded. Each setter stores its
 * value, ORs a bit into dirtyFlags, notifies the property change and requests a rebind.
 * executeBindings takes and clears the flags under a lock, then updates only the views whose bits
 * are set. The expanded flag controls the container's bottom padding and the divider's start and
 * end padding. The author controls the image, the container's visibility, the description text and
 * the name text with its visibility. The constructor maps six views from the root and calls
 * invalidateAll, so the first pass binds everything.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.models.Author;

public final class AuthorBinding extends DataBindingBase2 {

    public Author author;
    public Boolean expanded;
    /**
     * Bit 1 means expanded changed, bit 2 means author changed, and bit 4 means everything is
     * invalid. Masks 5 and 6 both contain bit 4, so a full invalidate rebinds both groups.
     */
    public long dirtyFlags;

    public final AppCompatImageView imageView;
    public final MontserratRegularTextView regularText;
    public final MontserratBoldTextView boldText;
    public final ConstraintLayout container;
    public final View divider;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the barrier is found by its id, and it is stored at index 5 of the mapped-view
        // array.
        sViewsWithIds.put(R.id.barrier, 5);
    }

    public AuthorBinding(DataBindingComponent bindingComponent, View bindingRoot) {
        // The array size of 6 covers indexes 0 to 5, which the private constructor reads.
        this(bindingComponent, bindingRoot, ViewDataBinding2.mapBindings(bindingComponent, bindingRoot, 6, null, sViewsWithIds));
    }

    private AuthorBinding(DataBindingComponent bindingComponent, View bindingRoot, Object[] objArr) {
        super(bindingRoot, 0, bindingComponent);
        Barrier barrier = (Barrier) objArr[5];
        this.imageView = (AppCompatImageView) objArr[1];
        this.regularText = (MontserratRegularTextView) objArr[3];
        this.boldText = (MontserratBoldTextView) objArr[2];

        // Every bit starts set; invalidateAll then replaces this with 4.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        this.container = (ConstraintLayout) objArr[0];
        this.container.setTag(null);
        this.divider = (View) objArr[4];
        this.divider.setTag(null);
        this.regularText.setTag(null);
        this.boldText.setTag(null);
        setRootTag(bindingRoot);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Ids 315 and 18 match the ids the setters notify. Any other id returns false so the
        // caller knows the variable was not handled, and a value of the wrong type throws
        // ClassCastException.
        if (315 == variableId) {
            setExpanded((Boolean) variable);
            return true;
        } else if (18 != variableId) {
            return false;
        } else {
            setAuthor((Author) variable);
            return true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized(this){
            // Assigns rather than ORs, so any pending bits are replaced by the full-invalidate
            // bit, which both masks include anyway.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    public final void setAuthor(Author author) {
        // The field is set before the flag, so a rebind triggered by the flag always sees the new
        // author.
        this.author = author;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public final void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        String temp;
        String im;
        String str;
        String name;
        float dividerPadding;
        float containerDimension;
        synchronized(this){
            // Reading and clearing under the same lock the setters use means a change made during
            // binding sets new bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean expanded = this.expanded;
        Author author = this.author;
        // Mask 5 is true when expanded changed or on a full invalidate.
        long expandedDirty = 5 & dirtyFlags;
        if (expandedDirty != 0) {
            boolean safeUnbox = ViewDataBinding2.safeUnbox(expanded);
            if (expandedDirty != 0) {
                dirtyFlags |= safeUnbox ? 1040L : 520L;
            }
            int containerDimen = R.dimen.dimen_0dp;
            View divider = this.divider;
            Resources resources = divider.getResources();
            // When expanded is true, the divider gets 13dp on each side and the container 17dp at
            // the bottom; otherwise both use 0dp.
            if (safeUnbox) {
                dividerPadding = resources.getDimension(R.dimen.dimen_13dp);
            } else {
                dividerPadding = resources.getDimension(R.dimen.dimen_0dp);
            }
            View container = this.container;
            Resources containerResources;
            if (safeUnbox) {
                containerResources = container.getResources();
                containerDimen = R.dimen.dimen_17dp;
            } else {
                containerResources = container.getResources();
            }
            containerDimension = containerResources.getDimension(containerDimen);
        } else {
            dividerPadding = 0.0f;
            containerDimension = 0.0f;
        }
        int visibility = 0;
        int nameVisibility;
        temp = null;
        // Mask 6 is true when the author changed or on a full invalidate.
        long authorDirty = 6 & dirtyFlags;
        if (authorDirty != 0) {
            int hasAuthor = author != null ? 1 : 0;
            if (authorDirty != 0) {
                dirtyFlags |= hasAuthor != 0 ? 64L : 32L;
            }
            String authorName = null;
            if (author != null) {
                temp = author.getIm_dark();
                im = author.getIm();
                authorName = author.getName();
                str = author.getDesc();
            } else {
                im = null;
                str = null;
            }
            // With no author the whole container is GONE (8); otherwise it is VISIBLE (0).
            visibility = hasAuthor != 0 ? 0 : 8;
            boolean empty = TextUtils.isEmpty(authorName);
            if ((6 & dirtyFlags) != 0) {
                dirtyFlags |= !empty ? 256L : 128L;
            }
            // The bold name view is hidden when the name is null or empty, even while the
            // container stays visible.
            nameVisibility = empty ? 8 : 0;
            name = authorName;
        } else {
            nameVisibility = 0;
            name = null;
            im = null;
            str = null;
        }
        if ((6 & dirtyFlags) != 0) {
            // Passes both the dark and the normal image URL; both are null when the author is
            // null.
            UiHelpers.loadImageWithFallback(temp, im, this.imageView);
            this.container.setVisibility(visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regularText, str);
            this.boldText.setVisibility(nameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boldText, name);
        }
        if ((dirtyFlags & 5) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.container, containerDimension);
            // These two calls set the start padding and then the end padding to the same rounded
            // value. The second call reads the new start back, so the top and bottom padding are
            // kept.
            this.divider.setPaddingRelative(roundToPx(dividerPadding), this.divider.getPaddingTop(), this.divider.getPaddingEnd(), this.divider.getPaddingBottom());
            this.divider.setPaddingRelative(this.divider.getPaddingStart(), this.divider.getPaddingTop(), roundToPx(dividerPadding), this.divider.getPaddingBottom());
        }
    }

    /**
     * Rounds a pixel dimension to whole pixels the way data binding's padding adapters do: a
     * non-zero value never rounds to 0.
     */
    private static int roundToPx(float pixels) {
        // For example, 13.4 gives 13, while 0.3 truncates to 0 and is pushed up to 1; -0.7
        // truncates to 0 and becomes -1.
        int result = (int) (pixels + 0.5f);
        if (result != 0) {
            return result;
        }
        if (pixels == 0.0f) {
            return 0;
        }
        return pixels > 0.0f ? 1 : -1;
    }
}
