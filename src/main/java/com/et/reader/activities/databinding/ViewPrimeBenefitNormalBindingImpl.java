/*
 * Binds a prime-benefit card layout to a set of string, Boolean and model variables, and routes
 * taps on its two call-to-action views to a click listener. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose masks match. Visibility rules turn empty strings into GONE views,
 * and null Booleans read as false. The image at iv1 is shown only when its URL is non-empty and
 * showPager is false, so it depends on two variables. The two click callbacks read the current
 * variable values at tap time and pass them to handleDeepLinkClick.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;

/**
 * Acts both as the binding and as the listener behind the two generated OnClickListener callbacks,
 * which call back into _internalCallbackOnClick with their source id.
 */
public class ViewPrimeBenefitNormalBindingImpl extends ViewPrimeBenefitNormalBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four views that are found by resource id rather than by a binding tag to their slots
     * (14 to 17) in the 18-entry bindings array built by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgView_prime, 14);
        sViewsWithIds.put(R.id.pager, 15);
        sViewsWithIds.put(R.id.image_barrier, 16);
        sViewsWithIds.put(R.id.divider, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.et.fonts.MontserratBoldTextView mboundView13;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView2;
    /**
     * The callback for id 1, attached to l1Cta; it is created once in the constructor and attached
     * on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    /**
     * One bit per bindable variable, from 0x1 up to 0x80000, plus 0x100000 as the
     * rebind-everything bit. It starts with all bits set, but the constructor's invalidateAll call
     * replaces that with just 0x100000. Guarded by synchronized(this) because setters and
     * executeBindings may run on different threads.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewPrimeBenefitNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 18 views: slots 0 to 13 come from the layout's binding
        // tags and slots 14 to 17 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewPrimeBenefitNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; onFieldChange is accordingly never given
        // work to do.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.et.reader.prime.widget.ViewPagerWrapContent) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.et.fonts.MontserratBoldTextView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (com.et.fonts.MontserratBoldTextView) bindings[4]
            , (com.et.fonts.MontserratMediumTextView) bindings[5]
            , (com.et.fonts.MontserratRegularTextView) bindings[6]
            );
        // Clears the tag each bound view carried in the layout once it has been mapped, before
        // setRootTag links the root view to this binding.
        this.headerLayout.setTag(null);
        this.iv1.setTag(null);
        this.ivL0.setTag(null);
        this.l1Cta.setTag(null);
        this.l2Cta.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (com.et.fonts.MontserratBoldTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (com.et.fonts.MontserratRegularTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.pagerLayout.setTag(null);
        this.primeWidgetStoryStartTrial.setTag(null);
        this.tabLayout.setTag(null);
        this.tvL1.setTag(null);
        this.tvL2.setTag(null);
        this.tvL3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        mCallback44 = new OnClickListener(this, 2);
        // Forces the first executeBindings pass to touch every view, including attaching both
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any per-variable bits. This loses nothing
                // because every view mask in executeBindings includes 0x100000.
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result stays true until executeBindings takes and zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a numeric variable id to the matching typed setter and returns false for any id
     * it does not know. A value of the wrong type for a known id fails with a ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (255 == variableId) {
            setHeading((String) variable);
        }
        else if (492 == variableId) {
            setNewsItem((NewsItem) variable);
        }
        else if (481 == variableId) {
            setNavigationControl((NavigationControl) variable);
        }
        else if (428 == variableId) {
            setIv1((String) variable);
        }
        else if (433 == variableId) {
            setL2Cta((String) variable);
        }
        else if (430 == variableId) {
            setL1((String) variable);
        }
        else if (823 == variableId) {
            setSubscriptionFlowFunnel((String) variable);
        }
        else if (429 == variableId) {
            setL0Url((String) variable);
        }
        else if (74 == variableId) {
            setClickListener((com.et.reader.views.item.story.listener.StoryItemClickListener) variable);
        }
        else if (363 == variableId) {
            setIsLastItem((Boolean) variable);
        }
        else if (432 == variableId) {
            setL2((String) variable);
        }
        else if (348 == variableId) {
            setIsFirstItem((Boolean) variable);
        }
        else if (437 == variableId) {
            setLayoutBgColor((String) variable);
        }
        else if (113 == variableId) {
            setCtaUrl((String) variable);
        }
        else if (212 == variableId) {
            setFontColor((String) variable);
        }
        else if (434 == variableId) {
            setL3((String) variable);
        }
        else if (451 == variableId) {
            setLocationId((String) variable);
        }
        else if (218 == variableId) {
            setFreeTrialEnabled((Boolean) variable);
        }
        else if (706 == variableId) {
            setShowPager((Boolean) variable);
        }
        else if (431 == variableId) {
            setL1Cta((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter follows the same order: it stores the field, sets its dirty bit under the lock,
     * notifies observers of that property id, and schedules a rebind. The heading bit 0x1 only
     * affects the text of mboundView2.
     */
    @Override
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    /**
     * Bit 0x2 appears in no view mask, so setting the news item triggers a rebind pass that
     * changes no view. The value is read only when a call-to-action is clicked. The same holds for
     * navigation control, subscription funnel, click listener, CTA URL, location id and free-trial
     * flag.
     */
    @Override
    public void setNewsItem(@Nullable NewsItem NewsItem) {
        this.mNewsItem = NewsItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(492);
        super.requestRebind();
    }
    @Override
    public void setNavigationControl(@Nullable NavigationControl NavigationControl) {
        this.mNavigationControl = NavigationControl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(481);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives both loading the image into iv1 and, together with showPager, its visibility.
     */
    @Override
    public void setIv1(@Nullable String Iv1) {
        this.mIv1 = Iv1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(428);
        super.requestRebind();
    }
    @Override
    public void setL2Cta(@Nullable String L2Cta) {
        this.mL2Cta = L2Cta;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(433);
        super.requestRebind();
    }
    @Override
    public void setL1(@Nullable String L1) {
        this.mL1 = L1;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(430);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionFlowFunnel(@Nullable String SubscriptionFlowFunnel) {
        this.mSubscriptionFlowFunnel = SubscriptionFlowFunnel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(823);
        super.requestRebind();
    }
    /**
     * Bit 0x80 covers both the image at ivL0 and whether that view is shown.
     */
    @Override
    public void setL0Url(@Nullable String L0Url) {
        this.mL0Url = L0Url;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(429);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.et.reader.views.item.story.listener.StoryItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    /**
     * Bit 0x200 only changes the root's bottom padding.
     */
    @Override
    public void setIsLastItem(@Nullable Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(363);
        super.requestRebind();
    }
    @Override
    public void setL2(@Nullable String L2) {
        this.mL2 = L2;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(432);
        super.requestRebind();
    }
    /**
     * Bit 0x800 only changes whether headerLayout is shown.
     */
    @Override
    public void setIsFirstItem(@Nullable Boolean IsFirstItem) {
        this.mIsFirstItem = IsFirstItem;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(348);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 recolours both the root layout and the tab layout.
     */
    @Override
    public void setLayoutBgColor(@Nullable String LayoutBgColor) {
        this.mLayoutBgColor = LayoutBgColor;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(437);
        super.requestRebind();
    }
    @Override
    public void setCtaUrl(@Nullable String CtaUrl) {
        this.mCtaUrl = CtaUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 applies the same font colour to all three text lines tvL1, tvL2 and tvL3.
     */
    @Override
    public void setFontColor(@Nullable String FontColor) {
        this.mFontColor = FontColor;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setL3(@Nullable String L3) {
        this.mL3 = L3;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(434);
        super.requestRebind();
    }
    @Override
    public void setLocationId(@Nullable String LocationId) {
        this.mLocationId = LocationId;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(451);
        super.requestRebind();
    }
    @Override
    public void setFreeTrialEnabled(@Nullable Boolean FreeTrialEnabled) {
        this.mFreeTrialEnabled = FreeTrialEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 controls pagerLayout's visibility and also forces the iv1 visibility to be
     * recomputed, because the image is hidden whenever the pager shows.
     */
    @Override
    public void setShowPager(@Nullable Boolean ShowPager) {
        this.mShowPager = ShowPager;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(706);
        super.requestRebind();
    }
    @Override
    public void setL1Cta(@Nullable String L1Cta) {
        this.mL1Cta = L1Cta;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(431);
        super.requestRebind();
    }

    /**
     * Returns false because the binding observes no fields; all changes arrive through the
     * setters.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // marks work for the next pass instead of being lost. Fields are then copied to locals so
        // one pass sees a consistent set of values.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String heading = mHeading;
        java.lang.String iv1 = mIv1;
        java.lang.String l2Cta = mL2Cta;
        java.lang.String l1 = mL1;
        java.lang.String l0Url = mL0Url;
        Boolean isLastItem = mIsLastItem;
        java.lang.String l2 = mL2;
        Boolean isFirstItem = mIsFirstItem;
        java.lang.String layoutBgColor = mLayoutBgColor;
        java.lang.String fontColor = mFontColor;
        java.lang.String l3 = mL3;
        Boolean showPager = mShowPager;
        java.lang.String l1Cta = mL1Cta;

        boolean hasIv1 = false;
        boolean showIv1 = false;
        int iv1Visibility = 0;
        int l2CtaVisibility = 0;
        int l1Visibility = 0;
        int l0Visibility = 0;
        float bottomPadding = 0f;
        int l2Visibility = 0;
        int headerVisibility = 0;
        int l3Visibility = 0;
        int pagerVisibility = 0;
        int l1CtaVisibility = 0;

        // The mask 0x140008 includes showPager's bit as well as iv1's, because iv1's visibility
        // needs hasIv1 whenever either variable changes. The 0x10000000 bit set here for a
        // non-empty URL gates the showPager read further down.
        if ((dirtyFlags & 0x140008L) != 0) {
                    // read !TextUtils.isEmpty(iv1)
                    hasIv1 = !android.text.TextUtils.isEmpty(iv1);
                if((dirtyFlags & 0x140008L) != 0) {
                    if(hasIv1) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing CTA label hides l2Cta. The
        // other string-driven rows below follow the same rule.
        if ((dirtyFlags & 0x100010L) != 0) {
                    // read TextUtils.isEmpty(l2Cta)
                    boolean isEmptyL2Cta = android.text.TextUtils.isEmpty(l2Cta);
                if((dirtyFlags & 0x100010L) != 0) {
                    if(isEmptyL2Cta) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                    // read TextUtils.isEmpty(l2Cta) ? View.GONE : View.VISIBLE
                    l2CtaVisibility = isEmptyL2Cta ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x100020L) != 0) {
                    // read TextUtils.isEmpty(l1)
                    boolean l1IsEmpty = android.text.TextUtils.isEmpty(l1);
                if((dirtyFlags & 0x100020L) != 0) {
                    if(l1IsEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read TextUtils.isEmpty(l1) ? View.GONE : View.VISIBLE
                    l1Visibility = l1IsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x100080L) != 0) {
                    // read TextUtils.isEmpty(l0Url)
                    boolean isEmptyL0Url = android.text.TextUtils.isEmpty(l0Url);
                if((dirtyFlags & 0x100080L) != 0) {
                    if(isEmptyL0Url) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    // read TextUtils.isEmpty(l0Url) ? View.GONE : View.VISIBLE
                    l0Visibility = isEmptyL0Url ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // safeUnbox turns a null isLastItem into false, which gives the 0dp padding. For example,
        // true gives the 60dp dimension as the root's bottom padding.
        if ((dirtyFlags & 0x100200L) != 0) {
                    // read isLastItem
                    boolean safeUnboxIsLastItem = androidx.databinding.ViewDataBinding.safeUnbox(isLastItem);
                if((dirtyFlags & 0x100200L) != 0) {
                    if(safeUnboxIsLastItem) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // read isLastItem ? @dimen/dimen_60dp : @dimen/dimen_0dp
                bottomPadding = safeUnboxIsLastItem ? mboundView0.getResources().getDimension(R.dimen.dimen_60dp) : mboundView0.getResources().getDimension(R.dimen.dimen_0dp);
        }
        if ((dirtyFlags & 0x100400L) != 0) {
                    // read TextUtils.isEmpty(l2)
                    boolean isEmptyL2 = android.text.TextUtils.isEmpty(l2);
                if((dirtyFlags & 0x100400L) != 0) {
                    if(isEmptyL2) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read TextUtils.isEmpty(l2) ? View.GONE : View.VISIBLE
                    l2Visibility = isEmptyL2 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // A null or false isFirstItem hides the header; only true shows it.
        if ((dirtyFlags & 0x100800L) != 0) {
                    // read isFirstItem
                    boolean safeUnboxFirstItem = androidx.databinding.ViewDataBinding.safeUnbox(isFirstItem);
                if((dirtyFlags & 0x100800L) != 0) {
                    if(safeUnboxFirstItem) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    // read isFirstItem ? View.VISIBLE : View.GONE
                    headerVisibility = safeUnboxFirstItem ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x108000L) != 0) {
                    // read TextUtils.isEmpty(l3)
                    boolean isEmptyL3 = android.text.TextUtils.isEmpty(l3);
                if((dirtyFlags & 0x108000L) != 0) {
                    if(isEmptyL3) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read TextUtils.isEmpty(l3) ? View.GONE : View.VISIBLE
                    l3Visibility = isEmptyL3 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // A null showPager unboxes to false, so the pager layout is hidden by default.
        if ((dirtyFlags & 0x140000L) != 0) {
                    // read showPager
                    boolean safeUnboxShowPager = androidx.databinding.ViewDataBinding.safeUnbox(showPager);
                if((dirtyFlags & 0x140000L) != 0) {
                    if(safeUnboxShowPager) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // read showPager ? View.VISIBLE : View.GONE
                    pagerVisibility = safeUnboxShowPager ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x180000L) != 0) {
                    // read TextUtils.isEmpty(l1Cta)
                    boolean isEmptyL1Cta = android.text.TextUtils.isEmpty(l1Cta);
                if((dirtyFlags & 0x180000L) != 0) {
                    if(isEmptyL1Cta) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                    // read TextUtils.isEmpty(l1Cta) ? View.GONE : View.VISIBLE
                    l1CtaVisibility = isEmptyL1Cta ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Reads showPager only when the iv1 URL was non-empty; otherwise showIv1 stays false. For
        // example, iv1 = "u" and showPager = true give showIv1 = false and iv1 GONE. iv1 = "u" and
        // showPager = null give showIv1 = true and iv1 VISIBLE.
        if ((dirtyFlags & 0x10000000L) != 0) {
                    // read !showPager, only needed when iv1 is not empty
                    boolean safeUnboxShowPager = androidx.databinding.ViewDataBinding.safeUnbox(showPager);
                if((dirtyFlags & 0x140000L) != 0) {
                    if(safeUnboxShowPager) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    showIv1 = !safeUnboxShowPager;
        }
        if ((dirtyFlags & 0x140008L) != 0) {
                    // read !TextUtils.isEmpty(iv1) && !showPager
                    showIv1 = hasIv1 && showIv1;
                if((dirtyFlags & 0x140008L) != 0) {
                    if(showIv1) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    iv1Visibility = showIv1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x100800L) != 0) {
            this.headerLayout.setVisibility(headerVisibility);
        }
        // The image is loaded only when the URL itself changes; a showPager change alone only
        // updates visibility at the next check.
        if ((dirtyFlags & 0x100008L) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.iv1, iv1);
        }
        if ((dirtyFlags & 0x140008L) != 0) {
            this.iv1.setVisibility(iv1Visibility);
        }
        if ((dirtyFlags & 0x100080L) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.ivL0, l0Url);
            this.ivL0.setVisibility(l0Visibility);
        }
        // Listeners are attached only on a rebind-everything pass, which the constructor
        // guarantees for the first pass.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.l1Cta.setOnClickListener(mCallback43);
            this.l2Cta.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x180000L) != 0) {
            // Visibility goes on the l1Cta container while the label text goes to
            // primeWidgetStoryStartTrial. For the second CTA the text goes to mboundView13.
            this.l1Cta.setVisibility(l1CtaVisibility);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.primeWidgetStoryStartTrial, l1Cta, null);
        }
        if ((dirtyFlags & 0x100010L) != 0) {
            this.l2Cta.setVisibility(l2CtaVisibility);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView13, l2Cta, null);
        }
        if ((dirtyFlags & 0x101000L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setBgColor(this.mboundView0, layoutBgColor);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setBgColor(this.tabLayout, layoutBgColor);
        }
        if ((dirtyFlags & 0x100200L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, bottomPadding);
        }
        if ((dirtyFlags & 0x100001L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView2, heading, null);
        }
        if ((dirtyFlags & 0x140000L) != 0) {
            this.pagerLayout.setVisibility(pagerVisibility);
        }
        if ((dirtyFlags & 0x100020L) != 0) {
            this.tvL1.setVisibility(l1Visibility);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvL1, l1, null);
        }
        if ((dirtyFlags & 0x104000L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setTextFontColor(this.tvL1, fontColor);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setTextFontColor(this.tvL2, fontColor);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setTextFontColor(this.tvL3, fontColor);
        }
        if ((dirtyFlags & 0x100400L) != 0) {
            this.tvL2.setVisibility(l2Visibility);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvL2, l2, null);
        }
        if ((dirtyFlags & 0x108000L) != 0) {
            this.tvL3.setVisibility(l3Visibility);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvL3, l3, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Each case reads the fields at tap time, so it uses the latest values set, even when a
        // rebind is still pending. A null click listener makes the tap do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener
                com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
                // l1
                java.lang.String l1 = mL1;
                // newsItem
                com.et.reader.models.NewsItem newsItem = mNewsItem;
                // navigationControl
                com.et.reader.models.NavigationControl navigationControl = mNavigationControl;
                // subscriptionFlowFunnel
                java.lang.String subscriptionFlowFunnel = mSubscriptionFlowFunnel;
                // locationId
                java.lang.String locationId = mLocationId;
                // freeTrialEnabled
                Boolean freeTrialEnabled = mFreeTrialEnabled;
                // ctaUrl
                java.lang.String ctaUrl = mCtaUrl;
                // l1Cta
                java.lang.String l1Cta = mL1Cta;

                if (clickListener != null) {
                    // Case 1 passes the first CTA label and l1. Case 2 differs only in passing
                    // l2Cta and l2 in those two positions.
                    clickListener.handleDeepLinkClick(callbackArg_0, ctaUrl, navigationControl, l1Cta, l1, freeTrialEnabled, subscriptionFlowFunnel, newsItem, locationId);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // l2
                java.lang.String l2 = mL2;
                // newsItem
                com.et.reader.models.NewsItem newsItem = mNewsItem;
                // navigationControl
                com.et.reader.models.NavigationControl navigationControl = mNavigationControl;
                // subscriptionFlowFunnel
                java.lang.String subscriptionFlowFunnel = mSubscriptionFlowFunnel;
                // locationId
                java.lang.String locationId = mLocationId;
                // l2Cta
                java.lang.String l2Cta = mL2Cta;
                // freeTrialEnabled
                Boolean freeTrialEnabled = mFreeTrialEnabled;
                // clickListener
                com.et.reader.views.item.story.listener.StoryItemClickListener clickListener = mClickListener;
                // ctaUrl
                java.lang.String ctaUrl = mCtaUrl;

                if (clickListener != null) {
                    clickListener.handleDeepLinkClick(callbackArg_0, ctaUrl, navigationControl, l2Cta, l2, freeTrialEnabled, subscriptionFlowFunnel, newsItem, locationId);
                }
                break;
            }
        }
    }
}
