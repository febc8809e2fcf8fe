/*
 * Data binding for a followable topic chip made of a root ConstraintLayout, an icon and a label.
 * setFollowed and setTopicName store a value, set a dirty bit under the object lock and request a
 * rebind. executeBindings later snapshots and clears those bits and reapplies only the views whose
 * inputs changed. The follow state drives the background, the icon and the label colour; the topic
 * name drives the label text.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class FollowTopicBinding extends DataBindingBase2 {
    // 0x1: followed, 0x2: topicName, 0x4: all bindings
    public long dirtyFlags;
    public Boolean followed;
    public final AppCompatImageView followIcon;
    public final MontserratMediumTextView followLabel;
    public final ConstraintLayout root;
    public String topicName;

    public FollowTopicBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // mapBindings collects three views: index 0 is the root, 1 is the icon and 2 is the label.
        Object[] o = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null);
        final AppCompatImageView imageView = ((AppCompatImageView) o[1]);
        final MontserratMediumTextView montserratMediumTextView = ((MontserratMediumTextView) o[2]);
        this.followIcon = imageView;
        this.followLabel = montserratMediumTextView;
        // dirtyFlags starts with every bit set; invalidateAll below then narrows it to the
        // all-bindings bit and schedules the first bind.
        this.dirtyFlags = -1;
        this.followIcon.setTag(null);
        this.followLabel.setTag(null);
        final ConstraintLayout constraintLayout = (ConstraintLayout) o[0];
        (this.root = constraintLayout).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public final void setFollowed(final Boolean followed) {
        this.followed = followed;
        // The bit is set under the lock because executeBindings reads and clears dirtyFlags under
        // the same lock.
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(306);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long boundFlags = 0L;
        final long dirtyFlags;
        // Reading and clearing in one step means a setter that runs during the bind sets a new bit
        // for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean followed = this.followed;
        String topicName = this.topicName;
        int colorFromResource = 0;
        Drawable drawable = null;
        Drawable drawable2 = null;
        boolean isFollowed = false;
        long flagsWithState;
        int drawableRes;
        long stateFlags;
        int colorRes;
        Context context;
        // 0x5 covers both a followed change and a full invalidation, so either one recomputes all
        // three follow-state visuals.
        if ((0x5L & dirtyFlags) != 0x0L) {
            // safeUnbox turns a null followed into false, so an unset value shows the not-followed
            // look.
            isFollowed = ViewDataBinding.safeUnbox(followed);
            if ((0x5L & dirtyFlags) != 0x0L) {
                // The extra bits ORed in here are carried into boundFlags, but only 0x5 is tested
                // below, so they do not change which views update.
                if (isFollowed) {
                    flagsWithState = (dirtyFlags | 0x150L);
                } else {
                    flagsWithState = (dirtyFlags | 0xA8L);
                }
            }
            else {
                flagsWithState = dirtyFlags;
            }
            if (isFollowed) {
                drawableRes = R.drawable.bg_my_et_topic_followed;
            }
            else {
                drawableRes = R.drawable.bg_my_et_topic_follow;
            }
            drawable = AppUtils.getDrawable(this.root.getContext(), drawableRes);
            if (isFollowed) {
                stateFlags = flagsWithState;
                colorRes = R.color.color_000000_ffffff;
            }
            else {
                stateFlags = flagsWithState;
                colorRes = R.color.color_000000_e4e4e4;
            }
            colorFromResource = ViewDataBinding.getColorFromResource(this.followLabel, colorRes);
            final AppCompatImageView followIcon = this.followIcon;
            if (isFollowed) {
                boundFlags = stateFlags;
                context = followIcon.getContext();
                drawableRes = R.drawable.ic_topic_followed;
            }
            else {
                boundFlags = stateFlags;
                context = followIcon.getContext();
                drawableRes = R.drawable.ic_topic_follow;
            }
            drawable2 = AppUtils.getDrawable(context, drawableRes);
        }
        // boundFlags stays 0 when the follow state was not dirty, so the icon, colour and
        // background are left alone; setTopicName by itself updates only the text.
        if ((0x5L & boundFlags) != 0x0L) {
            this.followIcon.setImageDrawable(drawable2);
            this.followLabel.setTextColor(colorFromResource);
            this.root.setBackground(drawable);
        }
        // 0x6 covers a topicName change or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            TextStyleUtils.setLazyText(this.followLabel, topicName);
        }
    }

    public final void setTopicName(final String topicName) {
        this.topicName = topicName;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(738);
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
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // 306 and 738 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (306 == variableId) {
            this.setFollowed((Boolean)variable);
            return true;
        }
        if (738 == variableId) {
            this.setTopicName((String)variable);
            return true;
        }
        return false;
    }
}
