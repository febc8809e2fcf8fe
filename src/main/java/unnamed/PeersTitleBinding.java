/*
 * Binds a title row layout that has no variables: the constructor looks up the root, separator and
 * title views once, and the binding methods only track a dirty flag. VIEW_IDS tells mapBindings
 * which slot each view id fills.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class PeersTitleBinding extends DataBindingBase2 {

    public static final SparseIntArray VIEW_IDS;
    public final MontserratMediumTextView titleText;
    public final RelativeLayout root;
    public long dirtyFlags;

    public PeersTitleBinding(DataBindingComponent component, View root) {
        super(root, 0, component);

        // Three slots: index 0 is the root RelativeLayout, and VIEW_IDS puts the separator in slot
        // 1 and the title in slot 2.
        Object[] tagBindings = DataBindingBase2.mapBindings(component, root, 3, null, VIEW_IDS);

        ImageView seprator = (ImageView) tagBindings[1];
        MontserratMediumTextView title = (MontserratMediumTextView) tagBindings[2];
        RelativeLayout relativeLayout = (RelativeLayout) tagBindings[0];

        this.titleText = title;
        this.root = relativeLayout;
        // Flags start all set; invalidateAll below narrows them to bit 0 and asks for a rebind.
        dirtyFlags = ~0L;
        this.root.setTag(null);
        // This root is the constructor's View parameter, not the field of the same name.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to write, so a pass only clears the pending
            // state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object bindingObj, int innerFieldId) {
        return false;
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.peers_title_seprator, 1);
        VIEW_IDS.put(R.id.peers_title_tv, 2);
    }
}
