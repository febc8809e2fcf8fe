/*
 * Binds a listing header layout. Three setters store a title, subtitle and divider kind, mark one
 * dirty bit each and request a rebind. executeBindings later reads the stored values once: the
 * divider decides which views are shown or hidden, and the title and subtitle feed only the icon
 * load. dirtyFlags is the only state the setters and executeBindings share, and it is read and
 * written under a lock on this, so changes made before a pass runs are merged into that pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomHScrollView;
import com.et.reader.models.PrimeHomeListingDivider;

public final class ListingHeaderBinding extends DataBindingBase2 {
    
    /**
     * Gives the header, market time and scroll views fixed slots 9, 10 and 11 in the twelve-entry
     * array built in the constructor.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.header, 9);
        sViewIds.put(R.id.market_time, 10);
        sViewIds.put(R.id.hScrollView, 11);
    }
    
    public final View headerContainer;
    public final CustomHScrollView scrollView;
    public final MontserratRegularTextView marketTimeText;
    public final AppCompatImageView icon;
    public final View topDividerView;
    public final View sectionDividerView;
    public final View bottomDividerView;
    public final View viewAllView;
    public final View viewAllDividerView;
    public final View bottomSpacerView;
    /**
     * Bit 1 is the title, 2 the subtitle, 4 the divider and 8 a full refresh; higher bits are only
     * ever set on the local copy inside executeBindings.
     */
    public long dirtyFlags;
    public String title;
    public String subtitle;
    public PrimeHomeListingDivider divider;
    
    public ListingHeaderBinding(DataBindingComponent component, View view) {
        super(view, 0, component);
        // Each view below is taken from its fixed slot, and the views in slots 0 to 8 have their
        // tags cleared once they are captured.
        Object[] bindings = DataBindingBase2.mapBindings(component, view, 12, null, sViewIds);
        this.dirtyFlags = -1L;
        this.headerContainer = (View) bindings[5];
        this.headerContainer.setTag(null);
        this.scrollView = (CustomHScrollView) bindings[11];
        ((LinearLayout) bindings[0]).setTag(null);
        this.topDividerView = (View) bindings[1];
        this.topDividerView.setTag(null);
        this.sectionDividerView = (View) bindings[2];
        this.sectionDividerView.setTag(null);
        this.bottomDividerView = (View) bindings[3];
        this.bottomDividerView.setTag(null);
        this.viewAllView = (View) bindings[6];
        this.viewAllView.setTag(null);
        this.viewAllDividerView = (View) bindings[7];
        this.viewAllDividerView.setTag(null);
        this.bottomSpacerView = (View) bindings[8];
        this.bottomSpacerView.setTag(null);
        this.marketTimeText = (MontserratRegularTextView) bindings[10];
        this.icon = (AppCompatImageView) bindings[4];
        this.icon.setTag(null);
        // invalidateAll overwrites the -1 set above with bit 8 alone, so the first pass applies
        // every visibility and loads the icon.
        setRootTag(view);
        invalidateAll();
    }
    
    public final void setTitle(String title) {
        this.title = title;
        // Taking the same lock that executeBindings uses to read and clear the flags keeps this
        // bit from being lost in a pass that is already running.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared together, so a setter that runs after this point sets
        // its bit again and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        PrimeHomeListingDivider primeHomeListingDivider = this.divider;
        boolean isSectionDivider = false;
        int headerContainerVisibility = 0;
        int cardVisibility = 0;
        int viewAllVisibility = 0;
        // Mask 12 means the divider changed or a full refresh is pending.
        if ((dirtyFlags & 12) != 0) {
            boolean isDividerTop = primeHomeListingDivider == PrimeHomeListingDivider.DIVIDER_TOP;
            boolean isDividerNull = primeHomeListingDivider == null;
            isSectionDivider = primeHomeListingDivider == PrimeHomeListingDivider.SECTION_DIVIDER;
            // These bits record which way each test went, so the later tests below only run on the
            // branch that needs them.
            dirtyFlags |= isDividerTop ? 128L : 64L;
            dirtyFlags |= isDividerNull ? 512L : 256L;
            dirtyFlags |= isSectionDivider ? 2048L : 1024L;
            // Visibility 0 shows a view and 8 hides it: the headerContainer shows only when there
            // is no divider, and the three divider views show only for DIVIDER_TOP.
            headerContainerVisibility = isDividerTop ? 0 : 8;
            cardVisibility = isDividerNull ? 0 : 8;
        }
        // This test runs only when bit 1024 says the divider is not SECTION_DIVIDER.
        boolean isViewAllDivider = (dirtyFlags & 1024) != 0
                && primeHomeListingDivider == PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER;
        boolean isSectionOrViewAll = false;
        if ((dirtyFlags & 12) != 0) {
            isSectionOrViewAll = isSectionDivider || isViewAllDivider;
            dirtyFlags |= isSectionOrViewAll ? 8192L : 4096L;
        }
        // This test runs only when neither section kind matched, which is bit 4096.
        boolean isDividerBottom = (dirtyFlags & 4096) != 0
                && primeHomeListingDivider == PrimeHomeListingDivider.DIVIDER_BOTTOM;
        if ((dirtyFlags & 12) != 0) {
            // Example: DIVIDER_BOTTOM gives top false, null false, section false, view-all false
            // and bottom true, so only the view-all view, its divider and the spacer become
            // visible.
            boolean showViewAll = isSectionOrViewAll || isDividerBottom;
            dirtyFlags |= showViewAll ? 32L : 16L;
            viewAllVisibility = showViewAll ? 0 : 8;
        }
        if ((dirtyFlags & 12) != 0) {
            this.headerContainer.setVisibility(cardVisibility);
            this.topDividerView.setVisibility(headerContainerVisibility);
            this.sectionDividerView.setVisibility(headerContainerVisibility);
            this.bottomDividerView.setVisibility(headerContainerVisibility);
            this.viewAllView.setVisibility(viewAllVisibility);
            this.viewAllDividerView.setVisibility(viewAllVisibility);
            this.bottomSpacerView.setVisibility(viewAllVisibility);
        }
        // Mask 11 is title, subtitle or full refresh, so a change to the divider alone skips the
        // icon reload.
        if ((dirtyFlags & 11) != 0) {
            UiHelpers.loadImageForMode(title, subtitle, this.icon);
        }
    }
    
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }
    
    public final void setDivider(PrimeHomeListingDivider divider) {
        this.divider = divider;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(753);
        super.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings to clear it.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing pending bits with bit 8, which falls inside
            // both masks used in executeBindings.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeId){
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object value){
        // Routes the three property ids to their setters and returns false for any other id
        // without changing anything.
        boolean z = true;
        if (263 == variableId) {
            setTitle((String) value);
        } else if (264 == variableId) {
            setSubtitle((String) value);
        } else if (753 != variableId) {
            z = false;
        } else {
            setDivider((PrimeHomeListingDivider) value);
        }
        return z;
    }
    
}
