/*
 * Binds a heading, subheading, caption text and a visibility flag to a screener card layout. A
 * dirty bit mask records which inputs changed. Each setter stores its value in a superclass field,
 * sets one bit, notifies the property id that setVariable maps to that setter, and requests a
 * rebind. executeBindings takes and clears the mask under the lock, then updates only the views
 * whose bits are set, or all of them when bit 32 from invalidateAll is set.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.screener.model.ScreenerMaster;

public final class ScreenerBinding extends TextStyleBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final MontserratSemiBoldTextView countView;
    /**
     * The bits are 2 for heading, 4 for subheading, 8 for caption, 16 for the visibility flag and
     * 32 for a full refresh. The constructor's invalidateAll replaces the initial -1 with 32.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.ll_count, 5);
        viewIdMap.put(R.id.barrier, 6);
    }

    public ScreenerBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings returns seven slots. Slots 5 and 6 come from viewIdMap; the layout count and
        // barrier are cast but not kept.
        this(dataBindingComponent, view, DataBindingBase2.mapBindings(dataBindingComponent, view, 7, null, viewIdMap));
    }

    private ScreenerBinding(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        // Slot 4 becomes the superclass root view, slot 2 the regular text and slot 1 the semibold
        // text. Slot 3 is countView and slot 0 the outer ConstraintLayout.
        super(dataBindingComponent, view, (View) os[4], (MontserratRegularTextView) os[2], (MontserratSemiBoldTextView) os[1]);
        Barrier barrier = (Barrier) os[6];
        LinearLayout countLayout = (LinearLayout) os[5];
        super.rootView.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        this.countView = (MontserratSemiBoldTextView) os[3];
        this.countView.setTag(null);
        this.regularText.setTag(null);
        this.semiBoldText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void setHeading(String str) {
        // setHeading writes the caption field and bit 8, which executeBindings shows in countView.
        super.caption = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        int br = 0;
        int count2;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String heading = super.heading;
        String subHeading = super.subheading;
        String desc = super.caption;
        Boolean visible = this.flag;
        // Mask 36 is 4 | 32. An empty or null subheading gives 8 (View.GONE) for regularText,
        // anything else gives 0 (View.VISIBLE).
        if ((dirtyFlags & 36) != 0) {
            boolean empty = TextUtils.isEmpty(subHeading);
            dirtyFlags |= empty ? 128 : 64;
            count2 = empty ? 8 : 0;
        } else {
            count2 = 0;
        }
        // Mask 0x30 is 16 | 32. A true flag gives 8, which hides rootView; false gives 0.
        if ((dirtyFlags & 0x30) != 0) {
            boolean unboxed = DataBindingBase2.safeUnbox(visible);
            dirtyFlags |= unboxed ? 0x200 : 256;
            br = unboxed ? 8 : 0;
        }
        if ((dirtyFlags & 0x30) != 0) {
            this.rootView.setVisibility(br);
        }
        // Mask 40 is 8 | 32, so countView refreshes on setHeading or a full refresh.
        if ((dirtyFlags & 40) != 0) {
            TextStyleUtils.setLazyText(this.countView, desc);
        }
        if ((dirtyFlags & 36) != 0) {
            this.regularText.setVisibility(count2);
            TextStyleUtils.setLazyText(this.regularText, subHeading);
        }
        // Mask 34 is 2 | 32, so semiBoldText refreshes on setCaption or a full refresh.
        if ((dirtyFlags & 34) != 0) {
            TextStyleUtils.setLazyText(this.semiBoldText, heading);
        }
    }

    @Override
    public final void setSubheading(String str) {
        super.subheading = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public final void setCaption(String str) {
        // setCaption writes the heading field and bit 2, which executeBindings shows in
        // semiBoldText.
        super.heading = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public final void setVisible(Boolean n) {
        this.flag = n;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        this.notifyPropertyChanged(316);
        super.requestRebind();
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
            // Assigning rather than OR-ing is enough here, since bit 32 already makes every view
            // refresh.
            this.dirtyFlags = 32;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        switch (n) {
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Id 344 is cast and accepted but its value is not kept. Ids 82, 81, 79 and 316 go to
        // their setters, and any other id returns false.
        if (344 == n) {
            ScreenerMaster master = (ScreenerMaster) object;
            return true;
        } else {
            if (82 == n) {
                this.setCaption(((String) object));
                return true;
            } else {
                if (81 == n) {
                    this.setSubheading(((String) object));
                    return true;
                } else {
                    if (79 == n) {
                        this.setHeading(((String) object));
                        return true;
                    } else {
                        if (316 == n) {
                            this.setVisible(((Boolean) object));
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

}
