/*
 * Binds the stock report promo layout: title, subtitle, benefits list and an explore-more
 * call-to-action. Each setter stores its value, ORs a dirty bit under the object lock, notifies
 * the property id and requests a rebind. executeBindings then takes and clears the bits and
 * updates only the views whose masks match. invalidateAll sets bit 0x100, which every mask
 * includes, so the first bind refreshes all views and attaches the click listener. A click on the
 * explore-more text reaches onClick, which logs an analytics event and opens StockReportFragment
 * only when a stock report has been set.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.fragments.StockReportFragment;

import java.util.List;
import java.util.Map;

public final class StockReportBinding4 extends DataBindingBase2 implements ClickHandler {

    public final View divider;
    public final View shadow;
    public final LinearLayout benefitsLayout;
    public final View benefitSeparator;
    public final MontserratBoldTextView exploreMoreText;
    public final MontserratRegularTextView subtitleText;
    public final MontserratRegularTextView titleText;
    public final ClickPositionListener exploreMoreListener;
    public long dirtyFlags;
    public String subtitle;
    public String title;
    public List benefits;
    public String ctaText;
    public Map analyticsParams;
    public ArticleShowPaywallHandler stockReport;
    public StockReportBinding4(DataBindingComponent component,View view)
    {
        super(view,0,component);
        // mapBindings fills ten slots from the view tree; the ids in viewIdIndexMap land at slots
        // 5 to 9.
        Object[] textViewBindings=mapBindings(component,view,10,null,viewIdIndexMap);
        divider=(View) textViewBindings[8];
        ConstraintLayout stockReportLayout=(ConstraintLayout) textViewBindings[0];
        shadow=(View) textViewBindings[9];
        benefitsLayout=(LinearLayout) textViewBindings[3];
        benefitSeparator=(View) textViewBindings[7];
        LinearLayout stockReportBenefitTop=(LinearLayout) textViewBindings[5];
        exploreMoreText=(MontserratBoldTextView) textViewBindings[4];
        subtitleText=(MontserratRegularTextView) textViewBindings[2];
        AppCompatImageView whyEtPrimeLogo=(AppCompatImageView) textViewBindings[6];
        dirtyFlags=-1L;
        MontserratRegularTextView titleText2=(MontserratRegularTextView) textViewBindings[1];
        titleText=titleText2;
        // Tags are cleared on the views this binding updates once their slots have been read.
        titleText.setTag(null);
        stockReportLayout.setTag(null);
        benefitsLayout.setTag(null);
        exploreMoreText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(view);
        // Clicks on this listener arrive at onClick(View, int) with id 1.
        this.exploreMoreListener=new ClickPositionListener(this,1);
        // invalidateAll replaces the -1 set above with 0x100 and requests the first rebind.
        invalidateAll();
        return;
    }

    /**
     * The static block runs when the class initializes, before any constructor uses this map.
     */
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap=new SparseIntArray();
        int size=5;
        viewIdIndexMap.put(R.id.stock_report_benefit_top,size);
        size=6;
        viewIdIndexMap.put(R.id.why_et_prime_logo,size);
        viewIdIndexMap.put(R.id.stock_report_benefit_separator,7);
        viewIdIndexMap.put(R.id.divider,8);
        viewIdIndexMap.put(R.id.shadow,9);
    }
    @Override
    public void invalidateAll()

    {  synchronized (this){this.dirtyFlags=0X100;}
       requestRebind();
       return;
    }
    /**
     * Returns true for the eight listed ids and false for any other. A value of the wrong type
     * throws ClassCastException from its cast.
     */
    @Override
    public boolean setVariable(int variableId,Object value)
    {
        // Variables 330 and 351 are accepted but not bound.
        if(330==variableId) {
            Boolean shouldShowPaywall=(Boolean)value;
        }
        else if(488==variableId)
            setAnalyticsParams((Map)value);
        else if (696==variableId)
            setSubtitle((String)value);
        else if(66==variableId)
        setStockReport((ArticleShowPaywallHandler) value);
        else if(728==variableId)
        setTitle((String)value);
        else if(33==variableId)
            setBenefits((List)value);
        else if(351==variableId) {
            String text=(String)value;
        }
        else if(659==variableId)
            setCtaText((String)value);
        else return false;
        return true;
    }

    public void setAnalyticsParams(Map analyticsParams)
    {
        this.analyticsParams=analyticsParams;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags. notifyPropertyChanged reuses the id that setVariable maps to this setter.
        synchronized (this)
        {
            long dirtyFlag1=this.dirtyFlags| 0X2;
            this.dirtyFlags=dirtyFlag1;
        }
        this.notifyPropertyChanged(488);
        super.requestRebind();
        return;
    }
    public void setSubtitle(String subtitle)
    {
        this.subtitle=subtitle;
        synchronized (this)
        {
            long dirtyFlag1=this.dirtyFlags| 0X4;
            this.dirtyFlags=dirtyFlag1;
        }
        notifyPropertyChanged(696);
        super.requestRebind();
        return;
    }
    public void setStockReport(ArticleShowPaywallHandler stockReport)
    {
        this.stockReport=stockReport;
        synchronized (this)
        {long dirtyFlag=this.dirtyFlags|0X8;this.dirtyFlags=dirtyFlag;}
        // Bit 0x8 drives no view update; the stored handler is only read by onClick.
        notifyPropertyChanged(66);
        super.requestRebind();
        return;
    }
    public void setTitle(String title)
    {
        this.title=title;
        synchronized (this)
        {long dirtyFlag=this.dirtyFlags|0X10;
            this.dirtyFlags=dirtyFlag;}
        notifyPropertyChanged(728);
        super.requestRebind();
        return;
    }
    public void setBenefits(List benefits)
    {
        this.benefits=benefits;
        synchronized (this)
        {
            long dirtyFlag=this.dirtyFlags|0X20;
            this.dirtyFlags=dirtyFlag;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
        return;
    }
    public void setCtaText(String ctaText)
    {
        this.ctaText=ctaText;
        synchronized (this)
        {
            long dirtyFlag=this.dirtyFlags|0X80;this.dirtyFlags=dirtyFlag;}
        notifyPropertyChanged(659);
        super.requestRebind();
        return;
    }
    /**
     * True for any set bit, including 0x2 and 0x8, which executeBindings does not render.
     */
    public boolean hasPendingBindings()
    {
        synchronized (this){
            long flags=this.dirtyFlags;
            if(flags!=0L)
                return true;
        }
        return false;

    }
    @Override
    public void executeBindings()
    {
        long dirtyFlag=0L;
        // The flags are taken and zeroed in one locked step; a setter running after this re-marks
        // its bit and requests another rebind.
        synchronized (this)
        {dirtyFlag=this.dirtyFlags;this.dirtyFlags=0L;}
        String subtitle=this.subtitle;
        String title=this.title;
        List benefits=this.benefits;
        String ctaText=this.ctaText;
        // The masks are 0x104 for subtitle, 0x110 for title, 0x120 for benefits and 0x180 for
        // ctaText. Example: after setSubtitle alone the flags are 0x4, so 260&0x4 updates the
        // subtitle while 288&0x4 is 0 and leaves the benefits untouched.
        long executeBindingOn=260&dirtyFlag;
        long list=288& dirtyFlag;
        long ctaText2=384&dirtyFlag;
        if((272&dirtyFlag)!=0L)
            TextStyleUtils.setLazyText(this.titleText,title);
        if(list !=0L)
            TextStyleUtils.addBenefitItems(this.benefitsLayout,benefits);
        // The listener is attached only when bit 0x100 is set, which only invalidateAll does.
        if((256&dirtyFlag)!=0L)
                this.exploreMoreText.setOnClickListener(this.exploreMoreListener);
        if(ctaText2 !=0L)
            TextStyleUtils.setLazyText(this.exploreMoreText,ctaText);
        if(executeBindingOn !=0L)
            TextStyleUtils.setHtmlSpanned(this.subtitleText,subtitle);
    }
    @Override
    public void onClick(View view,int position)
    {
        // With no stock report set, the click does nothing and logs no event. The handler is only
        // checked for null and is not passed to the fragment.
        if(this.stockReport !=null) {
            Context context = view.getContext();
            AnalyticsTracker2.getInstance().trackAnalyticsEvent("Android Articleshow Clicks",
                    "SRplusExploreMore",
                    "SRplusExploreMore",
                    (Map) null,
                    AnalyticsTarget.GA_SELDELIX);
            StockReportFragment stockReportFragment=new StockReportFragment();
            // The view's context must be a BaseActivity2, or the cast throws ClassCastException.
            BaseActivity2 baseActivity2=(BaseActivity2) context;
            baseActivity2.showFragment(stockReportFragment);
        }
        return;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int field)
    {
        // Always reports no change, so no observed field triggers a rebind through this path.
        return false;
    }
}
