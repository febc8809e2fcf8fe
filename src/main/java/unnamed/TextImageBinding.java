/*
 * Binds one text variable, used as an image source. setText sets dirty bit 1, invalidateAll sets
 * bit 2, and executeBindings loads the text into the image view through loadImage16x9 whenever
 * either bit was set.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class TextImageBinding extends DataBindingBase2 {
    public long mDirtyFlags;
    public final AppCompatImageView imageView;
    public String text;

    @SuppressWarnings("unchecked")
    public TextImageBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // Every bit starts dirty; the invalidateAll call at the end of the constructor then sets
        // the flags to 2.
        this.mDirtyFlags = -1;
        // Two slots: slot 0 is the root layout and slot 1 is the image view.
        Object[] objArr = DataBindingBase2.mapBindings(dataBindingComponent, view, 2, null, null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.imageView = (AppCompatImageView) objArr[1];
        this.imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void setText(String text) {
        this.text = text;
        // Guarded by the lock that executeBindings uses, so a change made while a pass runs stays
        // marked for the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(755);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.text;
        // Mask 3 is text (1) or invalidate-all (2); the image is reloaded only in those cases.
        if ((j & 3) != 0) {
            UiHelpers.loadImage16x9(this.imageView, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 755 is handled; any other id returns false without changes.
        if (755 != i) {
            return false;
        }
        setText((String) obj);
        return true;
    }
}
