/*
 * Binds seven values (title, subtitle, divider type, icon URL, market theme, footer text and CTA
 * text) onto a listing row's views. Each setter stores its value, ORs its own bit into dirtyFlags,
 * notifies under a property id and requests a rebind; setVariable routes those same ids to the
 * setters. executeBindings snapshots and clears the bits, then re-applies only the view groups
 * whose inputs changed. invalidateAll sets bit 128, which every mask contains, to force a full
 * pass. Visibilities use 0 for shown and 8 for gone.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.models.PrimeHomeListingDivider;

public final class PrimeHomeListingItemBinding extends DataBindingBase2 {

    /**
     * Ids of two views with no binding expressions. mapBindings places them in slots 12 and 13 of
     * the 14-slot array, and no field keeps them.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final View sectionDividerTop;
    public final View sectionDividerBottom;
    public final FaustinaSemiBoldTextView titleView;
    public final ImageView iconView;
    public final ImageView ctaIcon;
    public final MontserratBoldTextView subtitleView;
    public final LinearLayout ctaContainer;
    public final MontserratMediumTextView footerView;
    public final LinearLayout rootLayout;
    public final RelativeLayout contentLayout;
    public final View sectionDividerLine;
    public final View itemDivider;
    public PrimeHomeListingDivider dividerType;
    public String footerText;
    public String ctaText;
    public Boolean marketTheme;
    public String iconUrl;
    public String subtitleText;
    public String titleText;
    /**
     * Bits: 1 title, 2 subtitle, 4 divider, 8 icon, 16 market theme, 32 footer, 64 CTA, 128 full
     * rebind. Any nonzero value means a pass is pending.
     */
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_slug_container, 12);
        VIEWS_WITH_IDS.put(R.id.timeLeft, 13);
    }

    /**
     * Every setter follows this pattern. The bit is ORed under the lock so that concurrent setters
     * do not drop each other's bits, and requestRebind then schedules executeBindings.
     */
    public void setTitleText(String str) {
        titleText = str;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    public void setSubtitleText(String str) {
        subtitleText = str;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(381);
        super.requestRebind();
    }

    /**
     * Each view is taken from its slot and has its tag cleared. The -1 stored in dirtyFlags is
     * replaced by 128 in invalidateAll, so the first pass binds every group.
     */
    public PrimeHomeListingItemBinding(DataBindingComponent component, View view) {
        super(view, 0, component);
        Object[] objArr = mapBindings(component, view, 14, null, VIEWS_WITH_IDS);
        this.sectionDividerTop = (View) objArr[9];
        this.sectionDividerBottom = (View) objArr[11];
        this.titleView = (FaustinaSemiBoldTextView) objArr[5];
        this.iconView = (ImageView) objArr[7];
        this.ctaIcon = (ImageView) objArr[4];
        this.subtitleView = (MontserratBoldTextView) objArr[3];
        this.ctaContainer = (LinearLayout) objArr[2];
        this.footerView = (MontserratMediumTextView) objArr[6];
        this.rootLayout = (LinearLayout) objArr[0];
        this.contentLayout = (RelativeLayout) objArr[1];
        this.dirtyFlags = -1;
        this.sectionDividerTop.setTag(null);
        this.sectionDividerBottom.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.ctaIcon.setTag(null);
        this.subtitleView.setTag(null);
        this.ctaContainer.setTag(null);
        this.sectionDividerLine = (View) objArr[10];
        this.sectionDividerLine.setTag(null);
        this.itemDivider = (View) objArr[8];
        this.itemDivider.setTag(null);
        this.footerView.setTag(null);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setDividerType(PrimeHomeListingDivider dividerType) {
        this.dividerType = dividerType;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(753);
        super.requestRebind();
    }

    public void setIconUrl(String str) {
        iconUrl = str;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    /**
     * The CTA uses bit 64, which is why the CTA-driven groups below test mask 192 (64 plus 128).
     */
    public void setCtaText(String str) {
        ctaText = str;
        synchronized (this) {
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * The footer uses bit 32, which mask 160 picks up when the footer text is applied.
     */
    public void setFooterText(String str) {
        footerText = str;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and clearing happen together under the lock. A setter called during this
            // pass sets its bit again for the next pass instead of having it wiped.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.titleText;
        String subtitle = this.subtitleText;
        PrimeHomeListingDivider divider = this.dividerType;
        String icon = this.iconUrl;
        Boolean theme = this.marketTheme;
        String footer = this.footerText;
        String cta = this.ctaText;
        // Bit 0x80 marks a full rebind; the higher bits record which branch of each condition was taken.
        int titleVisibility = 0;
        // Mask 129 is the title bit plus the full-rebind bit. After only setTitleText, dirty is 1,
        // and 1 & 129 = 1, so this block runs while the icon block (mask 136) does not.
        if ((dirty & 129) != 0) {
            boolean isEmpty = TextUtils.isEmpty(title);
            if ((dirty & 129) != 0) {
                dirty = isEmpty ? dirty | 65536 : dirty | 131072;
            }
            // A null or empty title hides the view (8). Any text shows it (0).
            titleVisibility = isEmpty ? 8 : 0;
        }
        boolean isSectionDivider = false;
        int itemDividerVisibility = 0;
        if ((dirty & 132) != 0) {
            // The item divider is shown only for ITEM_DIVIDER. isSectionDivider is kept for the
            // section-divider decision further down.
            boolean isItemDivider = divider == PrimeHomeListingDivider.ITEM_DIVIDER;
            isSectionDivider = divider == PrimeHomeListingDivider.SECTION_DIVIDER;
            if ((dirty & 132) != 0) {
                dirty = isItemDivider ? dirty | 2097152 : dirty | 1048576;
            }
            if ((dirty & 132) != 0) {
                // Bit 262144 is recorded only when the divider is not SECTION_DIVIDER. It is the
                // only branch bit read again later, by isViewAllDivider.
                dirty = isSectionDivider ? dirty | 524288 : dirty | 262144;
            }
            itemDividerVisibility = isItemDivider ? 0 : 8;
        }
        int iconVisibility = 0;
        if ((dirty & 136) != 0) {
            boolean isEmpty = TextUtils.isEmpty(icon);
            if ((dirty & 136) != 0) {
                dirty = isEmpty ? dirty | 1024 : dirty | 2048;
            }
            iconVisibility = isEmpty ? 8 : 0;
        }
        boolean isMarketTheme = false;
        int dividerColor = 0;
        if ((dirty & 144) != 0) {
            isMarketTheme = DataBindingBase2.safeUnbox(theme);
            if ((dirty & 144) != 0) {
                dirty = isMarketTheme ? dirty | 8192 : dirty | 4096;
            }
            // The colour is resolved through itemDivider: market theme picks
            // color_divider_market_theme, otherwise color_div_top.
            dividerColor = DataBindingBase2.getColorFromResource(this.itemDivider,
                    isMarketTheme ? R.color.color_divider_market_theme : R.color.color_div_top);
        }
        float margin = 0.0f;
        int ctaVisibility = 0;
        if ((dirty & 192) != 0) {
            // One emptiness test on the CTA drives both visibility and padding. An empty CTA gives
            // visibility 8 and top padding dimen_9dp; any text gives 0 and dimen_1dp.
            boolean isEmpty = TextUtils.isEmpty(cta);
            ctaVisibility = isEmpty ? 8 : 0;
            if ((dirty & 192) != 0) {
                dirty = isEmpty ? dirty | 16640 : dirty | 33280;
            }
            margin = this.contentLayout.getResources().getDimension(isEmpty ? R.dimen.dimen_9dp : R.dimen.dimen_1dp);
        }
        // Computed outside any mask check, but it is true only when the divider block ran, took
        // the non-section branch and the divider is VIEW_ALL_SECTION_DIVIDER. Example:
        // VIEW_ALL_SECTION_DIVIDER makes isSectionDivider false, which sets bit 262144, so this is
        // true.
        boolean isViewAllDivider = (262144 & dirty) != 0 && divider == PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER;
        int sectionDividerVisibility = 0;
        if ((dirty & 132) != 0) {
            // The three section-divider views share one visibility. They are shown for
            // SECTION_DIVIDER or VIEW_ALL_SECTION_DIVIDER, and gone for ITEM_DIVIDER, null or any
            // other value.
            boolean showSectionDivider = isSectionDivider ? true : isViewAllDivider;
            if ((dirty & 132) != 0) {
                dirty = showSectionDivider ? dirty | 8388608 : dirty | 4194304;
            }
            sectionDividerVisibility = showSectionDivider ? 0 : 8;
        }
        // Views are updated only after every value is computed. Each group uses the same mask as
        // its computation, so a value still at its default of 0 is never applied.
        if ((dirty & 132) != 0) {
            this.sectionDividerTop.setVisibility(sectionDividerVisibility);
            this.sectionDividerBottom.setVisibility(sectionDividerVisibility);
            this.sectionDividerLine.setVisibility(sectionDividerVisibility);
            this.itemDivider.setVisibility(itemDividerVisibility);
        }
        if ((dirty & 129) != 0) {
            this.titleView.setVisibility(titleVisibility);
            TextStyleUtils.setLazyText(this.titleView, title);
        }
        // Every call here depends on the CTA string. The footer shares ctaVisibility, so it is
        // hidden whenever the CTA is empty, whatever footerText holds.
        if ((dirty & 192) != 0) {
            this.titleView.setTextColor(this.titleView.getContext().getColor(R.color.color_textView));
            UiHelpers.setTimeOfDayIcon(this.ctaIcon, cta);
            TextStyleUtils.setEditionTextColor(this.subtitleView, cta);
            this.ctaContainer.setVisibility(ctaVisibility);
            UiHelpers.applyBriefBackground(this.ctaContainer, cta);
            this.footerView.setVisibility(ctaVisibility);
            TextStyleUtils.setEditionStyle(this.footerView, cta);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.contentLayout, margin);
            UiHelpers.applyBriefLayout(this.contentLayout, cta);
        }
        if ((dirty & 136) != 0) {
            this.iconView.setVisibility(iconVisibility);
            UiHelpers.loadImage16x9(this.iconView, icon);
        }
        // Subtitle and footer text need no derived values, so they are applied straight under
        // masks 130 and 160.
        if ((dirty & 130) != 0) {
            TextStyleUtils.setLazyText(this.subtitleView, subtitle);
        }
        if ((dirty & 144) != 0) {
            // Each theme change replaces the divider background with a new ColorDrawable.
            this.itemDivider.setBackground(new ColorDrawable(dividerColor));
            UiHelpers.setTouchBackground(this.rootLayout, isMarketTheme);
        }
        if ((dirty & 160) != 0) {
            TextStyleUtils.setLazyText(this.footerView, footer);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the bits.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // The ids match those each setter passes to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException in the cast.
        if (222 == i) {
            setTitleText((String) obj);
            return true;
        } else if (381 == i) {
            setSubtitleText((String) obj);
            return true;
        } else if (753 == i) {
            setDividerType((PrimeHomeListingDivider) obj);
            return true;
        } else if (267 == i) {
            setIconUrl((String) obj);
            return true;
        } else if (323 == i) {
            // Market theme has no setter, so this branch does the store, bit 16, notification and
            // rebind inline.
            marketTheme = (Boolean) obj;
            synchronized (this) {
                dirtyFlags |= 16;
            }
            notifyPropertyChanged(323);
            super.requestRebind();
            return true;
        } else if (415 == i) {
            setFooterText((String) obj);
            return true;
        } else if (47 != i) {
            // An unknown id changes nothing and reports false.
            return false;
        } else {
            setCtaText((String) obj);
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
