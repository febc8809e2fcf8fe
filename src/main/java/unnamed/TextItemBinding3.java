/*
 * Binds one text view to the String variable text, whose variable id is 720. setText sets dirty
 * bit 1 and asks for a rebind, invalidateAll sets bit 2, and executeBindings writes the text
 * through TextStyleUtils.setLazyText when either bit was set.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;

public final class TextItemBinding3 extends DataBindingBase2 {
    public static final int ID_COUNT;
    public long dirtyFlags = -1L;
    public String text;
    public final MontserratRegularTextView textView;

    static {
        ID_COUNT = 0;
    }


    public TextItemBinding3(DataBindingComponent databindingcomponent, View view) {
        super(view, 0, databindingcomponent);
        // One slot: the root view is the text view itself.
        Object aobj[] = DataBindingBase2.mapBindings(databindingcomponent, view, 1, null, null);
        textView = (MontserratRegularTextView)aobj[0];
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // Read and cleared together under the lock, so a setText racing this call lands in
            // this pass or the next one.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        String s = text;
        // Mask 3 covers both bits. Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so
        // the text is written even without a setText.
        long l1 = l & 3L;
        if (l1 != 0L) {
            TextStyleUtils.setLazyText(textView, s);
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean flag = true;
        // Only id 720 is accepted; any other id returns false and changes nothing.
        if (i == 720) {
            setText((String)obj);

        } else {
            flag = false;
        }
        return flag;
    }


    public final void setText(String s) {
        text = s;
        synchronized (this) {
            dirtyFlags = 1L | dirtyFlags;
        }
        notifyPropertyChanged(720);
        super.requestRebind();
    }
}
