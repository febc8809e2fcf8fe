/*
 * Data binding for a news list row. Five setters and setVariable store a value, OR that variable's
 * bit into dirtyFlags under the lock, notify observers and request a rebind. executeBindings later
 * reads and clears those bits in one locked step and updates only the views whose masks match. Bit
 * 64 means a full refresh: invalidateAll sets it, and every mask tested in executeBindings
 * includes it, so one call updates every view. The static table puts two layout ids at slots 7 and
 * 8 of the nine-entry view array that the constructor reads.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class NewsItemBinding5 extends NewsItemBindingBase {

    /**
     * Layout ids of views with no binding expression, each mapped to its index in the array of
     * mapped views.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * One bit per variable: 1 headline, 2 showIndicator, 4 label, 8 itemCount, 16 subtitleText, 32
     * imageUrl, with 64 forcing a full refresh. It is read and written under this object's
     * monitor.
     */
    public long dirtyFlags;

    public final View indicatorView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.news_item_container, 7);
        sparseIntArray.put(R.id.bottom_divider, 8);
    }

    public NewsItemBinding5(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 9 views from the layout into an array indexed by slot, and
        // sViewsWithIds supplies slots 7 and 8.
        this(bindingComponent, root, ViewDataBinding2.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private NewsItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 and 8 go to the base class's views. Slot 7 is only cast into a local.
        super(bindingComponent, root, (MontserratRegularTextView) bindings[5], (View) bindings[8], (MontserratRegularTextView) bindings[2], (AppCompatImageView) bindings[4], (FaustinaSemiBoldTextView) bindings[3], (View) bindings[1]);
        RelativeLayout newsItemContainer = (RelativeLayout) bindings[7];
        // This value is replaced by 64 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        this.setVisible.setTag(null);
        this.subtitle.setTag(null);
        this.imageTop.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.indicatorView = (View) bindings[6];
        this.indicatorView.setTag(null);
        this.backgroundImage.setTag(null);
        this.source.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view shows its initial, still unset values.
        invalidateAll();
    }

    @Override
    public void setHeadline(String str) {
        this.headline = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(425);
        super.requestRebind();
    }

    @Override
    public void setShowIndicator(Boolean isVisible) {
        this.showIndicator = isVisible;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(566);
        super.requestRebind();
    }

    @Override
    public void setLabel(String str) {
        this.label = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setItemCount(Integer num) {
        this.itemCount = num;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(365);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(String str) {
        this.imageUrl = str;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Reading and clearing the bits in one locked step means a setter that runs alongside
        // either lands in this pass or leaves a fresh bit for the next.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String headline = this.headline;
        Boolean showIndicator = this.showIndicator;
        String label = this.label;
        Integer itemCount = this.itemCount;
        String subtitleText = this.subtitleText;
        String imageUrl = this.imageUrl;
        // The indicator runs on bit 2 or 64. safeUnbox turns a null Boolean into false, so null or
        // false gives 8 (GONE) and true gives 0 (VISIBLE).
        long indicatorFlags = flags & 66;
        int visibility = 0;
        int indicatorVisibility;
        if (indicatorFlags != 0) {
            boolean indicatorShown = ViewDataBinding2.safeUnbox(showIndicator);
            if (indicatorFlags != 0) {
                flags |= indicatorShown ? 4096L : 2048L;
            }
            indicatorVisibility = indicatorShown ? 0 : 8;
        } else {
            indicatorVisibility = 0;
        }
        // The item count runs on bit 8 or 64. For example itemCount 3 makes source VISIBLE, while
        // 0, a negative count or null (unboxed to 0) makes it GONE.
        long countFlags = flags & 72;
        int countVisibility;
        if (countFlags != 0) {
            boolean hasItems = ViewDataBinding2.safeUnbox(itemCount) > 0;
            if (countFlags != 0) {
                flags |= hasItems ? 1024L : 512L;
            }
            countVisibility = hasItems ? 0 : 8;
        } else {
            countVisibility = 0;
        }
        // The subtitle runs on bit 16 or 64. Null or empty subtitleText gives 8 (GONE), and any
        // other text gives 0.
        long subtitleFlags = flags & 80;
        if (subtitleFlags != 0) {
            boolean subtitleEmpty = TextUtils.isEmpty(subtitleText);
            if (subtitleFlags != 0) {
                flags |= subtitleEmpty ? 128L : 256L;
            }
            visibility = subtitleEmpty ? 8 : 0;
        }
        // The label goes to setVisible and, further down, the headline goes to backgroundImage, as
        // the base class names these views.
        if ((flags & 68) != 0) {
            TextStyleUtils.setLazyText(this.setVisible, label);
        }
        if ((flags & 80) != 0) {
            this.subtitle.setVisibility(visibility);
            TextStyleUtils.setLazyText(this.subtitle, subtitleText);
        }
        // The image is loaded only when imageUrl changed or on a full refresh, so other updates do
        // not reload it.
        if ((96 & flags) != 0) {
            UiHelpers.loadImage16x9(this.imageTop, imageUrl);
        }
        if ((66 & flags) != 0) {
            this.indicatorView.setVisibility(indicatorVisibility);
        }
        if ((65 & flags) != 0) {
            TextStyleUtils.setLazyText(this.backgroundImage, headline);
        }
        if ((flags & 72) != 0) {
            this.source.setVisibility(countVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of ORing them in; 64 alone is enough because every group
            // tests it.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are bound, so field changes never cause a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (425 == variableId) {
            setHeadline((String) value);
            return true;
        }
        if (566 == variableId) {
            setShowIndicator((Boolean) value);
            return true;
        }
        if (16 == variableId) {
            setLabel((String) value);
            return true;
        }
        if (365 == variableId) {
            setItemCount((Integer) value);
            return true;
        }
        if (61 == variableId) {
            this.subtitleText = (String) value;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(61);
            super.requestRebind();
        } else {
            if (267 != variableId) {
                return false;
            }
            setImageUrl((String) value);
        }
        return true;
    }
}
