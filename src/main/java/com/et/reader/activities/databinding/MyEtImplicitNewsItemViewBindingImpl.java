/*
 * Binds a news-feed item layout to 24 nullable inputs: headline, synopsis, image URL, stock
 * fields, audio fields, visibility flags and click/menu/save/share listeners. Each input arrives
 * through its own setter or through setVariable by numeric id. Each setter stores the value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of the
 * flags and pushes only the changed values into the views. Some values go to this layout's own
 * views, and others are forwarded to two included child bindings: a header menu and a time/action
 * row. Those children are flushed at the end of the same pass, so the whole item updates together.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.markets.traderecos.DrawableHelper;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;
import com.et.reader.interfaces.NewsClickListener;
import com.et.reader.myet.model.response.Insight;
import com.et.reader.views.ShowMoreTextView;

/**
 * The concrete binding that owns the dirty-flag bookkeeping; the view fields and the m-prefixed
 * input fields it writes are declared in the superclass it extends.
 */
public class MyEtImplicitNewsItemViewBindingImpl extends MyEtImplicitNewsItemViewBinding  {

    /**
     * Describes which layouts are included and where; index 1 (the main view) holds the header
     * menu layout and index 2 holds the action layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that are needed for lookup but carry no bound expression to their slot in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the bindings array that mapBindings fills, and every slot index used
        // below must stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The included header menu's binding is placed at slot 14 of the bindings array, which the
        // constructor later casts to ViewItemFeedHeaderMenuBinding.
        sIncludes.setIncludes(1, 
            new String[] {"view_item_feed_header_menu"},
            new int[] {14},
            new int[] {R.layout.view_item_feed_header_menu});
        // The included action row's binding is placed at slot 15, which the constructor casts to
        // ViewItemFeedActionBinding.
        sIncludes.setIncludes(2, 
            new String[] {"view_item_feed_action"},
            new int[] {15},
            new int[] {R.layout.view_item_feed_action});
        sViewsWithIds = new SparseIntArray();
        // The bottom divider goes to slot 16 and is passed to the superclass as a LinearLayout,
        // but no binding logic below touches it.
        sViewsWithIds.put(R.id.bottom_divider, 16);
    }
    /**
     * Bit set of pending changes, guarded by synchronized(this). Bits 0x1 and 0x2 come from child
     * bindings, 0x4 through 0x2000000 come from the 24 setters, and 0x4000000 means everything
     * must be rebound. It starts at -1, all bits set, until the constructor's invalidateAll
     * narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout boundView0;
    /**
     * The text view at slot 12 that shows the combined last traded price, percentage change and
     * trend; it is held only in this class.
     */
    @NonNull
    private final MontserratRegularTextView boundView12;

    /**
     * Public entry point: it maps the inflated root into a 17-slot array using the include and id
     * tables, then delegates to the private constructor.
     */
    public MyEtImplicitNewsItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped views and passes each one to the superclass by its slot index. The value
     * 2 is the number of observed local fields, which are the two included bindings that
     * onFieldChange handles as ids 0 and 1.
     */
    private MyEtImplicitNewsItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[6]
            , (MontserratBoldTextView) bindings[7]
            , (LinearLayout) bindings[16]
            , (ConstraintLayout) bindings[2]
            , (ShowMoreTextView) bindings[4]
            , (FaustinaSemiBoldTextView) bindings[3]
            , (AppCompatImageView) bindings[13]
            , (ViewItemFeedHeaderMenuBinding) bindings[14]
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (MontserratSemiBoldTextView) bindings[11]
            , (ViewItemFeedActionBinding) bindings[15]
            , (MontserratRegularTextView) bindings[8]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to locate it,
        // leaving the tag free for other uses once mapping is done.
        this.audioIcon.setTag(null);
        this.audioTv.setTag(null);
        this.clNewsItem.setTag(null);
        this.feedDescription.setTag(null);
        this.feedHeadline.setTag(null);
        this.feedImage.setTag(null);
        // Registers the header binding as a child of this one, so its changes and its lifecycle
        // are tied to this binding rather than handled as a plain view.
        setContainedBinding(this.headerLayout);
        this.llAudioBtn.setTag(null);
        this.mainView.setTag(null);
        // Slot 0 is the root ConstraintLayout of the item.
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView12 = (MontserratRegularTextView) bindings[12];
        this.boundView12.setTag(null);
        this.stockBar.setTag(null);
        this.stockIndicator.setTag(null);
        this.stockName.setTag(null);
        setContainedBinding(this.timeActionView);
        this.tvDuration.setTag(null);
        // Tags the root with this binding so it can be retrieved from the view later; this must
        // run after all views are mapped.
        setRootTag(root);
        // Marks every value dirty so the first executeBindings writes all inputs, including nulls,
        // into the views.
        invalidateAll();
    }

    /**
     * Requests a complete refresh of this binding and both child bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because the 0x4000000 bit alone
                // satisfies every mask tested in executeBindings. Each of those masks includes
                // that bit, for example 0x4000080 for the stock bar.
                mDirtyFlags = 0x4000000L;
        }
        // The children are invalidated outside the lock so that they are not touched while this
        // binding's monitor is held.
        headerLayout.invalidateAll();
        timeActionView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit set, or when either child binding still has
     * work queued, checked in that order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (timeActionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a value to its setter by numeric variable id. It returns false and changes
     * nothing for an unknown id. A value of the wrong type for a known id fails the cast with
     * ClassCastException before any state changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (648 == variableId) {
            setShareArticleListener((Interfaces.OnShareArticleListener) variable);
        }
        else if (257 == variableId) {
            setHeadline((String) variable);
        }
        else if (873 == variableId) {
            setTrend((String) variable);
        }
        else if (199 == variableId) {
            setFeedMenuListener((Interfaces.OnFeedMenuListener) variable);
        }
        else if (489 == variableId) {
            setNewsDate((String) variable);
        }
        else if (739 == variableId) {
            setShowStockBar((Boolean) variable);
        }
        else if (864 == variableId) {
            setTopicName((String) variable);
        }
        else if (829 == variableId) {
            setSuggestionText((String) variable);
        }
        else if (86 == variableId) {
            setCompanyName((String) variable);
        }
        else if (652 == variableId) {
            setShowAudioContainer((Boolean) variable);
        }
        else if (699 == variableId) {
            setShowMenuAction((Boolean) variable);
        }
        else if (620 == variableId) {
            setSaveArticleListener((Interfaces.OnSaveArticleListener) variable);
        }
        else if (454 == variableId) {
            setLtp((String) variable);
        }
        else if (656 == variableId) {
            setShowBookmarkIcon((Boolean) variable);
        }
        else if (21 == variableId) {
            setAudioText((String) variable);
        }
        else if (735 == variableId) {
            setShowShareIcon((Boolean) variable);
        }
        else if (483 == variableId) {
            setNetPercentageChange((String) variable);
        }
        else if (301 == variableId) {
            setImageUrl((String) variable);
        }
        else if (377 == variableId) {
            setIsPrime((Boolean) variable);
        }
        else if (315 == variableId) {
            setInsight((Insight) variable);
        }
        else if (376 == variableId) {
            setIsPlaying((Boolean) variable);
        }
        else if (159 == variableId) {
            setDuration((String) variable);
        }
        else if (834 == variableId) {
            setSynopsis((String) variable);
        }
        else if (487 == variableId) {
            setNewsClickListener((NewsClickListener) variable);
        }
        else {
            // Unmatched ids fall through here, so the caller can tell this layout does not declare
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All 24 setters follow the same pattern: store the field, OR in one unique dirty bit under
     * the lock, notify observers using the same id that setVariable matches, then schedule a
     * rebind. Here 0x4 is set for the share listener, which is later forwarded to timeActionView.
     */
    @Override
    public void setShareArticleListener(@Nullable Interfaces.OnShareArticleListener ShareArticleListener) {
        this.mShareArticleListener = ShareArticleListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The property id matches the setVariable branch (648), so a two-way or observing caller
        // sees a change under the same id used to set it.
        notifyPropertyChanged(648);
        // This only schedules the rebind; views change later, inside executeBindings, not within
        // this call.
        super.requestRebind();
    }
    @Override
    public void setHeadline(@Nullable String Headline) {
        // The field is written outside the synchronized block, and only the dirty bit is guarded
        // by the lock.
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setTrend(@Nullable String Trend) {
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(873);
        super.requestRebind();
    }
    @Override
    public void setFeedMenuListener(@Nullable Interfaces.OnFeedMenuListener FeedMenuListener) {
        this.mFeedMenuListener = FeedMenuListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setNewsDate(@Nullable String NewsDate) {
        this.mNewsDate = NewsDate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(489);
        super.requestRebind();
    }
    @Override
    public void setShowStockBar(@Nullable Boolean ShowStockBar) {
        this.mShowStockBar = ShowStockBar;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(739);
        super.requestRebind();
    }
    @Override
    public void setTopicName(@Nullable String TopicName) {
        this.mTopicName = TopicName;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(864);
        super.requestRebind();
    }
    @Override
    public void setSuggestionText(@Nullable String SuggestionText) {
        this.mSuggestionText = SuggestionText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(829);
        super.requestRebind();
    }
    @Override
    public void setCompanyName(@Nullable String CompanyName) {
        this.mCompanyName = CompanyName;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setShowAudioContainer(@Nullable Boolean ShowAudioContainer) {
        this.mShowAudioContainer = ShowAudioContainer;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(652);
        super.requestRebind();
    }
    @Override
    public void setShowMenuAction(@Nullable Boolean ShowMenuAction) {
        this.mShowMenuAction = ShowMenuAction;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(699);
        super.requestRebind();
    }
    @Override
    public void setSaveArticleListener(@Nullable Interfaces.OnSaveArticleListener SaveArticleListener) {
        this.mSaveArticleListener = SaveArticleListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(620);
        super.requestRebind();
    }
    @Override
    public void setLtp(@Nullable String Ltp) {
        this.mLtp = Ltp;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }
    @Override
    public void setShowBookmarkIcon(@Nullable Boolean ShowBookmarkIcon) {
        this.mShowBookmarkIcon = ShowBookmarkIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    @Override
    public void setAudioText(@Nullable String AudioText) {
        this.mAudioText = AudioText;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setShowShareIcon(@Nullable Boolean ShowShareIcon) {
        this.mShowShareIcon = ShowShareIcon;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(735);
        super.requestRebind();
    }
    @Override
    public void setNetPercentageChange(@Nullable String NetPercentageChange) {
        this.mNetPercentageChange = NetPercentageChange;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(483);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }
    @Override
    public void setIsPrime(@Nullable Boolean IsPrime) {
        this.mIsPrime = IsPrime;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(377);
        super.requestRebind();
    }
    @Override
    public void setInsight(@Nullable Insight Insight) {
        this.mInsight = Insight;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }
    @Override
    public void setIsPlaying(@Nullable Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(376);
        super.requestRebind();
    }
    @Override
    public void setDuration(@Nullable String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setSynopsis(@Nullable String Synopsis) {
        this.mSynopsis = Synopsis;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(834);
        super.requestRebind();
    }
    @Override
    public void setNewsClickListener(@Nullable NewsClickListener NewsClickListener) {
        this.mNewsClickListener = NewsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(487);
        super.requestRebind();
    }

    /**
     * Passes the owner down to both child bindings, so that any lifecycle-aware data they observe
     * follows the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        timeActionView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the header binding and 1 is the action binding, matching the order of the
     * two observed fields passed to the superclass. Any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((ViewItemFeedHeaderMenuBinding) object, fieldId);
            case 1 :
                return onChangeTimeActionView((ViewItemFeedActionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the child counts as a change. It sets bit 0x1, which makes
     * hasPendingBindings report work and returns true so a rebind is requested.
     */
    private boolean onChangeHeaderLayout(ViewItemFeedHeaderMenuBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same handling as for the header, but it records bit 0x2 for the action row.
     */
    private boolean onChangeTimeActionView(ViewItemFeedActionBinding TimeActionView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Writes pending values into the views. Every branch below tests a mask made of the input's
     * own bit OR the full-rebind bit 0x4000000. For example, 0x4044010 fires when ltp (0x4000),
     * netPercentageChange (0x40000) or trend (0x10) changed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Interfaces.OnShareArticleListener shareArticleListener = mShareArticleListener;
        // Each input is read once into a local, so every use within this pass sees the same value
        // even if a setter replaces the field meanwhile.
        java.lang.String headline = mHeadline;
        java.lang.String trend = mTrend;
        Interfaces.OnFeedMenuListener feedMenuListener = mFeedMenuListener;
        java.lang.String newsDate = mNewsDate;
        java.lang.Boolean showStockBar = mShowStockBar;
        java.lang.String topicName = mTopicName;
        java.lang.String suggestionText = mSuggestionText;
        java.lang.String companyName = mCompanyName;
        java.lang.Boolean showAudioContainer = mShowAudioContainer;
        java.lang.Boolean showMenuAction = mShowMenuAction;
        Interfaces.OnSaveArticleListener saveArticleListener = mSaveArticleListener;
        java.lang.String ltp = mLtp;
        java.lang.Boolean showBookmarkIcon = mShowBookmarkIcon;
        java.lang.String audioText = mAudioText;
        java.lang.Boolean showShareIcon = mShowShareIcon;
        java.lang.String netPercentageChange = mNetPercentageChange;
        java.lang.String imageUrl = mImageUrl;
        java.lang.Boolean isPrime = mIsPrime;
        com.et.reader.myet.model.response.Insight insight = mInsight;
        java.lang.Boolean playing = mIsPlaying;
        java.lang.String duration = mDuration;
        java.lang.String synopsis = mSynopsis;
        NewsClickListener newsClickListener = mNewsClickListener;

        // Derived values default to false or 0, and they are only used inside branches whose mask
        // matches the block that computes them.
        boolean showStockBarVal = false;
        int showStockBarVal1 = 0;
        int showAudioContainerVal1 = 0;
        boolean PlayingValue = false;
        boolean durationVisibility = false;
        int isImageValid = 0;
        boolean showAudioContainerVal = false;
        int visibleDuration = 0;
        boolean isImageUrlEmpty = false;

        // The stock bar's visibility is computed only when showStockBar changed or on a full
        // rebind. safeUnbox turns null into false, so null or false gives GONE and true gives
        // VISIBLE.
        if ((dirtyFlags & 0x4000080L) != 0) {
            // read showStockBar
            showStockBarVal = ViewDataBinding.safeUnbox(showStockBar);
            if((dirtyFlags & 0x4000080L) != 0) {
                if(showStockBarVal) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // read showStockBar ? View.VISIBLE : View.GONE
            showStockBarVal1 = (showStockBarVal) ? View.VISIBLE : View.GONE;
        }

        // The same rule applies to the audio container: null or false gives GONE for llAudioBtn
        // and true gives VISIBLE.
        if ((dirtyFlags & 0x4000800L) != 0) {
            // read showAudioContainer
            showAudioContainerVal = ViewDataBinding.safeUnbox(showAudioContainer);
            if((dirtyFlags & 0x4000800L) != 0) {
                if(showAudioContainerVal) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // read showAudioContainer ? View.VISIBLE : View.GONE
            showAudioContainerVal1 = (showAudioContainerVal) ? View.VISIBLE : View.GONE;
        }

        // The image is hidden when the URL is null or empty. For example, an empty string ("")
        // gives isEmpty true and so GONE, while any non-empty URL gives VISIBLE.
        if ((dirtyFlags & 0x4080000L) != 0) {

            // read TextUtils.isEmpty(imageUrl)
            isImageUrlEmpty = android.text.TextUtils.isEmpty(imageUrl);
            if((dirtyFlags & 0x4080000L) != 0) {
                if(isImageUrlEmpty) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            // read TextUtils.isEmpty(imageUrl) ? View.GONE : View.VISIBLE
            isImageValid = (isImageUrlEmpty) ? View.GONE : View.VISIBLE;
        }

        // The playing state is unboxed null-safely, so a null isPlaying counts as not playing and
        // selects the second drawable passed to setAudioIcon.
        if ((dirtyFlags & 0x4400000L) != 0) {

            // read safeUnbox(isPlaying)
            PlayingValue = ViewDataBinding.safeUnbox(playing);
        }
        // The name durationVisibility actually holds "duration is empty". When it is true,
        // tvDuration becomes GONE; otherwise it is VISIBLE.
        if ((dirtyFlags & 0x4800000L) != 0) {

            // read TextUtils.isEmpty(duration)
            durationVisibility = android.text.TextUtils.isEmpty(duration);
            if((dirtyFlags & 0x4800000L) != 0) {
                if(durationVisibility) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            // read TextUtils.isEmpty(duration) ? View.GONE : View.VISIBLE
            visibleDuration = (durationVisibility) ? View.GONE : View.VISIBLE;
        }

            if ((dirtyFlags & 0x4400000L) != 0) {
                // Both drawables are resolved against the icon's own context on every call, and
                // setAudioIcon picks between the pause drawable and the headphone drawable using
                // PlayingValue.
                ImageDataBindingAdapter.setAudioIcon(this.audioIcon, PlayingValue, DrawableHelper.DrawableResolver.getDrawable(audioIcon.getContext(), R.drawable.ic_podcast_pause_red), DrawableHelper.DrawableResolver.getDrawable(audioIcon.getContext(), R.drawable.ic_headphone_light_red));
            }
            if ((dirtyFlags & 0x4010000L) != 0) {
                TextBindingAdapter.setPreComputedText(this.audioTv, audioText, null);
            }
            // Mask 0x5000000 is the synopsis bit 0x1000000 plus the full-rebind bit, so the
            // description is rebuilt only when the synopsis changes.
            if ((dirtyFlags & 0x5000000L) != 0) {
                TextBindingHelper.setTextForSeeMore(this.feedDescription, synopsis);
            }
            if ((dirtyFlags & 0x4000008L) != 0) {
                TextBindingAdapter.setPreComputedText(this.feedHeadline, headline, null);
            }
            // Visibility and image loading share one mask, so the image is hidden and re-bound
            // together whenever the URL changes.
            if ((dirtyFlags & 0x4080000L) != 0) {
                this.feedImage.setVisibility(isImageValid);
                ImageDataBindingAdapter.bindImage(this.feedImage, imageUrl);
            }
            if ((dirtyFlags & 0x4000020L) != 0) {
                // The header's inputs are forwarded one by one, each under its own bit. The child
                // marks itself dirty and is flushed by executeBindingsOn at the end of this
                // method.
                this.headerLayout.setFeedMenuListener(feedMenuListener);
            }
            if ((dirtyFlags & 0x4200000L) != 0) {
                this.headerLayout.setInsight(insight);
            }
            if ((dirtyFlags & 0x4100000L) != 0) {
                this.headerLayout.setIsPrime(isPrime);
            }
            // Mask 0x6000000 combines the news-click bit 0x2000000 with the full-rebind bit.
            if ((dirtyFlags & 0x6000000L) != 0) {
                this.headerLayout.setNewsClickListener(newsClickListener);
            }
            if ((dirtyFlags & 0x4001000L) != 0) {
                this.headerLayout.setShowMenuAction(showMenuAction);
            }
            if ((dirtyFlags & 0x4000200L) != 0) {
                this.headerLayout.setSuggestionText(suggestionText);
            }
            if ((dirtyFlags & 0x4000100L) != 0) {
                this.headerLayout.setTopicName(topicName);
            }
            if ((dirtyFlags & 0x4000800L) != 0) {
                this.llAudioBtn.setVisibility(showAudioContainerVal1);
            }
            // Three inputs feed one text view, so a change to any of ltp, netPercentageChange or
            // trend rewrites the whole price line using the current values of all three.
            if ((dirtyFlags & 0x4044010L) != 0) {
                TextBindingAdapter.setNetIndexChange(this.boundView12, ltp, netPercentageChange, trend);
            }
            if ((dirtyFlags & 0x4000080L) != 0) {
                this.stockBar.setVisibility(showStockBarVal1);
            }
            if ((dirtyFlags & 0x4000010L) != 0) {
                // The trend is also used here for the arrow icon, under the trend bit alone
                // (0x10), separately from the price text above.
                ImageDataBindingAdapter.setTrendIndicatorIcon(this.stockIndicator, trend);
            }
            if ((dirtyFlags & 0x4000400L) != 0) {
                TextBindingAdapter.setPreComputedText(this.stockName, companyName, null);
            }
            if ((dirtyFlags & 0x4000040L) != 0) {
                // The date, save and share listeners, and the bookmark and share-icon flags are
                // forwarded to the action row binding, each gated by its own bit.
                this.timeActionView.setNewsDate(newsDate);
            }
            if ((dirtyFlags & 0x4002000L) != 0) {
                this.timeActionView.setSaveArticleListener(saveArticleListener);
            }
            if ((dirtyFlags & 0x4000004L) != 0) {
                this.timeActionView.setShareArticleListener(shareArticleListener);
            }
            if ((dirtyFlags & 0x4008000L) != 0) {
                this.timeActionView.setShowBookmarkIcon(showBookmarkIcon);
            }
            if ((dirtyFlags & 0x4020000L) != 0) {
                this.timeActionView.setShowShareIcon(showShareIcon);
            }
            if ((dirtyFlags & 0x4800000L) != 0) {
                // Visibility is set before the text, and both happen under the duration bit, so an
                // empty duration both hides the view and clears its text.
                this.tvDuration.setVisibility(visibleDuration);
                TextBindingAdapter.setPreComputedText(this.tvDuration, duration, null);
            }
        // The children are flushed after all forwarding setters above have run, so each child
        // binds the values from this same pass.
        ViewDataBinding.executeBindingsOn(headerLayout);
        ViewDataBinding.executeBindingsOn(timeActionView);
    }
}
