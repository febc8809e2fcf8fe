/*
 * Data binding for a news card that pushes a title, an image URL and a tagline into its views.
 * Each setter stores its value, sets one bit in dirtyFlags under the instance lock, notifies the
 * property id and requests a rebind. executeBindings then takes and clears the flags and updates
 * only the views whose bits are set; bit 16 from invalidateAll forces every update. The tagline is
 * never shown as text: it only decides whether the separator view is visible, while an empty image
 * URL hides the image.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class NewsCardBinding extends DataBindingBase2 {
    public final ImageView imageView;

    public final View horizontalDivider;

    public final ConstraintLayout rootLayout;

    public final ImageView shareButton;

    public final MontserratBoldTextView categoryText;

    public final MontserratRegularTextView dateText;

    public final FaustinaMediumTextView titleText;

    public final View separatorView;

    public long dirtyFlags = -1;

    public String title;

    public String tagline;

    public String imageUrl;

    /**
     * Views at indices 4 to 8 are found by resource id; mapBindings resolves indices 0 to 3 from
     * binding tags in the layout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.clParent, 4);
        VIEWS_WITH_IDS.put(R.id.tvCategory, 5);
        VIEWS_WITH_IDS.put(R.id.tvDate, 6);
        VIEWS_WITH_IDS.put(R.id.ivShare, 7);
        VIEWS_WITH_IDS.put(R.id.viewHorizontal, 8);
    }

    public NewsCardBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // Nine slots, one per view; the casts below rely on each index holding the matching view
        // type.
        Object[] object = DataBindingBase2.mapBindings(bindingComponent, root,
                9, null, VIEWS_WITH_IDS);
        this.rootLayout = (ConstraintLayout) object[4];
        imageView = (ImageView) object[2];
        shareButton = (ImageView) object[7];
        categoryText = (MontserratBoldTextView) object[5];
        dateText = (MontserratRegularTextView) object[6];
        titleText = (FaustinaMediumTextView) object[1];
        horizontalDivider = (View) object[8];
        separatorView = (View) object[3];
        dirtyFlags = -1;
        // Clears the binding tags once the views are mapped; setRootTag handles the root view.
        imageView.setTag(null);
        ((ConstraintLayout) object[0]).setTag(null);
        titleText.setTag(null);
        separatorView.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 16 so the first executeBindings fills every bound view.
        invalidateAll();
    }

    public final void setTagline(String tagline) {
        this.tagline = tagline;
        synchronized (this) {
            // Bit 2 marks the tagline; property id 107 is the same id that setVariable routes to
            // this setter.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long bitFlags;
        synchronized (this) {
            // Flags are read and reset together under the lock, so a setter that runs during
            // binding sets a fresh bit and requests its own rebind.
            bitFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        String title = this.title;
        String tagline = this.tagline;

        String image = this.imageUrl;
        int separatorVisibility;
        int imageUrl;
        int tagline_;

        boolean empty;
        // Mask 18 means tagline (2) or full invalidation (16). Example: an empty tagline gives 8,
        // View.GONE, for the separator; a non-empty one gives 0, View.VISIBLE.
        if (( bitFlags & 18) != 0) {
            empty = TextUtils.isEmpty(tagline);
            if (( bitFlags & 18) != 0) {
                // Records which branch was taken in the local copy only; dirtyFlags itself is not
                // changed here.
                bitFlags |= empty ? 64 : 32;
            }
            tagline_ = empty ? 8 : 0;
            separatorVisibility = tagline_;
        }
        else {
            tagline_ = 0;
            separatorVisibility = 0;
        }

        // Mask 24 means image URL (8) or full invalidation (16); a null or empty URL hides the
        // image view.
        if (( bitFlags & 24) != 0) {
            empty = TextUtils.isEmpty(image);
            if (( bitFlags & 24) != 0) {
                bitFlags |= empty ? 256 : 128;
            }
            imageUrl = empty ? 8 : 0;
        }
        else {
            imageUrl = 0;
        }

        if (( bitFlags & 24) != 0) {
            // An empty URL is still passed to the loader before the view is hidden by the next
            // call.
            UiHelpers.loadImage16x9(imageView, image);
            imageView.setVisibility(imageUrl);
        }

        // Mask 17 means title (1) or full invalidation (16).
        if (( bitFlags & 17) != 0) {
            TextStyleUtils.setLazyText(titleText, title);
        }

        if (( bitFlags & 18) != 0) {
            separatorView.setVisibility(separatorVisibility);
        }
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 16 left by invalidateAll, means a rebind is pending.
            return  dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        if (242 == variableId) {
            this.setTitle((String)object);
            return true;
        }
        else if (107 == variableId) {
            this.setTagline((String)object);
            return true;
        }
        else if (59 == variableId) {
            // Id 59 counts as handled; the value only goes through a String cast, which throws for
            // other types.
            String str = (String) object;
            return true;
        }
        else if (267 == variableId) {
            this.setImageUrl((String)object);
            return true;
        }
        else {
            // Unknown ids return false, telling the caller the variable is not part of this
            // binding.
            return false;
        }
    }
}
