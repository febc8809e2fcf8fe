/*
 * Binds one String variable, text, into primeTextView for a header layout of six mapped views. The
 * constructor fills the view fields from mapBindings and then calls invalidateAll. setText marks
 * dirty bit 1, and invalidateAll sets bit 2. executeBindings takes and clears the flags under the
 * object's lock, then pushes text through TextStyleUtils.setLazyText when either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class PrimeNewsHeaderBinding extends DataBindingBase2  {

    /**
     * Maps layout ids to slots 2 to 5 of the bindings array; slots 0 and 1, the root and
     * primeTextView, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View divider;
    public final MontserratMediumTextView etPrimeTextView;
    public final LinearLayout llTopPrimeNews;
    public final MontserratMediumTextView primeTextView;
    public final RelativeLayout viewPrintEdition;
    /**
     * Value 1 means text changed and value 2 means a full rebind was requested; any nonzero value
     * makes hasPendingBindings true.
     */
    public long mDirtyFlags;
    public String mText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etPrimeTv, 2);
        sViewsWithIds.put(R.id.llTopPrimeNews, 3);
        sViewsWithIds.put(R.id.view_print_edition, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    public PrimeNewsHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        this.divider = (View) bindings[5];
        this.etPrimeTextView = (MontserratMediumTextView) bindings[2];
        this.llTopPrimeNews = (LinearLayout) bindings[3];
        // Starts fully dirty, but invalidateAll two lines later replaces this with 2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primeTextView = (MontserratMediumTextView) bindings[1];
        this.primeTextView.setTag(null);
        this.viewPrintEdition = (RelativeLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }


    public void setText(String text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 48 is the same variable id that setVariable routes to setText.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing together under the lock means a setText that arrives during
            // binding leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.mText;
        // Mask 3 covers both bits; after invalidateAll, 2 & 3 = 2, so the text is applied even if
        // it is still null.
        if ((dirtyFlags & 3) != 0) {

            TextStyleUtils.setLazyText(this.primeTextView, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 48 :
                setText((String) variable);
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observable fields, so it never reports a change from them.
        return false;
    }
}
