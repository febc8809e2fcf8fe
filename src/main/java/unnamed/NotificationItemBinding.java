/*
 * Data binding for a notification row with five string variables: headline, subtitle, title, time
 * and category. Each setter stores its value, sets its own dirty bit under the object lock,
 * notifies its property id and requests a rebind. executeBindings takes and clears the dirty mask
 * under the same lock, then writes each changed string into its view through
 * TextStyleUtils.setLazyText. Bit 0x20 means everything is dirty and is part of every view's mask,
 * so invalidateAll refreshes all five text views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class NotificationItemBinding extends DataBindingBase2
{
    /**
     * Maps the close and divider view ids to slots 6 and 7 of the array that mapBindings returns.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    public String category;
    public String headline;
    public String subtitle;
    public String time;
    public String title;
    public final MontserratSemiBoldTextView titleView;
    public final ImageView closeView;
    public final MontserratRegularTextView subtitleView;
    public final MontserratSemiBoldTextView categoryView;
    public final MontserratRegularTextView timeView;
    public final FaustinaBoldTextView headlineView;
    public final View dividerView;
    public long dirtyFlags;
    
    static {
        viewIndexById.put(R.id.ivClose, 6);
        viewIndexById.put(R.id.viewDivider, 7);
    }
    
    public NotificationItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        super(view, 0, dataBindingComponent);
        // Eight slots: 0 is the root ConstraintLayout, 1 headline, 2 subtitle, 3 category, 4 time,
        // 5 title, 6 close icon and 7 divider.
        final Object[] mapBindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 8, null, NotificationItemBinding.viewIndexById);
        final MontserratSemiBoldTextView titleView = (MontserratSemiBoldTextView)mapBindings[5];
        final ImageView closeView = (ImageView)mapBindings[6];
        final MontserratRegularTextView subtitleView = (MontserratRegularTextView)mapBindings[2];
        final MontserratSemiBoldTextView categoryView = (MontserratSemiBoldTextView)mapBindings[3];
        final MontserratRegularTextView timeView = (MontserratRegularTextView)mapBindings[4];
        final FaustinaBoldTextView faustinaBoldTextView = (FaustinaBoldTextView)mapBindings[1];
        final View dividerView = (View)mapBindings[7];
        this.titleView = titleView;
        this.closeView = closeView;
        this.subtitleView = subtitleView;
        this.categoryView = categoryView;
        this.timeView = timeView;
        this.headlineView = faustinaBoldTextView;
        this.dividerView = dividerView;
        // Every bit is set here until invalidateAll, the constructor's last step, replaces the
        // mask with 0x20.
        this.dirtyFlags = -1L;
        // Tags are cleared on the root and on the five text views that executeBindings writes to.
        // The close icon and the divider keep theirs.
        this.titleView.setTag((Object)null);
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.categoryView.setTag((Object)null);
        this.timeView.setTag((Object)null);
        this.headlineView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The mask is read and zeroed together inside the lock. A setter that runs after this
            // sets its bit again and requests another rebind, so its change is not lost.
            this.dirtyFlags = 0L;
        }
        final String headline = this.headline;
        final String subtitle = this.subtitle;
        final String title = this.title;
        final String time = this.time;
        final String category = this.category;
        // Each mask is the variable's bit plus 0x20. Example: after only setTime, dirtyFlags is
        // 0x08 and only 0x28 matches it, so only the time view is written. After invalidateAll it
        // is 0x20, which matches all five masks.
        final long headlineDirty = dirtyFlags & 0x21L;
        final long subtitleDirty = dirtyFlags & 0x22L;
        final long timeDirty = dirtyFlags & 0x28L;
        final long categoryDirty = dirtyFlags & 0x30L;
        // Title mask: bit 0x04 plus 0x20.
        if ((0x24L & dirtyFlags) != 0x0L) {
            TextStyleUtils.setLazyText(this.titleView, title);
        }
        if (subtitleDirty != 0x0L) {
            TextStyleUtils.setLazyText(this.subtitleView, subtitle);
        }
        if (categoryDirty != 0x0L) {
            TextStyleUtils.setLazyText(this.categoryView, category);
        }
        if (timeDirty != 0x0L) {
            TextStyleUtils.setLazyText(this.timeView, time);
        }
        if (headlineDirty != 0x0L) {
            TextStyleUtils.setLazyText(this.headlineView, headline);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean b = false;
            if (this.dirtyFlags != 0L) {
                b = true;
            }
            return b;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which drops any pending single bits; 0x20 already
            // covers every view.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
    
    public final void setCategory(final String category) {
        this.category = category;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        // Each setter notifies the same id that setVariable maps to it; 764 is category.
        notifyPropertyChanged(764);
        super.requestRebind();
    }
    
    public final void setHeadline(final String headline) {
        this.headline = headline;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }
    
    public final void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }
    
    public final void setTime(final String time) {
        this.time = time;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(401);
        super.requestRebind();
    }
    
    public final void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Ids 242 headline, 243 subtitle, 96 title, 401 time and 764 category are routed to their
        // setters and return true. Any other id returns false and changes nothing. A non-String
        // value throws ClassCastException, while null is accepted.
        if (242 == variableId) {
            this.setHeadline((String)value);
        }
        else if (243 == variableId) {
            this.setSubtitle((String)value);
        }
        else if (96 == variableId) {
            this.setTitle((String)value);
        }
        else if (401 == variableId) {
            this.setTime((String)value);
        }
        else {
            if (764 != variableId) {
                return false;
            }
            this.setCategory((String)value);
        }
        return true;
    }
}
