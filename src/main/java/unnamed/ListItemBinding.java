/*
 * Data binding for a list item showing a title, subtitle, description, footer and thumbnail. Each
 * setter or setVariable branch stores the string, sets one dirty bit under the instance lock and
 * requests a rebind. executeBindings snapshots and clears the bits, then updates only the affected
 * views. An empty title, subtitle or image URL hides the matching view, and whether a subtitle is
 * present also picks the description's text size.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class ListItemBinding
        extends DataBindingBase2 {

    public final MontserratMediumTextView subtitleView;
    public final View divider;
    public final ImageView bookmarkIcon;
    public final FaustinaSemiBoldTextView descriptionView;
    public final MontserratRegularTextView footerView;
    public final MontserratBoldTextView titleView;
    public final AppCompatImageView thumbnail;
    /**
     * Bits: 1 title, 2 description, 4 subtitle, 8 footer, 16 image URL, and 32 for the full
     * refresh set by invalidateAll; the constructor's -1 is replaced by 32 before the first pass.
     */
    public long dirtyFlags;
    public String imageUrl;
    public String description;
    public String subtitle;
    public String footer;
    public String title;

    /**
     * Ids for the image container, bookmark icon and divider map to slots 6, 7 and 8; with the
     * size 9 passed to mapBindings, slots 0 to 8 are the ones the constructor reads.
     */
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.image_container, 6);
        viewIdIndexMap.put(R.id.bookmark_iv, 7);
        viewIdIndexMap.put(R.id.divider, 8);
    }

    public ListItemBinding(DataBindingComponent component, View view) {
        this(component, view, DataBindingBase2.mapBindings(component, view, 9, null, viewIdIndexMap));
    }

    private ListItemBinding(DataBindingComponent component, View rootView, Object[] bindings) {

        super(rootView, 0, component);

        // Slot layout: 0 root, 1 thumbnail, 2 subtitle, 3 description, 4 title, 5 footer, 6 image
        // container, 7 bookmark icon, 8 divider. The image container is read but not kept in a
        // field.
        MontserratBoldTextView titleView = (MontserratBoldTextView) bindings[4];
        ImageView bookmarkIcon = (ImageView) bindings[7];
        MontserratMediumTextView subtitleView = (MontserratMediumTextView) bindings[2];
        View divider = (View) bindings[8];
        AppCompatImageView thumbnail = (AppCompatImageView) bindings[1];
        FaustinaSemiBoldTextView descriptionView = (FaustinaSemiBoldTextView) bindings[3];
        ConstraintLayout imageContainer = (ConstraintLayout) bindings[6];
        MontserratRegularTextView footerView = (MontserratRegularTextView) bindings[5];

        this.titleView = titleView;
        this.bookmarkIcon = bookmarkIcon;
        this.subtitleView = subtitleView;
        this.divider = divider;
        this.thumbnail = thumbnail;
        this.descriptionView = descriptionView;
        this.footerView = footerView;

        this.dirtyFlags = -1L;

        // Tags are cleared on the five bound text and image views and on the root before the root
        // is registered with setRootTag; invalidateAll then schedules the first full bind.
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.thumbnail.setTag((Object) null);
        this.descriptionView.setTag((Object) null);

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);

        this.footerView.setTag((Object) null);

        super.setRootTag(rootView);
        this.invalidateAll();
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        super.notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        // Snapshot-and-clear under the lock keeps any bit set by a concurrent setter for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String title = this.title;
        String description = this.description;
        String subtitle = this.subtitle;
        String footer = this.footer;
        String imageUrl = this.imageUrl;

        int titleVisibility = 0;
        int subtitleVisibility = 0;
        int imageVisibility = 0;

        float descriptionTextSize = 0.0F;

        // Each mask pairs one field bit with the full-refresh bit 32: 33 title, 34 description, 36
        // subtitle, 40 footer, 48 image. For example, after only setFooter the flags are 8, so
        // only mask 40 matches and just the footer text is rewritten.
        if ((dirtyFlags & 33L) != 0L) {
            boolean notEmpty = false;
            if (!TextUtils.isEmpty(title)) {
                notEmpty = true;
            }

            if ((dirtyFlags & 33L) != 0L) {
                dirtyFlags |= notEmpty ? 2048L : 1024L;
            }

            // 0 is View.VISIBLE and 8 is View.GONE, so a null or empty title removes the view from
            // the layout.
            titleVisibility = notEmpty ? 0 : 8;
        }

        if ((dirtyFlags & 36L) != 0L) {
            boolean notEmpty = false;
            if (!TextUtils.isEmpty(subtitle)) {
                notEmpty = true;
            }

            if ((dirtyFlags & 36L) != 0L) {
                dirtyFlags |= notEmpty ? 4160L : 8320L;
            }

            subtitleVisibility = notEmpty ? 0 : 8;

            // The description's text size follows the subtitle: the dimen_5dp resource when a
            // subtitle is present and dimen_15dp otherwise, so setSubtitle also resizes the
            // description.
            Resources resources = this.descriptionView.getResources();
            int textSizeRes = notEmpty ? R.dimen.dimen_5dp : R.dimen.dimen_15dp;
            descriptionTextSize = resources.getDimension(textSizeRes);
        }

        if ((dirtyFlags & 48L) != 0L) {
            boolean notEmpty = false;
            if (!TextUtils.isEmpty(imageUrl)) {
                notEmpty = true;
            }

            if ((dirtyFlags & 48L) != 0L) {
                dirtyFlags |= notEmpty ? 512L : 256L;
            }

            imageVisibility = notEmpty ? 0 : 8;
        }

        if ((dirtyFlags & 33L) != 0L) {
            this.titleView.setVisibility(titleVisibility);
            TextStyleUtils.setLazyText(this.titleView, title);
        }

        if ((dirtyFlags & 36L) != 0L) {
            this.subtitleView.setVisibility(subtitleVisibility);
            TextStyleUtils.setLazyText(this.subtitleView, subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.descriptionView, descriptionTextSize);
        }

        if ((dirtyFlags & 48L) != 0L) {
            this.thumbnail.setVisibility(imageVisibility);
            // The URL is passed to loadImage16x9 even when it is empty and the thumbnail has just
            // been hidden.
            UiHelpers.loadImage16x9(this.thumbnail, imageUrl);
        }

        if ((dirtyFlags & 34L) != 0L) {
            TextStyleUtils.setLazyText(this.descriptionView, description);
        }

        if ((dirtyFlags & 40L) != 0L) {
            TextStyleUtils.setLazyText(this.footerView, footer);
        }
    }

    public final void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        super.notifyPropertyChanged(220);
        super.requestRebind();
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        super.notifyPropertyChanged(267);
        super.requestRebind();
    }

    public final void setFooter(String footer) {
        this.footer = footer;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        super.notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 32 replaces any pending bits; because 32 is part of every mask, all views
            // are still rewritten on the next pass.
            this.dirtyFlags = 32L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean processed = false;

        // The title is set inline here with bit 1 and property id 17; the other ids delegate to
        // their setters, and unknown ids return false.
        if (17 == variableId) {
            this.title = (String) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(17);
            super.requestRebind();
            processed = true;
        } else if (220 == variableId) {
            this.setDescription((String) value);
            processed = true;
        } else if (59 == variableId) {
            this.setSubtitle((String) value);
            processed = true;
        } else if (413 == variableId) {
            this.setFooter((String) value);
            processed = true;
        } else if (267 == variableId) {
            this.setImageUrl((String) value);
            processed = true;
        }

        return processed;
    }

}
