/*
 * Binds a watch-live layout. setVariable stores one of five strings by variable id, sets that
 * variable's bit in dirtyFlags and requests a rebind. executeBindings reads and clears the bits
 * under the lock, then updates only the views whose masks match. Bit 32, set by invalidateAll, is
 * part of every mask, so it refreshes the avatar, all texts and both visibilities at once. An
 * empty badge hides both the badge and info views.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.library.CircularImageViewNew;

public final class WatchLiveBinding extends DataBindingBase2 {

    /**
     * Slots 7 and 8 hold the two layout views that have no binding expression.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * These five values are written by setVariable and read by executeBindings, and stay null
     * until set.
     */
    public String avatarUrl;

    public String subtitle;

    public String liveLabel;

    public String description;

    public String badge;

    public final CircularImageViewNew avatar;

    public final MontserratRegularTextView descriptionView;

    public final FaustinaMediumTextView subtitleView;

    public final MontserratRegularTextView infoView;

    public final MontserratBoldTextView liveLabelView;

    public final MontserratRegularTextView badgeView;

    /**
     * Bits: 1 avatarUrl, 2 subtitle, 4 liveLabel, 8 description, 16 badge, with 32 forcing a full
     * refresh. It is accessed under this object's monitor.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llWatchLive, 7);
        sparseIntArray.put(R.id.audioIcon, 8);
    }

    public WatchLiveBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding2.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private WatchLiveBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(root, 0, bindingComponent);
        // Slots 7 and 8 are cast but kept only as locals. Slot 0 is the root, and the other slots
        // become fields.
        AppCompatImageView audioIcon = (AppCompatImageView) objects[8];
        CircularImageViewNew avatar = (CircularImageViewNew) objects[3];
        LinearLayout watchLiveLayout = (LinearLayout) objects[7];
        MontserratRegularTextView descriptionView = (MontserratRegularTextView) objects[4];
        FaustinaMediumTextView subtitleView = (FaustinaMediumTextView) objects[1];
        MontserratRegularTextView infoView = (MontserratRegularTextView) objects[5];
        MontserratBoldTextView liveLabelView = (MontserratBoldTextView) objects[2];
        MontserratRegularTextView badgeView = (MontserratRegularTextView) objects[6];
        this.avatar = avatar;
        this.descriptionView = descriptionView;
        this.subtitleView = subtitleView;
        this.infoView = infoView;
        this.liveLabelView = liveLabelView;
        this.badgeView = badgeView;
        // Overwritten with 32 by the invalidateAll call below.
        this.dirtyFlags = -1L;
        this.avatar.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.descriptionView.setTag(null);
        this.subtitleView.setTag(null);
        this.infoView.setTag(null);
        this.liveLabelView.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Reading and clearing the bits together means any value set during this pass leaves a bit
        // for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String avatarUrl = this.avatarUrl;
        String subtitle = this.subtitle;
        String liveLabel = this.liveLabel;
        String description = this.description;
        String badge = this.badge;
        // The live label runs on bit 4 or 32. Outside this group the local becomes null, but the
        // view is written only under the same mask, so that null never reaches it.
        long labelFlags = flags & 36;
        int visibility = 0;
        if (labelFlags != 0) {
            boolean labelEmpty = TextUtils.isEmpty(liveLabel);
            if (labelFlags != 0) {
                flags |= labelEmpty ? 128L : 64L;
            }
            // An empty label falls back to the default "watch live" text
            if (labelEmpty) {
                // The fallback string comes from the resources of liveLabelView's own context.
                liveLabel = this.liveLabelView.getResources().getString(R.string.watch_live);
            }
        } else {
            liveLabel = null;
        }
        // The badge runs on bit 16 or 32. For example, a null or empty badge gives 8 (GONE) for
        // both infoView and badgeView, and any other badge gives 0.
        long badgeFlags = flags & 48;
        if (badgeFlags != 0) {
            boolean badgeEmpty = TextUtils.isEmpty(badge);
            if (badgeFlags != 0) {
                flags |= badgeEmpty ? 512L : 256L;
            }
            visibility = badgeEmpty ? 8 : 0;
        }
        if ((flags & 33) != 0) {
            // The avatar reloads only when avatarUrl changed or on a full refresh.
            UiHelpers.loadUserIcon(this.avatar, avatarUrl);
        }
        if ((flags & 40) != 0) {
            TextStyleUtils.setLazyText(this.descriptionView, description);
        }
        if ((flags & 34) != 0) {
            TextStyleUtils.setLazyText(this.subtitleView, subtitle);
        }
        // Visibility is set before the text, and both views share the one computed value.
        if ((flags & 48) != 0) {
            this.infoView.setVisibility(visibility);
            this.badgeView.setVisibility(visibility);
            TextStyleUtils.setLazyText(this.badgeView, badge);
        }
        if ((flags & 36) != 0) {
            TextStyleUtils.setLazyText(this.liveLabelView, liveLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings clears the bits.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits; this loses nothing, since bit 32 covers every view.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are bound, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (263 == variableId) {
            this.avatarUrl = (String) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(263);
            super.requestRebind();
        } else if (222 == variableId) {
            this.subtitle = (String) value;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(222);
            super.requestRebind();
        } else if (786 == variableId) {
            this.liveLabel = (String) value;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(786);
            super.requestRebind();
        } else if (165 == variableId) {
            this.description = (String) value;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(165);
            super.requestRebind();
        } else {
            if (765 != variableId) {
                return false;
            }
            this.badge = (String) value;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(765);
            super.requestRebind();
        }
        return true;
    }
}
