/*
 * Binds an icon and a keyword into an item view. Each setter stores its value, sets a dirty bit (1
 * for the icon, 2 for the keyword) and requests a rebind. setVariable routes ids 154 and 148 to
 * those setters. executeBindings snapshots and clears the bits under a lock, then updates only the
 * views whose bits are set. Bit 4, set by invalidateAll, covers both views.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;

public final class ForYouItemBinding extends DataBindingBase2 {
    public long dirtyFlags;
    public Drawable icon;
    
    public final AppCompatImageView iconView;
    
    public final MontserratMediumTextView keywordView;
    public String keyword;
    

    public ForYouItemBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // There are three slots: 0 is the root LinearLayout, 1 is the icon and 2 is the keyword
        // text.
        Object[] objArrMapBindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 3, null, null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArrMapBindings[1];
        MontserratMediumTextView montserratMediumTextView = (MontserratMediumTextView) objArrMapBindings[2];
        LinearLayout linearLayout = (LinearLayout) objArrMapBindings[0];
        this.iconView = appCompatImageView;
        this.keywordView = montserratMediumTextView;

        // invalidateAll at the end of the constructor overwrites this with 4.
        this.dirtyFlags = -1L;
        appCompatImageView.setTag(null);
        montserratMediumTextView.setTag(null);
        
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void setIcon(Drawable drawable) {
        this.icon = drawable;
        synchronized (this) {
            // OR keeps bits that are already pending. Setting the icon and then the keyword before
            // a rebind leaves 3, so both views update.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    public final void setKeyword(String str) {
        this.keyword = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override 
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The read and the reset share one lock. A setter that runs right after this marks its
            // bit on the cleared value and requests its own rebind.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Drawable drawable = this.icon;
        String str = this.keyword;
        // Mask 6 is the keyword bit 2 plus bit 4. Mask 5 is the icon bit 1 plus bit 4. For
        // example, flags of 2 give 2&5 = 0 and 2&6 = 2, so only the text is set.
        long j2 = j & 6;
        if ((j & 5) != 0) {
            this.iconView.setImageDrawable(drawable);
        }
        if (j2 != 0) {
            TextStyleUtils.setLazyText(this.keywordView, str);
        }
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override 
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, so pending bits are replaced by 4. Both masks include
            // 4, so both views refresh.
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override 
    public final boolean setVariable(int i, Object obj) {
        // Unknown ids return false. A value of the wrong type throws ClassCastException in the
        // cast.
        if (154 == i) {
            setIcon((Drawable) obj);
            return true;
        }
        if (148 != i) {
            return false;
        }
        setKeyword((String) obj);
        return true;
    }

    @Override 
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
