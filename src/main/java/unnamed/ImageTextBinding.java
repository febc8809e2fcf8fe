/*
 * Data binding for a row with a title, an icon and a detail text, where one visible flag shows or
 * hides the title and icon together. Setters record a dirty bit and request a rebind, and
 * executeBindings applies only the changed parts; bit 0x8 is the full-refresh bit that every mask
 * includes.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratMediumTextView;

public final class ImageTextBinding extends DataBindingBase2 {
    public final FaustinaBoldTextView itemTextDetail;
    public final ImageView itemTextIcon;
    public final MontserratMediumTextView itemTextTitle;
    public Boolean mVisible;
    public String mDetailText;
    public String mTitleText;
    /**
     * Pending changes: 0x1 visible, 0x2 detail text, 0x4 title text, 0x8 full refresh; read and
     * written under synchronized(this).
     */
    public long mDirtyFlags;

    public ImageTextBinding(DataBindingComponent bindingComponent, View root) {
        // Four views: slot 0 is the root RelativeLayout and slots 1 to 3 the title, icon and
        // detail views; there are no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ImageTextBinding(final DataBindingComponent bindingComponent, final View root,
                             final Object[] bindings) {
        super(root, 0, bindingComponent);

        this.itemTextTitle = (MontserratMediumTextView) bindings[1];
        this.itemTextDetail = (FaustinaBoldTextView) bindings[3];
        this.itemTextIcon = (ImageView) bindings[2];

        mDirtyFlags = -1L;

        this.itemTextTitle.setTag(null);
        this.itemTextDetail.setTag(null);
        this.itemTextIcon.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void setVisible(final Boolean Visible) {
        this.mVisible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    public final void setDetailText(final String DetailText) {
        this.mDetailText = DetailText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    public final void setTitleText(final String TitleText) {
        this.mTitleText = TitleText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change made during this bind
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Boolean visible = mVisible;
        String detailText = mDetailText;
        String titleText = mTitleText;
        int visibleMultiViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // True gives VISIBLE and false GONE, the reverse of a hide flag; the detail view is
            // never touched by this flag.
            boolean safeUnboxVisible = DataBindingBase2.safeUnbox(visible);

            if ((dirtyFlags & 0x9L) != 0) {
                if (safeUnboxVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            visibleMultiViewVISIBLEViewGONE = safeUnboxVisible ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.itemTextTitle.setVisibility(visibleMultiViewVISIBLEViewGONE);
            this.itemTextIcon.setVisibility(visibleMultiViewVISIBLEViewGONE);
        }
        // Example: after setTitleText alone the flags are 0x4, so only this title update runs; the
        // visibility and detail blocks need bits 0x1 or 0x8 and 0x2 or 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            TextStyleUtils.setLazyText(this.itemTextTitle, titleText);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            TextStyleUtils.setLazyText(this.itemTextDetail, detailText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to the full-refresh bit alone, which every mask in executeBindings includes.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        boolean variableSet = true;
        if (329 == variableId) {
            setVisible((Boolean) variable);
        } else if (222 == variableId) {
            setDetailText((String) variable);
        } else if (58 == variableId) {
            setTitleText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
