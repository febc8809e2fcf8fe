/*
 * Binds a profile card's image, title and badge from four variables: an image URL, a fallback URL,
 * a content description and a visibility flag. Each setter stores its value, ORs a bit into
 * dirtyFlags under the lock, notifies the property id and requests a rebind. executeBindings
 * snapshots and clears the bits and updates only the views those bits touch. The image is loaded
 * with Glide, and the URL is chosen by day or night mode.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class ProfileImageBinding extends DataBindingBase2 {
    public final AppCompatImageView imageView;
    public final MontserratSemiBoldTextView badgeView;
    /**
     * Pending-change bits: 0x1 fallback URL, 0x2 image URL, 0x4 visibility, 0x8 content
     * description and 0x10 full rebind.
     */
    public long dirtyFlags;
    public final MontserratMediumTextView titleView;
    public String imageUrl;
    public final ConstraintLayout rootLayout;
    public static final int SCHEMA_VERSION;
    public String contentDescription;
    public String fallbackImageUrl;
    public Boolean visible;

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included layouts, so only this object's flags decide.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    static {
        SCHEMA_VERSION = 0;
    }

    public void setFallbackImageUrl(final String fallbackImageUrl) {
        this.fallbackImageUrl = fallbackImageUrl;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask of executeBindings (0x14, 0x18 and 0x13), so all views
            // refresh.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public ProfileImageBinding(final DataBindingComponent dataBindingComponent, final View view) {
        super(view, 0, dataBindingComponent);
        // Four slots: 0 is the root layout, 1 the image, 2 the badge and 3 the title. There are no
        // includes or id-only views.
        final Object[] mapBindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 4, null, null);
        final ConstraintLayout rootLayout = (ConstraintLayout)mapBindings[0];
        final AppCompatImageView imageView = (AppCompatImageView)mapBindings[1];
        final MontserratMediumTextView titleView = (MontserratMediumTextView)mapBindings[3];
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        // All bits are set until invalidateAll narrows the flags to 0x10.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag((Object)null);
        this.imageView.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.badgeView = (MontserratSemiBoldTextView)mapBindings[2];
        this.badgeView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Routes each variable id to its setter. Unknown ids return false.
        if (246 == n) {
            this.setFallbackImageUrl((String)o);
            return true;
        }
        if (245 == n) {
            this.setImageUrl((String)o);
            return true;
        }
        if (596 == n) {
            this.setVisible((Boolean)o);
            return true;
        }
        if (419 == n) {
            this.setContentDescription((String)o);
            return true;
        }
        return false;
    }

    public void setContentDescription(final String contentDescription) {
        this.contentDescription = contentDescription;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(419);
        super.requestRebind();
    }

    public void setVisible(final Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(596);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change made during the bind is kept for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String fallbackImageUrl = this.fallbackImageUrl;
        final String imageUrl = this.imageUrl;
        final Boolean visible = this.visible;
        final String contentDescription = this.contentDescription;
        // Visibility is recomputed only when the flag changed or a full bind is pending.
        final long n = dirtyFlags & 0x14L;
        boolean safeUnbox = false;
        int visibility = 0;
        if (n != 0L) {
            safeUnbox = DataBindingBase2.safeUnbox(visible);
            if (n != 0L) {
                dirtyFlags |= (safeUnbox ? 64L : 32L);
            }
            // true gives VISIBLE (0) and false gives GONE (8), so setVisible(false) hides the
            // badge.
            visibility = (safeUnbox ? 0 : 8);
        }
        if ((0x18L & dirtyFlags) != 0x0L) {
            // The image's content description is set only when the build SDK is at least 4. The
            // title text is set on every pass that has one of the 0x18 bits.
            if (DataBindingBase2.getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription((CharSequence)contentDescription);
            }
            TextStyleUtils.setLazyText(this.titleView, contentDescription);
        }
        // Runs when either URL changed or on a full bind, since both URLs feed the single choice
        // below.
        if ((0x13L & dirtyFlags) != 0x0L) {
            final AppCompatImageView imageView = this.imageView;
            final SharedPreferences preferences = AppPreferences.prefs;
            // Day mode loads imageUrl and night mode loads fallbackImageUrl.
            final String url = !com.et.reader.util.Utils.isNightMode(imageView.getContext()) ? imageUrl : fallbackImageUrl;
            // The placeholder icon shows while loading and on error. Integer.MIN_VALUE for both
            // sizes asks Glide for the original size, and ALL caches both source and transformed
            // data.
            final com.bumptech.glide.request.RequestOptions options = com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.image_placeholder_icon)
                    .error(R.drawable.image_placeholder_icon)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
            final com.bumptech.glide.RequestManager requestManager = Glide.with(imageView.getContext());
            // The options reach the load as the request manager's defaults, not as options set on
            // the request itself.
            requestManager.applyDefaultRequestOptions(options);
            requestManager.load(url).into(imageView);
        }
        if ((dirtyFlags & 0x14L) != 0x0L) {
            this.badgeView.setVisibility(visibility);
        }
    }
}
