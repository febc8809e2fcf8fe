/*
 * Data binding for an author card that pushes a title, subtitle, avatar image URL and a visibility
 * flag into a LinearLayout root. The root holds an avatar, two text views and a separator. Each
 * setter stores its value, marks one dirty bit and requests a rebind. executeBindings later
 * snapshots and clears the bits under the lock, then updates only the views whose bit, or the
 * invalidate-all bit 0x10, is set.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

import com.et.fonts.MontserratMediumItalicTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.library.CircularImageViewNew;

public final class AuthorCardBinding extends ViewDataBinding {
    public final CircularImageViewNew avatarImage;
    public final View separator;
    public final MontserratMediumItalicTextView subtitleView;
    public final MontserratSemiBoldTextView titleView;

    public String title;
    public String subtitle;
    public String imageUrl;
    public Boolean visible;
    /**
     * Dirty bits are 1 for visible, 2 for title, 4 for imageUrl, 8 for subtitle and 0x10 for
     * everything. Any non-zero value means a rebind is pending.
     */
    public long dirtyFlags;

    public AuthorCardBinding(View view) {
        super(null, view, 0);
        // The five bound views are mapped by index: 0 is the root LinearLayout, 1 the avatar, 2
        // the title, 3 the subtitle and 4 the separator.
        Object[] os = ViewDataBinding.mapBindings(null, view, 5, null, null);
        CircularImageViewNew avatar = (CircularImageViewNew) os[1];
        View separatorView = (View) os[4];
        MontserratMediumItalicTextView subtitleTextView = (MontserratMediumItalicTextView) os[3];
        MontserratSemiBoldTextView titleTextView = (MontserratSemiBoldTextView) os[2];
        this.avatarImage = avatar;
        this.separator = separatorView;
        this.subtitleView = subtitleTextView;
        this.titleView = titleTextView;
        this.dirtyFlags = -1L;
        avatarImage.setTag(null);
        separator.setTag(null);
        subtitleView.setTag(null);
        titleView.setTag(null);
        ((LinearLayout) os[0]).setTag(null);
        setRootTag(view);
        // invalidateAll replaces the -1 set above with 0x10, so the first executeBindings
        // refreshes every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and clearing in one synchronized block means a setter that runs during binding
        // re-marks its bit. Its change is then applied on the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean visible = this.visible;
        String title = this.title;
        String imageUrl = this.imageUrl;
        String subtitle = this.subtitle;

        // The mask 0x11 selects the visible bit or the invalidate-all bit. The other masks pair
        // 0x10 with 2, 8 and 4 in the same way.
        long visibleMask = flags & 0x11L;
        int visibility = 0;
        if (visibleMask != 0L) {
            // safeUnbox treats a null visible as false, so an unset flag hides the separator
            // whenever this branch runs.
            boolean isVisible = ViewDataBinding.safeUnbox(visible);
            if (visibleMask != 0L) {
                flags |= isVisible ? 64L : 32L;
            }
            if (!isVisible) {
                // The value 4 is View.INVISIBLE, which keeps the separator's space. Otherwise the
                // value stays 0, which is View.VISIBLE.
                visibility = 4;
            }
        }

        long titleMask = flags & 0x12L;
        long subtitleMask = flags & 0x18L;
        long imageMask = flags & 0x14L;

        // Example: after only setImageUrl, flags is 4, so imageMask is 4 and only the avatar is
        // reloaded through RemoteConfig.loadImage.
        if (imageMask != 0L) {
            RemoteConfig.loadImage(avatarImage, imageUrl);
        }
        if ((flags & 0x11L) != 0L) {
            separator.setVisibility(visibility);
        }
        if (subtitleMask != 0L) {
            TextViewBindingAdapter.setText(subtitleView, subtitle);
        }
        if (titleMask != 0L) {
            TextViewBindingAdapter.setText(titleView, title);
        }
    }

    public final void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(577);
        super.requestRebind();
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(419);
        super.requestRebind();
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 577, 419, 263 and 118 map to visible, title, imageUrl and subtitle, matching the id
        // each setter notifies. Any other id returns false and changes nothing, and a value of the
        // wrong type throws ClassCastException.
        if (577 == variableId) {
            setVisible((Boolean) value);
            return true;
        }
        if (419 == variableId) {
            setTitle((String) value);
            return true;
        }
        if (263 == variableId) {
            setImageUrl((String) value);
            return true;
        }
        if (118 == variableId) {
            setSubtitle((String) value);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind here.
        return false;
    }
}
