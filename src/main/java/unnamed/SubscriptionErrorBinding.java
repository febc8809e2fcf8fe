/*
 * Binds a title, a subtitle and an AlreadySubscriptionError onto a subscription-error layout
 * through the data-binding dirty-flag cycle. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object's lock, notifies observers and requests a rebind. executeBindings
 * then snapshots and clears the flags and updates only the views whose inputs changed. Each text
 * view is hidden when its text is empty and shown otherwise. The two separators follow the
 * visibility of the first and second description lines.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.AlreadySubscriptionError;

import java.util.List;

public final class SubscriptionErrorBinding extends SubscriptionErrorBindingBase {

    /**
     * Only the close button is looked up by id. It lands in slot 9 of the ten-slot bindings array
     * that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final View separatorView;
    public final View bottomSeparatorView;

    static {
        sViewsWithIds.put(R.id.btn_close, 9);
    }

    public SubscriptionErrorBinding(DataBindingComponent component, View view) {
        // Ten is the number of binding slots. The private constructor reads indices 0 through 9
        // from the array.
        this(component, view, DataBindingBase2.mapBindings(component, view, 10, null, sViewsWithIds));
    }

    private SubscriptionErrorBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout. Slots 3 and 5 are plain views, kept in this class
        // as the top and bottom separators.
        super(component, view, (ImageView) bindings[9], (MontserratRegularTextView) bindings[8], (MontserratSemiBoldTextView) bindings[7],
                (MontserratRegularTextView) bindings[4], (MontserratRegularTextView) bindings[6], (ConstraintLayout) bindings[0],
                (MontserratRegularTextView) bindings[2], (MontserratBoldTextView) bindings[1]);
        // Starts with every bit set. invalidateAll at the end of the constructor replaces this
        // with the single full-refresh bit 8.
        this.mDirtyFlags = -1L;
        this.needHelpTextView.setTag(null);
        this.ctaTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.descriptionSecondTextView.setTag(null);
        this.separatorView = (View) bindings[3];
        this.separatorView.setTag(null);
        this.bottomSeparatorView = (View) bindings[5];
        this.bottomSeparatorView.setTag(null);
        this.closeButton.setTag(null);
        this.titleTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        setRootTag(view);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void setSubscriptionError(AlreadySubscriptionError alreadySubscriptionError) {
        this.subscriptionError = alreadySubscriptionError;
        synchronized (this) {
            // Bit 2 marks the error. Bit 1 marks the title, bit 4 the subtitle and bit 8 a full
            // invalidation.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a setter racing with this pass sets its
        // bit for the next pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String titleText = this.titleText;
        AlreadySubscriptionError alreadySubscriptionError = this.subscriptionError;
        String subtitleText = this.subtitleText;
        // Mask 9 is the title bit plus the full-refresh bit 8, so the title is recomputed when
        // either is set. Masks 10 and 12 do the same for the error and the subtitle. For example,
        // after invalidateAll the flags equal 8, which matches all three masks, so every view is
        // refreshed.
        long titleDirty = dirtyFlags & 9L;
        int secondDescriptionVisibility = 0;
        int titleVisibility;
        if (titleDirty != 0L) {
            boolean titleEmpty = TextUtils.isEmpty(titleText);
            if (titleDirty != 0L) {
                // The bits set here and in the later branches (16 through 32768) lie above every
                // mask tested afterwards. They never change which views get updated, and they only
                // touch the local copy.
                dirtyFlags |= titleEmpty ? 32L : 16L;
            }
            // 8 and 0 are View.GONE and View.VISIBLE, so an empty or null title hides its view.
            titleVisibility = titleEmpty ? 8 : 0;
        } else {
            titleVisibility = 0;
        }
        long errorDirty = dirtyFlags & 10L;
        String description = null;
        int needHelpVisibility;
        int descriptionVisibility;
        String secondDescription;
        int ctaVisibility;
        String needHelp;
        String cta;
        if (errorDirty != 0L) {
            List<String> descriptions;
            // A null error leaves all of its texts null, which hides the help, CTA and both
            // description views.
            if (alreadySubscriptionError != null) {
                needHelp = alreadySubscriptionError.getNeedHelpText();
                cta = alreadySubscriptionError.getCtaText();
                descriptions = alreadySubscriptionError.getDescription();
            } else {
                descriptions = null;
                needHelp = null;
                cta = null;
            }
            boolean needHelpEmpty = TextUtils.isEmpty(needHelp);
            boolean ctaEmpty = TextUtils.isEmpty(cta);
            if (errorDirty != 0L) {
                dirtyFlags |= needHelpEmpty ? 128L : 64L;
            }
            if ((dirtyFlags & 10L) != 0L) {
                dirtyFlags |= ctaEmpty ? 8192L : 4096L;
            }
            if (descriptions != null) {
                // Only the first two description lines are bound. Any further entries in the list
                // are not shown.
                description = DataBindingBase2.getFromList(descriptions, 0);
                secondDescription = DataBindingBase2.getFromList(descriptions, 1);
            } else {
                secondDescription = null;
            }
            needHelpVisibility = needHelpEmpty ? 8 : 0;
            ctaVisibility = ctaEmpty ? 8 : 0;
            boolean descriptionEmpty = TextUtils.isEmpty(description);
            boolean secondDescriptionEmpty = TextUtils.isEmpty(secondDescription);
            if ((dirtyFlags & 10L) != 0L) {
                dirtyFlags |= descriptionEmpty ? 32768L : 16384L;
            }
            if ((dirtyFlags & 10L) != 0L) {
                dirtyFlags |= secondDescriptionEmpty ? 2048L : 1024L;
            }
            descriptionVisibility = descriptionEmpty ? 8 : 0;
            secondDescriptionVisibility = secondDescriptionEmpty ? 8 : 0;
        } else {
            ctaVisibility = 0;
            descriptionVisibility = 0;
            needHelpVisibility = 0;
            description = null;
            secondDescription = null;
            needHelp = null;
            cta = null;
        }
        long subtitleDirty = dirtyFlags & 12L;
        int subtitleVisibility;
        if (subtitleDirty != 0L) {
            boolean subtitleEmpty = TextUtils.isEmpty(subtitleText);
            if (subtitleDirty != 0L) {
                dirtyFlags |= subtitleEmpty ? 512L : 256L;
            }
            subtitleVisibility = subtitleEmpty ? 8 : 0;
        } else {
            subtitleVisibility = 0;
        }
        if ((dirtyFlags & 10L) != 0L) {
            this.needHelpTextView.setVisibility(needHelpVisibility);
            TextStyleUtils.setLazyText(this.needHelpTextView, needHelp);
            this.ctaTextView.setVisibility(ctaVisibility);
            TextStyleUtils.setLazyText(this.ctaTextView, cta);
            this.descriptionTextView.setVisibility(descriptionVisibility);
            TextStyleUtils.setLazyText(this.descriptionTextView, description);
            this.descriptionSecondTextView.setVisibility(secondDescriptionVisibility);
            TextStyleUtils.setLazyText(this.descriptionSecondTextView, secondDescription);
            // Each separator copies the visibility of its description line: the top one follows
            // the first line and the bottom one the second.
            this.separatorView.setVisibility(descriptionVisibility);
            this.bottomSeparatorView.setVisibility(secondDescriptionVisibility);
        }
        if ((dirtyFlags & 9L) != 0L) {
            this.titleTextView.setVisibility(titleVisibility);
            TextStyleUtils.setLazyText(this.titleTextView, titleText);
        }
        if ((dirtyFlags & 12L) != 0L) {
            this.subtitleTextView.setVisibility(subtitleVisibility);
            TextStyleUtils.setLazyText(this.subtitleTextView, subtitleText);
        }
    }

    @Override
    public final void setTitleText(String str) {
        this.titleText = str;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public final void setSubtitleText(String str) {
        this.subtitleText = str;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(728);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 8 alone matches every mask in executeBindings, so no
            // other bit is needed.
            this.mDirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every field, so observed-field changes never request a rebind here.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Routes the same ids that the setters pass to notifyPropertyChanged: 143 for the title,
        // 102 for the error and 728 for the subtitle. Any other id returns false to report that
        // the variable is not bound here.
        if (143 == i) {
            setTitleText((String) obj);
        } else if (102 == i) {
            setSubscriptionError((AlreadySubscriptionError) obj);
        } else if (728 != i) {
            return false;
        } else {
            setSubtitleText((String) obj);
        }
        return true;
    }
}
