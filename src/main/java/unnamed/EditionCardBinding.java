/*
 * Binds an edition card's image and label to three variables with Android data binding. Each
 * setter stores its value, sets its own dirty bit (latestEdition 1, title 2, imageUrl 4), notifies
 * listeners and requests a rebind. invalidateAll sets bit 8, which marks everything dirty.
 * executeBindings snapshots and clears the bits under the object lock, then redoes only the views
 * whose inputs changed.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FontFactory;
import com.et.reader.activities.R;
import com.et.reader.util.CustomTypefaceSpan;
import com.google.android.material.card.MaterialCardView;

import java.util.regex.Pattern;

public final class EditionCardBinding extends DataBindingBase2 {
    /**
     * Maps the card view's id to binding slot 3, so mapBindings places it at bindings[3] in the
     * four-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public String title;
    public String imageUrl;
    public Boolean latestEdition;
    public final AppCompatImageView editionImage;
    public long mDirtyFlags = -1;
    public final AppCompatTextView editionLabel;

    static {
        sViewsWithIds.put(R.id.image_card, 3);
    }

    public EditionCardBinding(DataBindingComponent bindingNode, View root) {
        this(bindingNode, root, ViewDataBinding2.mapBindings(bindingNode, root, 4, null, sViewsWithIds));
    }

    /**
     * The slots are laid out as 0 container, 1 label, 2 image and 3 card.
     */
    private EditionCardBinding(DataBindingComponent bindingNode, View root, Object[] bindings) {
        super(root, 0, bindingNode);
        MaterialCardView imageCard = (MaterialCardView) bindings[3];
        editionImage = (AppCompatImageView) bindings[2];
        View container = (ConstraintLayout) bindings[0];
        editionImage.setTag(null);
        editionLabel = (AppCompatTextView) bindings[1];
        editionLabel.setTag(null);
        container.setTag(null);
        setRootTag(root);
        // Ends construction with every bit dirty, so the first executeBindings fills both the
        // image and the label.
        invalidateAll();
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // binding sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Boolean latestEdition = this.latestEdition;
        String label = title;
        String link = imageUrl;

        boolean latestEditionValue = false;
        // Mask 0xb is bits 1, 2 and 8. Example: after setTitle only bit 2 is set, and 2 & 0xb is
        // nonzero.
        if ((dirtyFlags & 0xbL) != 0) {
            latestEditionValue = ViewDataBinding2.safeUnbox(latestEdition);
        }

        // Mask 0xc is bits 4 and 8, so only an image URL change or a full invalidation reloads the
        // image.
        if ((dirtyFlags & 0xcL) != 0) {
            UiHelpers.loadImage16x9(editionImage, link);
        }

        if ((dirtyFlags & 0xbL) != 0) {
            AppCompatTextView target = editionLabel;

            Pattern EMOJI_PATTERN = EtPageViews.stylePattern;

            target.getClass();
            // A null title throws NullPointerException here.
            label.getClass();

            String value1 = "fonts/Montserrat-Bold.ttf";

            CustomTypefaceSpan customTypefaceSpan1 = new CustomTypefaceSpan(FontFactory.getFont(target.getContext(), value1));

            String fontName = "fonts/Montserrat-Regular.ttf";

            CustomTypefaceSpan customTypefaceSpan2 = new CustomTypefaceSpan(FontFactory.getFont(target.getContext(), fontName));

            String description = latestEditionValue ? "Latest Edition" : "Previous Edition";

            String finalString = description + ": " + label;


            SpannableString spannableString = new SpannableString(finalString);

            // Bold prefix up to and including the colon, regular text after it
            int last = description.length() + 1;
            int first = 0;
            spannableString.setSpan(customTypefaceSpan1, first, last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(customTypefaceSpan2, last, finalString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            target.setText(spannableString);
        }
    }

    public final void setImageUrl(String url) {
        this.imageUrl = url;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    public final void setLatestEdition(Boolean latestEdition) {
        this.latestEdition = latestEdition;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(318);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing them; bit 8 alone already makes both masks
            // match.
            mDirtyFlags = 8L;
        }
        requestRebind();

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids match the ones each setter notifies; an unknown id returns false.
        if (318 == variableId) {
            setLatestEdition((Boolean) variable);
        } else if (222 == variableId) {
            setTitle((String) variable);
        } else if (252 == variableId) {
            setImageUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
