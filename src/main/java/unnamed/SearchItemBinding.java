/*
 * Data binding for a search list item with a topic line and a title line. Setting either variable
 * marks a dirty bit and requests a rebind. executeBindings then takes and clears the bits under a
 * lock, replaces empty values with string resources, and updates only the views whose bits were
 * set.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class SearchItemBinding extends DataBindingBase2 {
    /**
     * Only the icon id is listed here, which places the icon at slot 3 of the four bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    public String itemTitle;
    /**
     * Bit 1 means the topic changed, bit 2 the title changed, and bit 4 a full invalidation. Bits
     * 8/16 and 32/64 record whether the topic and the title were empty or present during a bind.
     */
    public long mDirtyFlags;
    public String topic;
    public final MontserratMediumTextView topicView;
    public final MontserratRegularTextView itemTitleView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon_1, 3);
    }

    public SearchItemBinding(DataBindingComponent factory, View view) {
        super(view, 0, factory);
        Object[] os = DataBindingBase2.mapBindings(factory, view, 4, null, sViewsWithIds);
        MontserratMediumTextView topicText = (MontserratMediumTextView) os[2];
        AppCompatImageView iconView = (AppCompatImageView) os[3];
        MontserratRegularTextView titleText = (MontserratRegularTextView) os[1];
        this.topicView = topicText;
        this.itemTitleView = titleText;
        // Set to -1 so that everything is pending until invalidateAll below narrows it to 4.
        this.mDirtyFlags = -1;
        this.topicView.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        this.itemTitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean hasTopic;
        boolean hasTitle;
        String topicText;
        String titleText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // bind schedules another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        String topicValue = this.topic;
        String titleValue = this.itemTitle;
        // Mask 5 means the topic changed or everything was invalidated. After invalidateAll sets
        // 4, for example, both the topic branch and the title branch (mask 6) run.
        long topicDirty = dirtyFlags & 5;
        if (topicDirty != 0) {
            hasTopic = TextUtils.isEmpty(topicValue) ^ true;
            if (topicDirty != 0) {
                dirtyFlags |= hasTopic ? 16 : 8;
            }
        } else {
            hasTopic = false;
        }
        long titleDirty = dirtyFlags & 6;
        if (titleDirty != 0) {
            hasTitle = TextUtils.isEmpty(titleValue) ^ true;
            if (titleDirty != 0) {
                dirtyFlags |= hasTitle ? 64 : 32;
            }
        } else {
            hasTitle = false;
        }
        if ((5 & dirtyFlags) != 0) {
            if (!hasTopic) {
                // A null or empty topic is replaced by a prompt string resource.
                topicValue = this.topicView.getResources().getString(R.string.search_your_topics);
            }
            topicText = topicValue;
        } else {
            topicText = null;
        }
        if ((6 & dirtyFlags) != 0) {
            // A null or empty title falls back to a resource string; a non-empty title is shown as
            // it is.
            titleText = !hasTitle ? this.itemTitleView.getResources().getString(R.string.search_item_title) : titleValue;
        } else {
            titleText = null;
        }
        if ((dirtyFlags & 5) != 0) {
            TextStyleUtils.setLazyText(this.topicView, topicText);
        }
        if ((dirtyFlags & 6) != 0) {
            // The title goes through an HTML-to-spanned setter, while the topic goes through a
            // different text helper.
            TextStyleUtils.setHtmlSpanned(this.itemTitleView, titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which both the topic check (mask 5) and the title check (mask 6)
            // treat as dirty.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    public final void setItemTitle(String title) {
        this.itemTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 540 is the title's variable id, the same id setVariable uses.
        notifyPropertyChanged(540);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 539 sets the topic and id 540 the title. Any other id returns false, telling the
        // caller the variable is not handled here.
        if (539 == variableId) {
            this.topic = (String) value;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(539);
            super.requestRebind();
            return true;
        } else if (540 != variableId) {
            return false;
        } else {
            setItemTitle((String) value);
            return true;
        }
    }
}
