/*
 * Data binding for a story header that has a title, a subtitle and an image URL. Each setter
 * stores its value, sets a dirty bit under the object lock, notifies the property id and requests
 * a rebind. The bits are 1 for the image, 2 for the title and 4 for the subtitle, and
 * invalidateAll sets 8 to refresh everything. executeBindings takes and clears the bits under the
 * same lock, then updates only the views whose own bit or bit 8 is set. setVariable routes the ids
 * 263, 218 and 690 to the matching setters.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;

public final class StoryHeaderBinding extends DataBindingBase2 {
    public String title;
    public String subtitle;
    public String imageUrl;
    public final MontserratBoldTextView titleView;
    public final AppCompatImageView imageView;
    public long dirtyFlags;
    public final MontserratMediumTextView subtitleView;

    public StoryHeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four views are mapped: index 0 is the root ConstraintLayout, 1 the image, 2 the title
        // and 3 the subtitle.
        this(dataBindingComponent, view, DataBindingBase2.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private StoryHeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(view, 0, dataBindingComponent);
        this.titleView = (MontserratBoldTextView) mapBindings[2];
        this.imageView = (AppCompatImageView) mapBindings[1];

        // All bits are set while the views are wired, and invalidateAll at the end of the
        // constructor replaces them with 8.
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);

        this.subtitleView = (MontserratMediumTextView) mapBindings[3];
        this.subtitleView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    public final void setTitle(String str) {
        this.title = str;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override 
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String imageUrl = this.imageUrl;
        String title = this.title;
        String subtitle = this.subtitle;
        // 9 is the image bit 1 plus the full-refresh bit 8. For example, setImageUrl("") gives
        // flags 1, so 1 & 9 is nonzero, isEmpty is true, and visibility becomes 8 (GONE).
        long imageDirty = flags & 9L;
        int imageVisibility = 0;
        if (imageDirty != 0L) {
            boolean isEmpty = TextUtils.isEmpty(imageUrl);
            if (imageDirty != 0L) {
                flags |= isEmpty ? 32L : 16L;
            }
            // hide the image when there is no URL
            if (isEmpty) {
                imageVisibility = 8;
            }
        }
        // 0xc is the subtitle bit 4 plus 8, and 0xa on the next line is the title bit 2 plus 8.
        long subtitleDirty = 0xcL & flags;
        if ((0xaL & flags) != 0L) {
            TextStyleUtils.setLazyText(this.titleView, title);
        }
        if ((flags & 9L) != 0L) {
            this.imageView.setVisibility(imageVisibility);
            // The loader gets the URL even when it is empty and the view has just been hidden.
            UiHelpers.loadImage16x9(this.imageView, imageUrl);
        }
        if (subtitleDirty != 0L) {
            EtPageViews.setStrikeThrough(this.subtitleView, subtitle);
        }
    }

    public final void setImageUrl(String str) {
        this.imageUrl = str;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    public final void setSubtitle(String str) {
        this.subtitle = str;
        synchronized(this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(690);
        super.requestRebind();
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending while any bit is set, including the 8 left by invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override 
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override 
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override 
    public final boolean setVariable(int i, Object obj) {
        if (263 == i) {
            setImageUrl((String) obj);
            return true;
        }
        if (218 == i) {
            setTitle((String) obj);
            return true;
        }
        // An id other than the three handled ones is rejected with false.
        if (690 != i) {
            return false;
        }
        setSubtitle((String) obj);
        return true;
    }
}
