/*
 * Binds an ad card's title, description, image URL, CTA text and visibility flag to views found
 * once at construction. Each setter stores its value, sets one bit in dirtyFlags, announces its
 * property id and requests a rebind. executeBindings later snapshots and clears the bits under the
 * object lock, then touches only the views whose bit, or the all-views bit 32, is set. setVariable
 * lets generic binding code reach the same setters by numeric id.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;
import com.ixvevel.colombia.android.service.AdView;

public final class AdLayoutBinding extends DataBindingBase {
    /**
     * Maps layout ids to binding slots 6 to 8; mapBindings fills those slots, but none of those
     * views is kept in a field here.
     */
    public static final SparseIntArray viewIdMap;
    public Boolean adVisible;
    public final RelativeLayout adLayout;
    public final CustomImageView adImage;
    public String ctaText;
    public final AppCompatButton ctaButton;
    public String description;
    public final TextView descriptionView;
    public String imageUrl;
    /**
     * Bit 1 is title, 2 description, 4 adVisible, 8 imageUrl, 16 ctaText and 32 everything;
     * executeBindings ORs further bits 64 to 512 into its local copy only.
     */
    public long dirtyFlags;
    public String title;
    public final TextView titleView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.ad_ll_title, 6);
        viewIdMap.put(R.id.logo_colombia, 7);
        viewIdMap.put(R.id.ad_tv_ad, 8);
    }

    public AdLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // Collects 9 slots: slot 0 holds an AdView, 1 to 5 the bound views, and 6 to 8 the ids
        // from viewIdMap.
        this(dataBindingComponent, view, DataBindingBase.mapBindings(dataBindingComponent, view, 9, null, viewIdMap));
    }

    // Views are looked up once and handed in here.
    private AdLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(view, 0, dataBindingComponent);
        this.adLayout = (RelativeLayout) bindings[1];
        this.ctaButton = (AppCompatButton) bindings[2];
        this.adImage = (CustomImageView) bindings[5];
        this.titleView = (TextView) bindings[4];
        this.descriptionView = (TextView) bindings[3];
        // Overwritten by invalidateAll below, which leaves only bit 32 set, so the first
        // executeBindings applies every view.
        this.dirtyFlags = -1L;
        this.adLayout.setTag(null);
        this.ctaButton.setTag(null);
        this.adImage.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        ((AdView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void setTitle(String str) {
        this.title = str;
        // The lock guards only the flag word, and title is written before it; without this bit
        // executeBindings would skip titleView.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Taking and zeroing the flags in one locked step means a setter running meanwhile keeps
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.title;
        String str2 = this.description;
        Boolean bool = this.adVisible;
        String str3 = this.imageUrl;
        String str4 = this.ctaText;
        long j2 = 36 & j;
        int iSafeUnbox = 0;
        int i = 0;
        // An unboxed true gives 0 (VISIBLE) and false gives 8 (GONE); for example,
        // setAdVisible(false) sets bit 4, j&36 is 4, so adLayout gets 8.
        if ((j2 != 0) & (j2 != 0)) {
            boolean zSafeUnbox = DataBindingBase.safeUnbox(bool);
            if ((j2 != 0) & (j2 != 0)) {
                j |= zSafeUnbox ? 512L : 256L;
            }
            i = zSafeUnbox ? 0 : 8;
        }
        long j3 = j & 48;
        if ((j3 != 0) & (j3 != 0)) {
            // An empty or null CTA hides the button (8) instead of showing it blank; for example,
            // setCtaText("") gives j=16, j&48=16 and visibility 8.
            boolean zIsEmpty = TextUtils.isEmpty(str4);
            if ((j3 != 0) & (j3 != 0)) {
                j |= zIsEmpty ? 128L : 64L;
            }
            iSafeUnbox = zIsEmpty ? 8 : 0;
        }
        long j4 = j & 36;
        if ((j4 != 0) & (j4 != 0)) {
            this.adLayout.setVisibility(i);
        }
        if ((j & 48) != 0) {
            this.ctaButton.setVisibility(iSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctaButton, str4);
        }
        if ((40 & j) != 0) {
            // Runs on bit 8 or 32; how the URL is loaded is left to UiHelpers.loadImage16x9.
            UiHelpers.loadImage16x9(this.adImage, str3);
        }
        if ((j & 33) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str);
        }
        if ((j & 34) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, str2);
        }
    }

    public final void setCtaText(String str) {
        this.ctaText = str;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public final void setImageUrl(String str) {
        this.imageUrl = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    public final void setAdVisible(Boolean bool) {
        this.adVisible = bool;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(571);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
            // True while any bit is set, meaning a setter or invalidateAll has run since the last
            // executeBindings.
            return (j == 0) & (j == 0) ? false : true;
        }
    }

    public final void setDescription(String str) {
        this.description = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(728);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: bit 32 alone makes every branch of executeBindings run.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The base is built with 0 observable fields, so there is nothing here to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids match the setters' notifyPropertyChanged ids; a value of the wrong type throws
        // ClassCastException, and an unknown id returns false.
        if (46 == i) {
            setTitle((String) obj);
            return true;
        }
        if (728 == i) {
            setDescription((String) obj);
            return true;
        }
        if (571 == i) {
            setAdVisible((Boolean) obj);
            return true;
        }
        if (267 == i) {
            setImageUrl((String) obj);
            return true;
        }
        if (94 != i) {
            return false;
        }
        setCtaText((String) obj);
        return true;
    }
}
