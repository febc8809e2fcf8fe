/*
 * Binds a layout holding a header, a sub-header and a call-to-action button, with no variables to
 * bind. The constructor maps views into a four-slot array, tags the root and marks everything
 * dirty. invalidateAll and executeBindings then set and clear a single dirty value, which
 * hasPendingBindings reads under the same lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratExtraBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class ClassHeaderBinding extends DataBindingBase2
{

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static 
    {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIdMap = sparseintarray;
        sparseintarray.put(R.id.mclass_header, 1);
        viewIdMap.put(R.id.mclass_sub_header, 2);
        viewIdMap.put(R.id.mclass_cta_btn, 3);
    }

    public ClassHeaderBinding(DataBindingComponent databindingcomponent, View view)
    {
        super(view, 0, databindingcomponent);
        // All bits are set so the binding counts as pending until the first executeBindings.
        dirtyFlags = -1L;
        Object aobj[] = mapBindings(databindingcomponent, view, 4, null, viewIdMap);
        ConstraintLayout constraintlayout = (ConstraintLayout)aobj[0];
        MontserratBoldTextView view1 = (MontserratBoldTextView)aobj[3];
        MontserratExtraBoldTextView view2 = (MontserratExtraBoldTextView)aobj[1];
        MontserratMediumTextView view3 = (MontserratMediumTextView)aobj[2];
        constraintlayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Clears the flags only; no view is written because the binding has no expressions.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags == 0L)
                return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        // Reports every variable as handled, though nothing is stored.
        return true;
    }
}
