/*
 * Binds one title string into a closable header layout. setTitle or setVariable stores the value,
 * marks bit 1 dirty and requests a rebind. executeBindings later takes and clears the flags under
 * the lock, then pushes the title into titleView when bit 1 or the full-rebind bit 2 is set. Every
 * access to dirtyFlags goes through synchronized(this), so a setter on one thread and the rebind
 * on another agree on what is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;

public final class ClosableTitleBinding extends DataBindingBase2  {
    public long dirtyFlags;

    public final MontserratBoldTextView titleView;
    public String title;

    public static final SparseIntArray SPARSE_IDS;
    static {
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(R.id.btn_close, 2);
    }

    public ClosableTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        final Object[] views = DataBindingBase2.mapBindings(bindingComponent, root, 3, null, SPARSE_IDS);
        this.titleView = (MontserratBoldTextView)views[1];
        this.titleView.setTag(null);

        dirtyFlags =  -1L;
        ((LinearLayout)views[0]).setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only binding id 752 is handled, and its value must be a String or the cast throws
        // ClassCastException; any other id returns false.
        if( 752 == variableId) {
            setTitle((String)variable);
            return true;
        }
        return false;
    }

    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(752);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String title = this.title;
        if( (dirtyFlags & 3L) != 0L) {
            TextStyleUtils.setLazyText(this.titleView, title);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the flags rather than ORing them in; bit 2 alone still satisfies the mask 3
            // checked in executeBindings, so the title is applied.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
