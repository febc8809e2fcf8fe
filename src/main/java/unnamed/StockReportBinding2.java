/*
 * Data-binding class for a stock report card layout. The constructor pulls 34 views out of the
 * inflated hierarchy with mapBindings, keeps the ones it needs as fields and calls invalidateAll.
 * Three bound variables (subscribed, summary, prime user) each have a setter that stores the
 * value, sets its bit in mDirtyFlags, notifies listeners and requests a rebind. executeBindings
 * then takes and clears the bits and updates only the views whose inputs changed. mDirtyFlags is
 * read and written only inside synchronized(this), so setters and binding passes don't lose each
 * other's bits.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.company.helper.ChartPeriodCompoundButton;
import com.et.reader.stockreport.models.response.SrUiData;

public final class StockReportBinding2 extends DataBindingBase2
{
    /**
     * Maps layout view ids to their slot in the mapBindings array; it is filled in the static
     * block.
     */
    public static final SparseIntArray viewIndexMap;
    public final LinearLayout adContainer;
    public final MontserratMediumTextView actionText;
    public final ImageView candleChart;
    public final MontserratSemiBoldTextView changeText;
    public final WebView chartWebView;
    public final RelativeLayout primeContainer;
    public final ChartPeriodCompoundButton chartPeriodButton;
    public final MontserratBoldTextView companyLtp;
    public final MontserratBoldTextView companyName;
    public final Group contentGroup;
    public final MontserratRegularTextView errorMessage;
    public final MontserratRegularTextView exchangeText;
    public final ConstraintLayout innerConstraint;
    public final MontserratSemiBoldTextView investButton;
    public final RelativeLayout masterClassButton;
    public final MontserratBoldTextView masterClassText;
    public final ImageView moreChartButton;
    public final View noDataView;
    public final AppCompatImageView rupeeIcon;
    public final ConstraintLayout scoreContainer;
    public final MontserratRegularTextView sectorIndustryText;
    public final AppCompatImageView arrowIcon;
    public final MontserratMediumTextView summaryText;
    public final RelativeLayout stockTalkButton;
    public final MontserratBoldTextView stockTalkText;
    public final MontserratRegularTextView timeText;
    public final LinearLayout tradeAdContainer;
    public Boolean isPrimeUser;
    public Boolean isSubscribed;
    /**
     * Pending-change bits: 0x1 isSubscribed, 0x4 summary, 0x8 isPrimeUser, and 0x10, set by
     * invalidateAll, forces every view update. Guarded by this object's lock.
     */
    public long mDirtyFlags;
    public String summary;
    
    /**
     * Uses id 285, the same id setVariable routes here, and asks for a rebind instead of updating
     * views directly.
     */
    public final void setSubscribed(final Boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(285);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step, so bits a setter adds during this pass
        // stay for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each variable is read once into a local, so all views in this pass use the same
        // snapshot.
        final Boolean isSubscribed = this.isSubscribed;
        final String summary = this.summary;
        final Boolean isPrimeUser = this.isPrimeUser;
        // 0x11 matches when isSubscribed changed or everything was invalidated; 0x18 and 0x14 do
        // the same for isPrimeUser and summary.
        final long subscribedDirty = dirtyFlags & 0x11L;
        // Visibility values follow the View constants: 0 is VISIBLE and 8 is GONE.
        int primeContainerVisibility = 8;
        int chartWebViewVisibility = 0;
        int summaryVisibility;
        String string;
        int arrowVisibility;
        if (subscribedDirty != 0x0L) {
            final boolean subscribed = ViewDataBinding2.safeUnbox(isSubscribed);
            if (subscribedDirty != 0x0L) {
                dirtyFlags |= subscribed ? 1344L : 0x2A0L;
            }
            // Subscribed: summary shown, arrow hidden, action text view_details. Not subscribed:
            // summary hidden, arrow shown, text et_prime_only.
            summaryVisibility = (subscribed ? 0 : 8);
            string = this.actionText.getResources().getString(subscribed ? R.string.view_details : R.string.et_prime_only);
            arrowVisibility = (subscribed ? 8 : 0);
        }
        else {
            string = null;
            arrowVisibility = 0;
            summaryVisibility = 0;
        }
        final long primeUserDirty = dirtyFlags & 0x18L;
        if (primeUserDirty != 0x0L) {
            final boolean safeUnbox = ViewDataBinding2.safeUnbox(isPrimeUser);
            if (primeUserDirty != 0x0L) {
                dirtyFlags |= safeUnbox ? 0x5000L : 0x2800L;
            }
            // Prime user: web chart hidden and primeContainer shown; otherwise the reverse.
            chartWebViewVisibility = (safeUnbox ? 8 : 0);
            if (safeUnbox) {
                primeContainerVisibility = 0;
            }
        }
        else {
            // This value is never applied, because the 0x18 check below fails on the same flags.
            primeContainerVisibility = 0;
        }
        // Each group of views is touched only when its own bit or the invalidate bit is set.
        if ((dirtyFlags & 0x11L) != 0x0L) {
            TextStyleUtils.setLazyText(this.actionText, string);
            this.arrowIcon.setVisibility(arrowVisibility);
            this.summaryText.setVisibility(summaryVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {
            this.chartWebView.setVisibility(chartWebViewVisibility);
            this.primeContainer.setVisibility(primeContainerVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0x0L) {
            // summaryText takes its text here from summary, but its visibility above from
            // isSubscribed.
            EtPageViews.setRatingText(this.summaryText, summary);
        }
    }
    
    /**
     * Marks bit 0x4 and notifies id 534, which setVariable also routes here.
     */
    public final void setSummary(final String summary) {
        this.summary = summary;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(534);
        super.requestRebind();
    }
    
    /**
     * Marks bit 0x8 and notifies id 569, which setVariable also routes here.
     */
    public final void setPrimeUser(final Boolean isPrimeUser) {
        this.isPrimeUser = isPrimeUser;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(569);
        super.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (285 == variableId) {
            this.setSubscribed((Boolean)variable);
            return true;
        }
        if (102 == variableId) {
            final SrUiData data = (SrUiData)variable;
        }
        else {
            if (534 == variableId) {
                this.setSummary((String)variable);
                return true;
            }
            if (569 == variableId) {
                this.setPrimeUser((Boolean)variable);
                return true;
            }
            return false;
        }
        return true;
    }
    
    public StockReportBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        // Slots 0 to 6 of the array have no viewIndexMap entry, and the rest come from the map, so
        // the indices read below must agree with the static block.
        super(view, 0, dataBindingComponent);
        final Object[] mapBindings = ViewDataBinding2.mapBindings(dataBindingComponent, view, 34, null, StockReportBinding2.viewIndexMap);
        this.adContainer = (LinearLayout)mapBindings[27];
        this.actionText = (MontserratMediumTextView)mapBindings[4];
        final Barrier barrier = (Barrier)mapBindings[25];
        this.chartWebView = (WebView)mapBindings[6];
        this.primeContainer = (RelativeLayout)mapBindings[5];
        this.tradeAdContainer = (LinearLayout)mapBindings[26];
        this.arrowIcon = (AppCompatImageView)mapBindings[3];
        this.candleChart = (ImageView)mapBindings[22];
        this.innerConstraint = (ConstraintLayout)mapBindings[16];
        this.moreChartButton = (ImageView)mapBindings[23];
        this.noDataView = (View)mapBindings[7];
        this.rupeeIcon = (AppCompatImageView)mapBindings[10];
        this.chartPeriodButton = (ChartPeriodCompoundButton)mapBindings[21];
        final ConstraintLayout companyDetailsContainer = (ConstraintLayout)mapBindings[9];
        this.companyLtp = (MontserratBoldTextView)mapBindings[11];
        this.companyName = (MontserratBoldTextView)mapBindings[8];
        this.contentGroup = (Group)mapBindings[31];
        this.errorMessage = (MontserratRegularTextView)mapBindings[24];
        this.exchangeText = (MontserratRegularTextView)mapBindings[12];
        final Flow flowLtp = (Flow)mapBindings[13];
        this.investButton = (MontserratSemiBoldTextView)mapBindings[28];
        this.masterClassButton = (RelativeLayout)mapBindings[32];
        this.masterClassText = (MontserratBoldTextView)mapBindings[33];
        this.scoreContainer = (ConstraintLayout)mapBindings[15];
        final RelativeLayout scoreContainerRl = (RelativeLayout)mapBindings[17];
        this.sectorIndustryText = (MontserratRegularTextView)mapBindings[20];
        final MontserratRegularTextView ssrHead = (MontserratRegularTextView)mapBindings[18];
        this.stockTalkButton = (RelativeLayout)mapBindings[29];
        this.stockTalkText = (MontserratBoldTextView)mapBindings[30];
        this.summaryText = (MontserratMediumTextView)mapBindings[2];
        this.timeText = (MontserratRegularTextView)mapBindings[19];
        this.changeText = (MontserratSemiBoldTextView)mapBindings[14];
        // Clears the tag of each view that executeBindings updates, and of the two outer layouts
        // at slots 0 and 1.
        this.actionText.setTag((Object)null);
        this.chartWebView.setTag((Object)null);
        this.primeContainer.setTag((Object)null);
        // The -1 set here is replaced by invalidateAll at the end of the constructor, which sets
        // only bit 0x10 and requests the first rebind.
        this.mDirtyFlags = -1L;
        ((CardView)mapBindings[0]).setTag((Object)null);
        ((ConstraintLayout)mapBindings[1]).setTag((Object)null);
        this.arrowIcon.setTag((Object)null);
        this.summaryText.setTag((Object)null);
        // The constructor ends by tagging the root and invalidating, so the first pass updates
        // every bound view.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    static {
        // Ids listed here get slots 7 to 33; mapBindings was given 34 slots, one for each index
        // from 0 to 33.
        viewIndexMap = new SparseIntArray();
        StockReportBinding2.viewIndexMap.put(R.id.no_data_available, 7);
        StockReportBinding2.viewIndexMap.put(R.id.company_name, 8);
        StockReportBinding2.viewIndexMap.put(R.id.company_details_container, 9);
        StockReportBinding2.viewIndexMap.put(R.id.rupee_icon, 10);
        StockReportBinding2.viewIndexMap.put(R.id.company_ltp, 11);
        StockReportBinding2.viewIndexMap.put(R.id.exchange, 12);
        StockReportBinding2.viewIndexMap.put(R.id.flow_ltp, 13);
        StockReportBinding2.viewIndexMap.put(R.id.change, 14);
        StockReportBinding2.viewIndexMap.put(R.id.score_container, 15);
        StockReportBinding2.viewIndexMap.put(R.id.innerConstraint, 16);
        StockReportBinding2.viewIndexMap.put(R.id.score_container_rl, 17);
        StockReportBinding2.viewIndexMap.put(R.id.ssr_head, 18);
        StockReportBinding2.viewIndexMap.put(R.id.time, 19);
        StockReportBinding2.viewIndexMap.put(R.id.sector_industry_sme, 20);
        StockReportBinding2.viewIndexMap.put(R.id.company_chart_period_cb, 21);
        StockReportBinding2.viewIndexMap.put(R.id.candle_chart, 22);
        StockReportBinding2.viewIndexMap.put(R.id.more_chart, 23);
        StockReportBinding2.viewIndexMap.put(R.id.error_message, 24);
        StockReportBinding2.viewIndexMap.put(R.id.barrier, 25);
        StockReportBinding2.viewIndexMap.put(R.id.trade_ad_view, 26);
        StockReportBinding2.viewIndexMap.put(R.id.ad_container, 27);
        StockReportBinding2.viewIndexMap.put(R.id.invest_btn, 28);
        StockReportBinding2.viewIndexMap.put(R.id.stock_talk_btn, 29);
        StockReportBinding2.viewIndexMap.put(R.id.stock_talk_text, 30);
        StockReportBinding2.viewIndexMap.put(R.id.content_group, 31);
        StockReportBinding2.viewIndexMap.put(R.id.master_class_btn, 32);
        StockReportBinding2.viewIndexMap.put(R.id.master_class_text, 33);
    }
}
