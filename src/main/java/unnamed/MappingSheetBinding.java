/*
 * Binds a PrimeMappingSuccess model to a four-view sheet layout: the header text view shows the
 * model's header and is hidden when it is empty, and a second text view is hidden when the
 * call-to-action text is empty. Setters record changes as bits in dirtyFlags and request a rebind;
 * executeBindings takes and clears those bits under the object lock and updates only the views
 * they cover. The constructor ends with invalidateAll, so the first pass refreshes everything.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.PrimeMappingSuccess;

public final class MappingSheetBinding extends DataBindingBase2 {
    public static final SparseIntArray sViewIdIndexes;
    /**
     * Bit 1 means the model changed and bit 2 means a full refresh; executeBindings tests both
     * through the mask 3.
     */
    public long dirtyFlags;
    public PrimeMappingSuccess mMappingSuccess;
    public final ImageView mboundView1;
    public final MontserratSemiBoldTextView mboundView2;
    public final FaustinaBoldTextView mboundView4;

    public MappingSheetBinding(DataBindingComponent dataBindingComponent, View rootView) {
        super(rootView, 0, dataBindingComponent);
        this.dirtyFlags = -1;
        // Four slots: 0 is the root ConstraintLayout, 1 the header view, 2 the call-to-action
        // view, and 3 the close image placed there by sViewIdIndexes.
        Object[] bindings = ViewDataBinding2.mapBindings(dataBindingComponent, rootView, 4, null, sViewIdIndexes);
        this.mboundView1 = (ImageView) bindings[3];
        this.mboundView2 = (MontserratSemiBoldTextView) bindings[2];
        this.mboundView2.setTag(null);
        ConstraintLayout mboundView3 = (ConstraintLayout) bindings[0];
        mboundView3.setTag(null);
        this.mboundView4 = (FaustinaBoldTextView) bindings[1];
        this.mboundView4.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; bit 2 alone is enough for executeBindings to
                // update every view.
                this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Only id 102 is handled; any other id returns false so the caller knows this binding
        // ignored it.
        if (102 != variableId) {
            z = false;
        } else {
            setMappingSuccess((PrimeMappingSuccess) variable);
        }
        return z;
    }

    public void setMappingSuccess(PrimeMappingSuccess MappingSuccess) {
        this.mMappingSuccess = MappingSuccess;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the next executeBindings
            // sees the change.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        String mappingSuccessCtaText;
        String mappingSuccessHeader;
        int _boundValuemappingSuccessCtaTextCtaViewGONEViewVISIBLE;
        long dirtyFlags2;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setter running during
            // binding leaves its bit for the next pass instead of losing it.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PrimeMappingSuccess mappingSuccess = this.mMappingSuccess;
        int _boundValuemappingSuccessHeaderHeaderViewGONEViewVISIBLE = 0;
        if ((3 & dirtyFlags2) != 0) {
            if (mappingSuccess != null) {
                mappingSuccessHeader = mappingSuccess.getHeader();
                mappingSuccessCtaText = mappingSuccess.getCtaText();
            } else {
                // A null model is treated like empty texts, so both views end up hidden.
                mappingSuccessHeader = null;
                mappingSuccessCtaText = null;
            }
            boolean textEmptymappingSuccessHeader = TextUtils.isEmpty(mappingSuccessHeader);
            boolean textEmptymappingSuccessCtaText = TextUtils.isEmpty(mappingSuccessCtaText);
            if ((3 & dirtyFlags2) != 0) {
                if (textEmptymappingSuccessHeader) {
                    // Bits 4, 8, 16 and 32 only record which branch was taken in the local copy;
                    // nothing later in this method reads them.
                    dirtyFlags2 |= 8;
                } else {
                    dirtyFlags2 |= 4;
                }
            }
            if ((3 & dirtyFlags2) != 0) {
                if (textEmptymappingSuccessCtaText) {
                    dirtyFlags2 |= 32;
                } else {
                    dirtyFlags2 |= 16;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE: an empty header gives 8, while a header such
            // as "Done" gives 0.
            _boundValuemappingSuccessHeaderHeaderViewGONEViewVISIBLE = textEmptymappingSuccessHeader ? 8 : 0;
            _boundValuemappingSuccessCtaTextCtaViewGONEViewVISIBLE = textEmptymappingSuccessCtaText ? 8 : 0;
        } else {
            // When neither bit is set the views are not touched, so these defaults are never
            // applied.
            mappingSuccessHeader = null;
            _boundValuemappingSuccessCtaTextCtaViewGONEViewVISIBLE = 0;
        }
        if ((dirtyFlags2 & 3) != 0) {
            this.mboundView2.setVisibility(_boundValuemappingSuccessCtaTextCtaViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(_boundValuemappingSuccessHeaderHeaderViewGONEViewVISIBLE);
            // The header text is set even when the view is hidden, which is null for a null model.
            TextStyleUtils.setLazyText(this.mboundView4, mappingSuccessHeader);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.sheet_close, 3);
    }
}
