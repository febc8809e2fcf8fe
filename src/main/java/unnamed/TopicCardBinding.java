/*
 * A data binding for a topic card. The title is shown twice, there is a subtitle, one image URL is
 * loaded into two image views, and a selection state chooses which of two containers is visible.
 * Each setter stores its value, sets its bit in dirtyFlags, notifies the property id and requests
 * a rebind. executeBindings then snapshots and clears the flags under the lock and updates only
 * the views whose bits are set. invalidateAll sets bit 16, which every mask in executeBindings
 * includes, so the first pass after construction binds every view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.library.controls.CircularImageView;

public final class TopicCardBinding extends DataBindingBase2 {

    public final CircularImageView circularImageView;
    public final ConstraintLayout cstNowContainer;
    public final ImageView imageView;
    public final RelativeLayout imageViewContainer;
    public final MontserratRegularTextView imgViewRelativeSubtitle;
    public final MontserratMediumTextView imgViewRelativeTitle;
    public final MontserratBoldTextView imgViewRelativeTitleShadow;
    public String imageUrl;
    public String subtitle;
    public Integer selectionState;
    public String title;

    /**
     * Bits are 1 title, 2 subtitle, 4 selection state, 8 image URL and 16 full rebind. Bits 32 to
     * 256 are set only on the local copy inside executeBindings.
     */
    public long dirtyFlags;

    public TopicCardBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // 8 slots with no id map, so the seven views come from their slot numbers and the root is
        // slot 0.
        Object[] os = mapBindings(bindingComponent, root, 8, null, null);

        ConstraintLayout cstNowContainer = (ConstraintLayout) os[5];
        RelativeLayout imageViewContainer = (RelativeLayout) os[1];
        MontserratRegularTextView imgViewRelativeSubtitle = (MontserratRegularTextView) os[4];
        MontserratMediumTextView imgViewRelativeTitle = (MontserratMediumTextView) os[7];
        MontserratBoldTextView imgViewRelativeTitleShadow = (MontserratBoldTextView) os[3];
        ImageView imageView = (ImageView) os[2];
        CircularImageView circularImageView = (CircularImageView) os[6];
        this.cstNowContainer = cstNowContainer;
        this.imageViewContainer = imageViewContainer;
        this.imgViewRelativeSubtitle = imgViewRelativeSubtitle;
        this.imgViewRelativeTitle = imgViewRelativeTitle;
        this.imgViewRelativeTitleShadow = imgViewRelativeTitleShadow;
        this.imageView = imageView;
        this.circularImageView = circularImageView;

        // -1 lasts only until invalidateAll below replaces it with 16.
        this.dirtyFlags = -1L;

        this.cstNowContainer.setTag(null);
        this.imageViewContainer.setTag(null);
        this.imgViewRelativeSubtitle.setTag(null);
        this.imgViewRelativeTitle.setTag(null);
        this.imgViewRelativeTitleShadow.setTag(null);
        this.imageView.setTag(null);
        this.circularImageView.setTag(null);
        LinearLayout root2 = (LinearLayout) os[0];
        root2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * 220 is the same id that setVariable routes to this setter.
     */
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        super.notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and clearing in one synchronized block means a setter that runs during
            // binding sets a fresh bit and gets another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        Integer selectionState = this.selectionState;
        String imageUrl = this.imageUrl;

        long selectionDirty = dirty & 20L;
        int visibility2 = 0;
        int visibility;
        if (selectionDirty != 0L) {
            // State 2 shows the image container and hides the now container, and state 1 does the
            // reverse. Any other state, such as 0, sets both visibilities to 8 (View.GONE).
            int state = ViewDataBinding2.safeUnbox(selectionState);
            boolean showImage = state == 2;
            boolean showNow = state == 1;
            if (selectionDirty != 0L) {
                dirty |= showImage ? 256L : 128L;
            }
            if ((dirty & 20L) != 0L) {
                dirty |= showNow ? 64L : 32L;
            }
            visibility = showImage ? 0 : 8;
            if (!showNow) {
                visibility2 = 8;
            }
        } else {
            // With no selection bit set, both visibilities stay 0, but they are only applied when
            // that bit is set.
            visibility = 0;
        }
        long imageDirty = dirty & 24L;

        if ((dirty & 20L) != 0L) {
            cstNowContainer.setVisibility(visibility2);
            imageViewContainer.setVisibility(visibility);
        }
        if ((dirty & 18L) != 0L) {
            TextStyleUtils.setLazyText(imgViewRelativeSubtitle, subtitle);
        }
        if ((dirty & 17L) != 0L) {
            // The title and its shadow get the same text so the two stay in step.
            TextStyleUtils.setLazyText(imgViewRelativeTitle, title);
            TextStyleUtils.setLazyText(imgViewRelativeTitleShadow, title);
        }
        if (imageDirty != 0L) {
            // The same URL is loaded into both the rectangular and the circular image view.
            UiHelpers.loadImage16x9(imageView, imageUrl);
            UiHelpers.loadImage16x9(circularImageView, imageUrl);
        }
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        super.notifyPropertyChanged(267);
        super.requestRebind();
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        super.notifyPropertyChanged(692);
        super.requestRebind();
    }

    public final void setSelectionState(Integer selectionState) {
        this.selectionState = selectionState;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        super.notifyPropertyChanged(753);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including bit 16 from invalidateAll, is waiting for
            // executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Each of the four property ids goes to its typed setter. A value of the wrong type fails
        // with ClassCastException, and an unknown id returns false.
        if (220 == variableId) {
            setTitle((String) value);
            return true;
        } else if (692 == variableId) {
            setSubtitle((String) value);
            return true;
        } else if (753 == variableId) {
            setSelectionState((Integer) value);
            return true;
        } else if (267 != variableId) {
            return false;
        } else {
            setImageUrl((String) value);
            return true;
        }
    }
}
