/*
 * Binds five variables of an article row, a date, a headline, a summary and two Boolean flags,
 * onto the views that mapBindings finds in the layout. Each setter stores its value, sets its own
 * bit in dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock, then updates only the views whose bit, or the all-views bit 32, is set. The
 * constructor clears the views' binding tags and calls invalidateAll, so the first pass writes
 * every view.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.google.android.material.textview.MaterialTextView;

public final class ArticleItemBinding2 extends NewsCountBinding {
    /**
     * Maps the ids of four layout views to slots 6 to 9 of the array that mapBindings fills, where
     * the constructor picks them up.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Pending-change bits, guarded by synchronized(this): 1 date, 2 headline, 4 summary, 8
     * badgeVisible, 16 highlighted, 32 all views.
     */
    public long dirtyFlags;
    public final MontserratSemiBoldTextView headlineView;

    @Override
    public final void executeBindings() {
        long j;
        // Copying and clearing under the lock means a setter that runs during this pass leaves its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str3 = this.date;
        String str4 = this.headline;
        int i2;
        // Mask 33 is date bit 1 plus 32. TextUtils.isEmpty treats null as empty, so a null or
        // empty date gives 8 (View.GONE) and any other text gives 0 (View.VISIBLE).
        if ((j & 33) != 0) {
            boolean z = TextUtils.isEmpty(str3);
            if ((j & 33) != 0) {
                if (z) {
                    j |= 512;
                } else {
                    j |= 256;
                }
            }
            if (z) {
                i2 = 8;
            } else {
                i2 = 0;
            }
        } else {
            i2 = 0;
        }
        int i4 = 0;
        String str5 = this.summary;
        // Mask 40 is badgeVisible bit 8 plus 32; a false flag hides the badge layout with 8.
        if ((j & 40) != 0) {
            boolean z4 = DataBindingBase2.safeUnbox(this.badgeVisible);
            if ((j & 40) != 0) {
                if (z4) {
                    j |= 2048;
                } else {
                    j |= 1024;
                }
            }
            if (!z4) {
                i4 = 8;
            }
        }
        Boolean bool = this.highlighted;
        boolean z5 = false;
        int i5 = 0;
        // Mask 48 is highlighted bit 16 plus 32; this is the reverse of the badge rule, so a true
        // flag hides the content layout.
        if ((j & 48) != 0) {
            z5 = DataBindingBase2.safeUnbox(bool);
            if ((j & 48) != 0) {
                if (z5) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }
            if (z5) {
                i5 = 8;
            }
        }
        // Mask 34 is headline bit 2 plus 32. After setSummary alone, j is 4, so of the masks below
        // only 36 matches and only the summary text is written.
        long j2 = 34;
        if ((j & j2) != 0) {
            TextStyleUtils.setLazyText(this.headlineView, str4);
        }
        if ((j & 48) != 0) {
            this.contentLayout.setVisibility(i5);
        }
        if ((j & 36) != 0) {
            TextStyleUtils.setLazyText(this.summaryView, str5);
        }
        if ((j & 33) != 0) {
            this.dateView.setVisibility(i2);
            TextStyleUtils.setLazyText(this.dateView, str3);
        }
        if ((j & 40) != 0) {
            this.badgeLayout.setVisibility(i4);
        }
    }

    /**
     * Every setter works in the same order: store the value, set its bit under the lock, report
     * its property id, then request a rebind. Summary uses bit 4 and id 80.
     */
    @Override
    public final void setSummary(String str) {
        this.summary = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public final void setDate(String str) {
        this.date = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public final void setHighlighted(Boolean bool) {
        this.highlighted = bool;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public final void setBadgeVisible(Boolean bool) {
        this.badgeVisible = bool;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(324);
        super.requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.divider, 6);
        sparseIntArray.put(R.id.shadow, 7);
        sparseIntArray.put(R.id.container, 8);
        sparseIntArray.put(R.id.news_container, 9);
    }

    public ArticleItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, DataBindingBase2.mapBindings(dataBindingComponent, view, 10, null, VIEWS_WITH_IDS));
    }

    private ArticleItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (View) objArr[6], (LinearLayout) objArr[9], (RelativeLayout) objArr[1], (View) objArr[7],
                (MontserratBoldTextView) objArr[2], (MaterialTextView) objArr[3], (LinearLayout) objArr[4]);
        ConstraintLayout containerLayout = (ConstraintLayout) objArr[8];
        ConstraintLayout rootLayout = (ConstraintLayout) objArr[0];
        // All bits are set until invalidateAll below narrows the value to 32.
        this.dirtyFlags = -1;
        rootLayout.setTag(null);
        this.headlineView = (MontserratSemiBoldTextView) objArr[5];
        this.headlineView.setTag(null);
        this.contentLayout.setTag(null);
        this.summaryView.setTag(null);
        this.dateView.setTag(null);
        this.badgeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit, including the all-views bit, is still set.
        synchronized (this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void setHeadline(String str) {
        this.headline = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(416);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Bit 32 alone already selects every view, because
            // each mask in executeBindings includes it.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // This always returns false, so a field change reported here never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Routes by the same ids the setters report: 81 date, 416 headline, 80 summary, 324
        // badgeVisible, 303 highlighted. An unknown id returns false, and a value of the wrong
        // type fails the cast with ClassCastException.
        if (81 == i) {
            setDate((String) obj);
        } else if (416 == i) {
            setHeadline((String) obj);
        } else if (80 == i) {
            setSummary((String) obj);
        } else if (324 == i) {
            setBadgeVisible((Boolean) obj);
        } else if (303 != i) {
            return false;
        } else {
            setHighlighted((Boolean) obj);
        }
        return true;
    }
}
