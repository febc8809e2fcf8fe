/*
 * Data-binding class that shows a news item's headline and relative update time and shows or hides
 * a divider. Each setter stores its value, sets a dirty bit (1 for the news item, 2 for visible)
 * and then notifies the property change and requests a rebind; invalidateAll sets bit 4 instead.
 * executeBindings takes and clears the bits under the lock and updates only the views whose bits
 * are set. The constructor ends with invalidateAll, whose bit 4 falls in both masks, so the first
 * pass updates every view.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

import java.util.regex.Pattern;

public final class NewsItemBinding9 extends DataBindingBase2 {

    public final View divider;
    public final FaustinaSemiBoldTextView headline;
    public NewsItem mNewsItem;
    public Boolean mVisible;
    @NonNull
    public final ConstraintLayout mboundView0;
    public final MontserratRegularTextView timeText;
    public long mDirtyFlags;

    public NewsItemBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(root, 0, bindingComponent);
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.divider = (View) bindings[3];
        this.timeText = (MontserratRegularTextView) bindings[2];
        this.headline = (FaustinaSemiBoldTextView) bindings[1];
        this.mboundView0.setTag((Object) null);
        this.divider.setTag((Object) null);
        this.timeText.setTag((Object) null);
        this.headline.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setVisible(@Nullable Boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(289);
        super.requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are copied and reset together under the lock, so a setter that runs during the
            // pass sets a fresh bit and requests another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String hl = null;
        NewsItem newsItem = this.mNewsItem;
        Boolean visible = this.mVisible;
        int visibilityViewGone = 0;
        // Mask 5 covers the news item bit and the full-invalidate bit. For example, after only
        // setNewsItem the flags are 1: 1 & 5 is nonzero, so the texts update, while 1 & 6 is zero,
        // so the divider is left alone.
        if ((dirtyFlags & 5L) != 0L && newsItem != null) {
            hl = newsItem.getHl();
        }

        if ((dirtyFlags & 6L) != 0L) {
            boolean safeUnboxVisible = safeUnbox(visible);
            if ((dirtyFlags & 6L) != 0L) {
                if (safeUnboxVisible) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // Visible true hides the divider with GONE; false shows it.
            visibilityViewGone = safeUnboxVisible ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.divider.setVisibility(visibilityViewGone);
        }

        if ((dirtyFlags & 5L) != 0L) {
            MontserratRegularTextView view = this.timeText;
            // The shared holders are read (and thereby loaded) before formatting.
            Pattern stylePattern = EtPageViews.stylePattern;
            // With no news item the time text keeps its old value, but the headline is still set,
            // to null.
            if (newsItem != null) {
                SharedPreferences preferences = AppPreferences.prefs;
                String upd = newsItem.getUpd();
                String da = newsItem.getDa();
                // The unit strings are passed in the order hours, hour, minutes, minute.
                final String[] strings = {view.getContext().getString(R.string.hrs_ago), view.getContext().getString(R.string.hr_ago), view.getContext().getString(R.string.mins_ago), view.getContext().getString(R.string.min_ago)};
                view.setText(RelativeTimeFormatter.formatRelativeTime(upd, da, strings));
            }

            TextStyleUtils.setLazyText(this.headline, hl);
        }
    }

    public void setNewsItem(@Nullable NewsItem newsItem) {
        this.mNewsItem = newsItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(344);
        super.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes the same property ids that the setters announce through notifyPropertyChanged;
        // any other id returns false.
        if (344 == variableId) {
            this.setNewsItem((NewsItem) variable);
        } else if (289 == variableId) {
            this.setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
