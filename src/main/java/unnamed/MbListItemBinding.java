/*
 * Binds a title into a ConstraintLayout row that includes a nested LevelIndicatorBinding, and
 * keeps the nested binding in step with the parent. setTitle marks bit 32, a full invalidation
 * marks bit 128, and a change reported by the nested binding marks bit 1. executeBindings applies
 * the title only for bits 32 or 128 and always runs the nested binding. Pending checks,
 * invalidation and the lifecycle owner are also passed on to the nested binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;

public final class MbListItemBinding extends MbListItemBindingBase {

    public static final LayoutIncludes includes;
    public static final SparseIntArray viewIdMap;
    
    public long dirtyFlags = -1L;

    static {
        // Five bound views: the include is registered under root index 0 and fills index 2 from
        // mb_list_item, while btn_close and view get indexes 3 and 4 from viewIdMap.
        String[] array = {"mb_list_item"};
        includes = new LayoutIncludes(5);
        includes.setIncludes(0, new int[]{2}, array, new int[]{R.layout.mb_list_item});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btn_close, 3);
        viewIdMap.put(R.id.view, 4);
    }

    public MbListItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(
                dataBindingComponent,
                view,
                DataBindingBase2.mapBindings(dataBindingComponent, view, 5, includes, viewIdMap)
        );
    }

    private MbListItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // The base class receives the btn_close image (3), the title (1), the included binding (2)
        // and the plain view (4). The root at index 0 only has its tag cleared.
        super(
                dataBindingComponent,
                view,
                (AppCompatImageView) objects[3],
                (MontserratBoldTextView) objects[1],
                (LevelIndicatorBinding) objects[2],
                (View) objects[4]
        );
        titleView.setTag(null);
        setContainedBinding(levelIndicator);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.setRootTag(view);
        ((DataBindingBase2) this).invalidateAll();
    }

    @Override
    public final void setTitle(String title) {
        super.title = title;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        String title = super.title;
        // 160 is 32 | 128, so after setTitle (flags 32) the title is set. If only the nested
        // binding changed (flags 1), then 1 & 160 is 0 and the title is left alone.
        if ((mDirtyFlags & 160) != 0) {
            TextStyleUtils.setLazyText(titleView, title);
        }
        // The nested binding is executed on every pass, whatever flags were taken here.
        DataBindingBase2.executeBindingsOn(levelIndicator);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding is asked outside the lock, so a parent with no dirty bits still
        // reports pending work held by its child.
        if (levelIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 128;
        }
        levelIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // Local field 0 is the nested binding; any other field id is ignored.
        if (n != 0) {
            return false;
        }
        return onChangeLevelIndicator((LevelIndicatorBinding) object, n2);
    }

    private boolean onChangeLevelIndicator(LevelIndicatorBinding levelIndicatorBinding, int n) {
        // Only property id 0 from the nested binding marks bit 1; other ids return false without
        // dirtying this binding.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        levelIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Ids 127, 119, 128, 289 and 120 are accepted after a cast that rejects a wrong type with
        // ClassCastException, and have no further effect here. Id 129 sets the title, and any
        // other id returns false.
        if (127 == variableId) {
            String value = (String) object;
            return true;
        }
        if (119 == variableId) {
            String value = (String) object;
            return true;
        }
        if (128 == variableId) {
            String value = (String) object;
            return true;
        }
        if (289 == variableId) {
            Boolean value = (Boolean) object;
            return true;
        }
        if (129 == variableId) {
            setTitle((String) object);
            return true;
        }
        if (120 == variableId) {
            String value = (String) object;
            return true;
        }
        return false;
    }
}
