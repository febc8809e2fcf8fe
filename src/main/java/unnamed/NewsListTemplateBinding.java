/*
 * Binds an item count, a visibility flag and a title to a news list section that has a title,
 * three separators and a RecyclerView. Each setter raises its own dirty bit (count 1, visible 2,
 * title 4) and requests a rebind. invalidateAll sets bit 8, which every mask in executeBindings
 * includes. executeBindings snapshots and clears the bits under the lock, then touches only the
 * views whose inputs changed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;

public final class NewsListTemplateBinding extends DataBindingBase2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout container;
    public long mDirtyFlags;
    /**
     * A count above zero shows the whole container; zero or a negative count hides it.
     */
    public int mItemCount;
    /**
     * Shows or hides all three separators together.
     */
    public boolean mVisible;
    public String mTitle;

    public final RecyclerView recyclerView;
    public final MontserratBoldTextView titleView;
    public final View separatorOne;
    public final View separatorTwo;
    public final View separatorThree;

    static {
        // Maps the story RecyclerView id to slot 5; slots 0 to 4 hold the container, title and
        // separators that the constructor reads.
        sViewsWithIds.put(R.id.rv_news_list_template_story, 5);
    }

    public NewsListTemplateBinding(DataBindingComponent component, View view) {
        super(view, 0, component);
        final Object[] bindings = mapBindings(component, view, 6, null, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[5];
        // This value is overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag((Object) null);
        this.titleView = (MontserratBoldTextView) bindings[1];
        this.titleView.setTag((Object) null);
        this.separatorOne = (View) bindings[2];
        this.separatorOne.setTag((Object) null);
        this.separatorTwo = (View) bindings[3];
        this.separatorTwo.setTag((Object) null);
        this.separatorThree = (View) bindings[4];
        this.separatorThree.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        final int itemCount;
        final boolean isVisible;
        final String titleText;
        int container1 = 0;
        int view1 = 0;
        // Reading and zeroing the flags in one locked step means a concurrent setter either lands
        // before the snapshot or leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        itemCount = this.mItemCount;
        isVisible = this.mVisible;
        titleText = this.mTitle;
        boolean itemCountVisible = false;
        // Mask 9 is count bit 1 plus full bit 8. For example, setItemCount(0) leaves flags at 1,
        // so the container becomes GONE while the separators (mask 10) and the title (mask 12) are
        // left untouched.
        if ((dirtyFlags & 9) != 0) {
            itemCountVisible = (itemCount > 0);
            if ((dirtyFlags & 9) != 0) {
                if (itemCountVisible) {
                    dirtyFlags |= 0x20;
                } else {
                    dirtyFlags |= 0x10;
                }
            }
            if (itemCountVisible) {
                container1 = View.VISIBLE;
            } else {
                container1 = View.GONE;
            }
        }
        // Mask 10 is visible bit 2 plus bit 8; true shows all separators and false hides them.
        if ((dirtyFlags & 10) != 0) {
            if ((dirtyFlags & 10) != 0) {
                if (isVisible) {
                    dirtyFlags |= 0x80;
                } else {
                    dirtyFlags |= 0x40;
                }
            }
            if (isVisible) {
                view1 = View.VISIBLE;
            } else {
                view1 = View.GONE;
            }
        }
        // Mask 12 is title bit 4 plus bit 8, and the text is set through
        // TextStyleUtils.setLazyText.
        if ((dirtyFlags & 12) != 0) {
            TextStyleUtils.setLazyText(this.titleView, titleText);
        }
        // Each visibility is applied only under the same mask that computed it, so the default 0
        // in container1 and view1 is never applied unless it was computed.
        if ((dirtyFlags & 9) != 0) {
            this.container.setVisibility(container1);
        }
        if ((dirtyFlags & 10) != 0) {
            this.separatorOne.setVisibility(view1);
            this.separatorTwo.setVisibility(view1);
            this.separatorThree.setVisibility(view1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 369, 583 and 507 are the ones the matching setters notify; any other id returns
        // false so the caller knows the variable was not bound here.
        if (369 == variableId) {
            setItemCount((int) variable);
        } else if (583 == variableId) {
            setVisible((boolean) variable);
        } else if (507 != variableId) {
            return false;
        } else {
            setTitle((String) variable);
        }
        return true;
    }

    public final void setItemCount(int itemCount) {
        this.mItemCount = itemCount;
        // The lock guards the flags that executeBindings reads and clears under the same monitor.
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(369);
        super.requestRebind();
    }

    public final void setVisible(boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(583);
        super.requestRebind();
    }

    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(507);
        super.requestRebind();
    }
}
