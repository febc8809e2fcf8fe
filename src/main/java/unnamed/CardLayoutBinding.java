/*
 * Binds a card's title, headline, body, italic line and image URL to views found once at
 * construction. Setters store the value, set one dirty bit, announce a property id and request a
 * rebind. executeBindings snapshots and clears the bits under the lock, then updates only the
 * views whose bit, or the all-views bit 32, is set. Text goes through TextStyleUtils.setLazyText
 * and the image through UiHelpers.loadImage16x9.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumItalicTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class CardLayoutBinding extends DataBindingBase {
    /**
     * Ids for slots 6 to 9; the card view in slot 6 is not kept, and the three dividers in 7 to 9
     * are stored but get no bound values.
     */
    public static final SparseIntArray viewIdMap;
    public String bodyText;
    public final MontserratRegularTextView bodyView;
    public final View divider1;
    public final View divider2;
    /**
     * Bit 1 is titleText, 2 bodyText, 4 italicText, 8 headlineText, 16 imageUrl and 32 everything.
     */
    public long dirtyFlags;
    public String headlineText;
    public final MontserratBoldTextView headlineView;
    public final ImageView imageView;
    public String imageUrl;
    public String italicText;
    public final MontserratMediumItalicTextView italicView;
    public final View rightDivider;
    public String titleText;
    public final MontserratRegularTextView titleView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.card_view, 6);
        viewIdMap.put(R.id.rightDiv, 7);
        viewIdMap.put(R.id.div1, 8);
        viewIdMap.put(R.id.div2, 9);
    }

    public CardLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // Collects 10 slots: slot 0 holds a ConstraintLayout, 1 to 5 the bound views, and 6 to 9
        // the ids in viewIdMap.
        this(dataBindingComponent, view, DataBindingBase.mapBindings(dataBindingComponent, view, 10, null, viewIdMap));
    }

    // Views are looked up once and handed in here.
    private CardLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(view, 0, dataBindingComponent);
        // Slot order differs from field order: 1 is headline, 2 italic, 3 body, 4 title and 5
        // image. A layout change that renumbers slots must be mirrored here.
        this.titleView = (MontserratRegularTextView) bindings[4];
        this.headlineView = (MontserratBoldTextView) bindings[1];
        this.bodyView = (MontserratRegularTextView) bindings[3];
        this.italicView = (MontserratMediumItalicTextView) bindings[2];
        this.divider1 = (View) bindings[8];
        this.divider2 = (View) bindings[9];
        this.imageView = (ImageView) bindings[5];
        this.rightDivider = (View) bindings[7];
        // Replaced by the 32 that invalidateAll sets below, so the first pass binds every view.
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.headlineView.setTag(null);
        this.bodyView.setTag(null);
        this.italicView.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void setTitleText(String str) {
        this.titleText = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Snapshot and reset happen in one locked step, so a setter racing with this pass keeps
        // its bit for the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.titleText;
        String str2 = this.bodyText;
        String str3 = this.italicText;
        String str4 = this.headlineText;
        String str5 = this.imageUrl;
        long j2 = j & 33;
        int i = 0;
        if ((j2 != 0) & (j2 != 0)) {
            // An empty or null title makes titleView INVISIBLE (4), keeping its space in the
            // layout, instead of GONE; for example, setTitleText("") gives j=1, j&33=1, visibility
            // 4 and empty text.
            boolean zIsEmpty = TextUtils.isEmpty(str);
            if ((j2 != 0) & (j2 != 0)) {
                j |= zIsEmpty ? 64L : 128L;
            }
            i = zIsEmpty ? 4 : 0;
        }
        long j3 = 34 & j;
        // Each mask pairs one property bit with 32: 34 is body, 36 italic, 40 headline and 48
        // image.
        long j4 = j & 36;
        long j5 = j & 40;
        long j6 = j & 48;
        if ((33 & j) != 0) {
            this.titleView.setVisibility(i);
            TextStyleUtils.setLazyText(this.titleView, str);
        }
        if (j5 != 0) {
            TextStyleUtils.setLazyText(this.headlineView, str4);
        }
        if (j3 != 0) {
            TextStyleUtils.setLazyText(this.bodyView, str2);
        }
        if (j4 != 0) {
            TextStyleUtils.setLazyText(this.italicView, str3);
        }
        if (j6 != 0) {
            UiHelpers.loadImage16x9(this.imageView, str5);
        }
    }

    public final void setHeadlineText(String str) {
        this.headlineText = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public final void setBodyText(String str) {
        this.bodyText = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    public final void setItalicText(String str) {
        this.italicText = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
            // True while any bit is set, so a pending setter or invalidateAll call still awaits
            // executeBindings.
            return (j == 0) & (j == 0) ? false : true;
        }
    }

    public final void setImageUrl(String str) {
        this.imageUrl = str;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 32 instead of ORing, so earlier per-property bits are replaced by the bit
            // that selects every view.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing observable is registered with the base, so field changes never trigger a rebind
        // here.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids mirror the setters' notifyPropertyChanged calls; unknown ids return false, and a
        // non-String value throws ClassCastException.
        if (1 == i) {
            setTitleText((String) obj);
            return true;
        }
        if (117 == i) {
            setBodyText((String) obj);
            return true;
        }
        if (118 == i) {
            setItalicText((String) obj);
            return true;
        }
        if (22 == i) {
            setHeadlineText((String) obj);
            return true;
        }
        if (267 != i) {
            return false;
        }
        setImageUrl((String) obj);
        return true;
    }
}
