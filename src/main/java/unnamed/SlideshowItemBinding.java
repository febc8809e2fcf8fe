/*
 * Data binding for a slideshow item layout that pushes a SlideshowItem and a selected flag into
 * its views. Setters store the value, set a dirty bit (1 for selected, 2 for the item, 4 from
 * invalidateAll) and request a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the view groups they cover: texts and image for the item, visibility for
 * the selected flag.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.SlideshowItem;

public final class SlideshowItemBinding extends DataBindingBase2 {
    /**
     * Bit 4 is part of both masks tested in executeBindings (5 and 6), so invalidateAll refreshes
     * every view group.
     */
    public long dirtyFlags;

    public final ConstraintLayout containerLayout;
    public final MontserratSemiBoldTextView titleView;
    public final MontserratSemiBoldTextView summaryView;
    public final MontserratRegularTextView captionView;
    public final MontserratBoldTextView readMoreView;
    public final MontserratRegularTextView shareView;
    public final AppCompatImageView imageView;
    public final AppCompatImageView overlayImageView;
    public final MontserratBoldTextView dateView;
    public final MontserratRegularTextView sourceView;
    /**
     * Maps layout view ids to slots of the array built by mapBindings; only read_more is listed
     * here, at slot 10.
     */
    public static final SparseIntArray sViewsWithIds;

    public Boolean selected;
    public SlideshowItem slideshowItem;

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;

        // 182 and 102 are the binding ids for selected and slideshowItem; any other id returns
        // false so the caller knows it was not handled.
        if (182 == variableId) {
            setSelected((Boolean) value);
        } else if (102 == variableId) {
            setSlideshowItem((SlideshowItem) value);
        } else {
            handled = false;
        }

        return handled;
    }

    public final void setSlideshowItem(SlideshowItem item) {
        this.slideshowItem = item;
        synchronized (this) {
            // Marks only the item group dirty; the lock keeps this update from racing with
            // executeBindings taking the flags.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.read_more, 10);
    }

    @Override
    public final void executeBindings() {
        long currentDirtyFlags;
        int visibility = 0;
        String thirdTitle = null;
        String videoUrl = null;
        String additionalText = null;
        String headline = null;
        String caption = null;
        String formattedAgencyText = null;
        int visibility2 = 0;

        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // binding leaves its bit set for the next pass.
            currentDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Boolean isSelected = this.selected;
        SlideshowItem item = this.slideshowItem;

        long selectedFlags = currentDirtyFlags & 5;
        if (selectedFlags != 0) {
            boolean isActive = ViewDataBinding2.safeUnbox(isSelected);
            if (selectedFlags != 0) {
                currentDirtyFlags |= isActive ? 80 : 40;
            }
            // Selected shows the overlay image and container (0 is visible) and hides caption,
            // read more and share (8 is gone); unselected does the reverse.
            visibility = isActive ? 0 : 8;
            visibility2 = isActive ? 8 : 0;
        }

        long itemFlags = currentDirtyFlags & 6;
        if (itemFlags != 0) {
            String title = null;

            // A null item leaves every string null, and the share text is still formatted with a
            // null argument.
            if (item != null) {
                videoUrl = item.getImageUrl();
                thirdTitle = item.getAgencyOnImage();
                additionalText = item.getHeadline();
                headline = item.getDate();
                caption = item.getCaption();
                title = headline;
            }

            Resources res = this.shareView.getResources();
            formattedAgencyText = res.getString(R.string.image_source, thirdTitle);
            headline = title;
        }

        if (itemFlags != 0) {
            // titleView gets the date, dateView and readMoreView the headline, sourceView the
            // agency text, imageView the image URL, and captionView the caption as HTML.
            TextStyleUtils.setLazyText(this.titleView, headline);
            TextStyleUtils.setLazyText(this.dateView, additionalText);
            TextStyleUtils.setLazyText(this.sourceView, thirdTitle);
            UiHelpers.loadImage16x9(this.imageView, videoUrl);
            TextStyleUtils.setHtmlSpanned(this.captionView, caption);
            TextStyleUtils.setLazyText(this.readMoreView, additionalText);
            TextStyleUtils.setLazyText(this.shareView, formattedAgencyText);
        }

        if ((5 & currentDirtyFlags) != 0) {
            this.overlayImageView.setVisibility(visibility);
            this.containerLayout.setVisibility(visibility);
            this.captionView.setVisibility(visibility2);
            this.readMoreView.setVisibility(visibility2);
            this.shareView.setVisibility(visibility2);
        }
    }

    public final void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet taken.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so any other bits are replaced; 4 alone still selects
            // both groups.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public SlideshowItemBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // Collects the 11 views of the layout into an array by slot; the casts below fix which
        // slot feeds which field, e.g. slot 10 (read_more) becomes summaryView.
        Object[] bindings = ViewDataBinding2.mapBindings(bindingComponent, root, 11, null, sViewsWithIds);

        MontserratSemiBoldTextView titleTextView = (MontserratSemiBoldTextView) bindings[4];
        this.titleView = titleTextView;

        MontserratBoldTextView dateTextView = (MontserratBoldTextView) bindings[5];
        this.dateView = dateTextView;

        MontserratRegularTextView sourceTextView = (MontserratRegularTextView) bindings[6];
        this.sourceView = sourceTextView;

        MontserratSemiBoldTextView readMoreTextView = (MontserratSemiBoldTextView) bindings[10];
        this.summaryView = readMoreTextView;

        MontserratRegularTextView captionTextView = (MontserratRegularTextView) bindings[8];
        this.captionView = captionTextView;

        MontserratBoldTextView readMoreButton = (MontserratBoldTextView) bindings[7];
        this.readMoreView = readMoreButton;

        MontserratRegularTextView shareTextView = (MontserratRegularTextView) bindings[9];
        this.shareView = shareTextView;

        // Set before invalidateAll, which then narrows it to 4.
        this.dirtyFlags = -1;

        titleTextView.setTag(null);
        dateTextView.setTag(null);
        sourceTextView.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        AppCompatImageView imageView = (AppCompatImageView) bindings[1];
        this.imageView = imageView;
        imageView.setTag(null);

        AppCompatImageView overlayImageView = (AppCompatImageView) bindings[2];
        this.overlayImageView = overlayImageView;
        overlayImageView.setTag(null);

        ConstraintLayout containerLayout = (ConstraintLayout) bindings[3];
        this.containerLayout = containerLayout;
        containerLayout.setTag(null);

        captionTextView.setTag(null);
        readMoreButton.setTag(null);
        shareTextView.setTag(null);

        setRootTag(root);
        // Schedules a full first binding.
        invalidateAll();
    }
}
