/*
 * Binds the story header layout. Each setter stores a value and ORs one bit into mDirtyFlags, and
 * executeBindings later reads those bits so it updates only the views whose inputs changed. Most
 * values become VISIBLE or GONE choices for the logos, image pager, agency, caption and
 * follow-topic row. Podcast-related values are forwarded to the included listen widget binding,
 * which is then executed in the same pass. When etCommentaryStatus unboxes to true, the image
 * pager, agency, caption and follow-topic row are all hidden together. Every read or write of
 * mDirtyFlags inside the methods is synchronized on the binding.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.et.reader.activities.R;

public class ViewPrimeItemStoryHeader2BindingImpl extends ViewPrimeItemStoryHeader2Binding  {

    /**
     * Describes the single included layout: it sits inside the root view at index 0, and its
     * binding occupies slot 9 of the 15-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, mapped to slots 10 to 14 so mapBindings can
     * place them in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_prime_header_listen_widget"},
            new int[] {9},
            new int[] { com.et.reader.activities.R.layout.view_prime_header_listen_widget});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.story_header_container, 10);
        sViewsWithIds.put(R.id.icon_container, 11);
        sViewsWithIds.put(R.id.topic_container, 12);
        sViewsWithIds.put(R.id.iv_action, 13);
        sViewsWithIds.put(R.id.tv_action, 14);
    }

    /**
     * mapBindings walks the inflated tree once and returns 15 slots, and the private constructor
     * casts each slot to its typed field.
     */
    public ViewPrimeItemStoryHeader2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewPrimeItemStoryHeader2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included listen binding is the only observed
        // child, and onFieldChange receives it as localFieldId 0. The slot indexes cast here must
        // stay consistent with those recorded in sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.et.reader.activities.databinding.ViewPrimeHeaderListenWidgetBinding) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.et.fonts.FaustinaBoldTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[3]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[14]
            );
        // Resets the tags of views that carry bound expressions to null, now that mapBindings has
        // located them.
        this.agencyTv.setTag(null);
        this.headerContainer.setTag(null);
        this.imagePagerLayout.setTag(null);
        // Links the included listen binding to this binding as its container.
        setContainedBinding(this.listenContainer);
        this.primePlusStoryHeaderLogo.setTag(null);
        this.primeStoryHeaderLogo.setTag(null);
        this.rlFollowTopic.setTag(null);
        this.storyCaption.setTag(null);
        this.storyHeadline.setTag(null);
        this.topicName.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit set, so the first pass writes every view, including
        // those whose variables were never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x20000 is part of every variable mask in
                // executeBindings, so on its own it forces a full rebind and makes any
                // per-variable bits redundant.
                mDirtyFlags = 0x20000L;
        }
        // Invalidates the include as well, so both layouts are fully rewritten on the next pass.
        listenContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include counts as pending here too, since executeBindings also
        // runs the include's bindings.
        if (listenContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (555 == variableId) {
            setPlayingStatusText((String) variable);
        }
        else if (556 == variableId) {
            setPodCastNewsItem((com.talrivo.model.dto.NewsItem) variable);
        }
        else if (187 == variableId) {
            setEtCommentaryStatus((Boolean) variable);
        }
        else if (379 == variableId) {
            setIsPrimePlus((Boolean) variable);
        }
        else if (800 == variableId) {
            setStoryItemClickListener((com.et.reader.views.item.story.listener.StoryItemClickListener) variable);
        }
        else if (651 == variableId) {
            setShowAddToMyEt((Boolean) variable);
        }
        else if (714 == variableId) {
            setShowPodcastTiming((Boolean) variable);
        }
        else if (377 == variableId) {
            setIsPrime((Boolean) variable);
        }
        else if (885 == variableId) {
            setUrl((String) variable);
        }
        else if (799 == variableId) {
            setStoryHeadlineVar((String) variable);
        }
        else if (713 == variableId) {
            setShowPodcast((Boolean) variable);
        }
        else if (159 == variableId) {
            setDuration((String) variable);
        }
        else if (63 == variableId) {
            setCaptionVisibility((String) variable);
        }
        else if (10 == variableId) {
            setAgency((String) variable);
        }
        else if (796 == variableId) {
            setStoryCaptionVar((String) variable);
        }
        else if (70 == variableId) {
            setCategoryName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the lifecycle owner to the include, so observers inside it follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        listenContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each setter of this shape stores the value, ORs its own bit from the flag mapping, notifies
     * the property id and requests a rebind. Repeated calls before the next pass just set the same
     * bit again.
     */
    @Override
    public void setPlayingStatusText(@Nullable String PlayingStatusText) {
        this.mPlayingStatusText = PlayingStatusText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(555);
        super.requestRebind();
    }
    @Override
    public void setPodCastNewsItem(@Nullable com.talrivo.model.dto.NewsItem PodCastNewsItem) {
        this.mPodCastNewsItem = PodCastNewsItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(556);
        super.requestRebind();
    }
    @Override
    public void setEtCommentaryStatus(@Nullable Boolean EtCommentaryStatus) {
        this.mEtCommentaryStatus = EtCommentaryStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public void setIsPrimePlus(boolean IsPrimePlus) {
        // The parameter is a primitive boolean, so this field is never null, unlike the boxed
        // Boolean inputs that executeBindings passes through safeUnbox.
        this.mIsPrimePlus = IsPrimePlus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(379);
        super.requestRebind();
    }
    @Override
    public void setStoryItemClickListener(@Nullable com.et.reader.views.item.story.listener.StoryItemClickListener StoryItemClickListener) {
        this.mStoryItemClickListener = StoryItemClickListener;
    }
    @Override
    public void setShowAddToMyEt(@Nullable Boolean ShowAddToMyEt) {
        this.mShowAddToMyEt = ShowAddToMyEt;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(651);
        super.requestRebind();
    }
    @Override
    public void setShowPodcastTiming(@Nullable Boolean ShowPodcastTiming) {
        this.mShowPodcastTiming = ShowPodcastTiming;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(714);
        super.requestRebind();
    }
    @Override
    public void setIsPrime(boolean IsPrime) {
        this.mIsPrime = IsPrime;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(377);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
    }
    @Override
    public void setStoryHeadlineVar(@Nullable String StoryHeadlineVar) {
        this.mStoryHeadlineVar = StoryHeadlineVar;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(799);
        super.requestRebind();
    }
    @Override
    public void setShowPodcast(@Nullable Boolean ShowPodcast) {
        this.mShowPodcast = ShowPodcast;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(713);
        super.requestRebind();
    }
    @Override
    public void setDuration(@Nullable String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setCaptionVisibility(@Nullable String CaptionVisibility) {
        this.mCaptionVisibility = CaptionVisibility;
    }
    @Override
    public void setAgency(@Nullable String Agency) {
        this.mAgency = Agency;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setStoryCaptionVar(@Nullable String StoryCaptionVar) {
        this.mStoryCaptionVar = StoryCaptionVar;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(796);
        super.requestRebind();
    }
    @Override
    public void setCategoryName(@Nullable String CategoryName) {
        this.mCategoryName = CategoryName;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the listen include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeListenContainer((com.et.reader.activities.databinding.ViewPrimeHeaderListenWidgetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListenContainer(com.et.reader.activities.databinding.ViewPrimeHeaderListenWidgetBinding ListenContainer, int fieldId) {
        // fieldId 0 sets bit 0x1, and returning true reports that the change affects this binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass in three steps. It takes and clears the dirty bits under the lock, then
     * computes visibilities for the dirty inputs, then writes only the affected views and finally
     * executes the include.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are cleared inside the lock, a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works on one consistent set of values.
        java.lang.String playingStatusText = mPlayingStatusText;
        com.talrivo.model.dto.NewsItem podCastNewsItem = mPodCastNewsItem;
        java.lang.Boolean etCommentaryStatus = mEtCommentaryStatus;
        boolean isPrimePlus = mIsPrimePlus;
        java.lang.Boolean showAddToMyEt = mShowAddToMyEt;
        java.lang.Boolean showPodcastTiming = mShowPodcastTiming;
        boolean isPrime = mIsPrime;
        java.lang.String storyHeadlineVar = mStoryHeadlineVar;
        java.lang.Boolean showPodcast = mShowPodcast;
        java.lang.String duration = mDuration;
        java.lang.String agency = mAgency;
        java.lang.String storyCaptionVar = mStoryCaptionVar;
        java.lang.String categoryName = mCategoryName;
        int etCommentaryStatusViewGONEViewVISIBLE = 0;
        boolean notEtCommentaryStatus = false;
        int isPrimePlusViewVISIBLEViewGONE = 0;
        boolean showAddToMyEtUnboxed = false;
        int isPrimeViewVISIBLEViewGONE = 0;
        int showPodcastViewVISIBLEViewGONE = 0;
        boolean agencyNotEmpty = false;
        boolean storyCaptionVarNotEmpty = false;
        int agencyTvVisibility = 0;
        int rlFollowTopicVisibility = 0;
        int storyCaptionVisibility = 0;

        // Mask 0x20008 means etCommentaryStatus or invalidate-all is dirty. A null status unboxes
        // to false, so the image pager is shown by default.
        if ((dirtyFlags & 0x20008L) != 0) {
            // read !safeUnbox(etCommentaryStatus)
            notEtCommentaryStatus = !ViewDataBinding.safeUnbox(etCommentaryStatus);
            if((dirtyFlags & 0x20008L) != 0) {
                if(notEtCommentaryStatus) {
                        // Bits above 0x20000 exist only in the local copy and record which branch
                        // was taken. Later checks in this pass test these bits instead of
                        // recomputing the results.
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                // read etCommentaryStatus ? View.GONE : View.VISIBLE
                etCommentaryStatusViewGONEViewVISIBLE = ((notEtCommentaryStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x20010 means isPrimePlus or invalidate-all is dirty; the Plus logo is VISIBLE only
        // when isPrimePlus is true.
        if ((dirtyFlags & 0x20010L) != 0) {
            if((dirtyFlags & 0x20010L) != 0) {
                if(isPrimePlus) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
                // read isPrimePlus ? View.VISIBLE : View.GONE
                isPrimePlusViewVISIBLEViewGONE = ((isPrimePlus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x20048 also includes the etCommentaryStatus bit, because the follow-topic row
        // depends on both values. A null showAddToMyEt unboxes to false.
        if ((dirtyFlags & 0x20048L) != 0) {
            // read safeUnbox(showAddToMyEt)
            showAddToMyEtUnboxed = ViewDataBinding.safeUnbox(showAddToMyEt);
            if((dirtyFlags & 0x20048L) != 0) {
                if(showAddToMyEtUnboxed) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        if ((dirtyFlags & 0x20100L) != 0) {
            if((dirtyFlags & 0x20100L) != 0) {
                if(isPrime) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                // read isPrime ? View.VISIBLE : View.GONE
                isPrimeViewVISIBLEViewGONE = ((isPrime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null or false showPodcast gives GONE, which later hides the whole listen include.
        if ((dirtyFlags & 0x20800L) != 0) {
            // read safeUnbox(showPodcast)
            boolean showPodcastUnboxed = ViewDataBinding.safeUnbox(showPodcast);
            if((dirtyFlags & 0x20800L) != 0) {
                if(showPodcastUnboxed) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                // read safeUnbox(showPodcast) ? View.VISIBLE : View.GONE
                showPodcastViewVISIBLEViewGONE = ((showPodcastUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Agency visibility depends on both agency and etCommentaryStatus, hence mask 0x24008. A
        // null or zero-length agency counts as empty.
        if ((dirtyFlags & 0x24008L) != 0) {
            // read !TextUtils.isEmpty(agency)
            agencyNotEmpty = !TextUtils.isEmpty(agency);
            if((dirtyFlags & 0x24008L) != 0) {
                if(agencyNotEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Caption visibility likewise combines storyCaptionVar with etCommentaryStatus under mask
        // 0x28008.
        if ((dirtyFlags & 0x28008L) != 0) {
            // read !TextUtils.isEmpty(storyCaptionVar)
            storyCaptionVarNotEmpty = !TextUtils.isEmpty(storyCaptionVar);
            if((dirtyFlags & 0x28008L) != 0) {
                if(storyCaptionVarNotEmpty) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }
            // etCommentaryStatus is read again when agency or caption is present or showAddToMyEt is true
            if((dirtyFlags & 0x280080000L) != 0) {
                // Example: only agency changes to non-empty text, so dirtyFlags is 0x4000. The
                // first status block was skipped, so notEtCommentaryStatus is still false, but bit
                // 0x80000 was set above, so the status is read here before showAgency uses it.
                notEtCommentaryStatus = !ViewDataBinding.safeUnbox(etCommentaryStatus);
                if((dirtyFlags & 0x20008L) != 0) {
                    if(notEtCommentaryStatus) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // The agency shows only when it has text and etCommentaryStatus unboxes to false. Text
            // with a null status gives VISIBLE, text with a true status gives GONE, and an empty
            // agency gives GONE without consulting the status.
            if((dirtyFlags & 0x24008L) != 0) {
                // read !TextUtils.isEmpty(agency) && !etCommentaryStatus
                boolean showAgency = agencyNotEmpty ? notEtCommentaryStatus : false;
                if(showAgency) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                agencyTvVisibility = ((showAgency) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The follow-topic row follows the same rule: showAddToMyEt must be true and the
            // commentary status must not be true.
            if((dirtyFlags & 0x20048L) != 0) {
                // read safeUnbox(showAddToMyEt) && !etCommentaryStatus
                boolean showFollowTopic = showAddToMyEtUnboxed ? notEtCommentaryStatus : false;
                if(showFollowTopic) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
                rlFollowTopicVisibility = ((showFollowTopic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The caption is VISIBLE only for non-empty caption text while the commentary status
            // is false or null.
            if((dirtyFlags & 0x28008L) != 0) {
                // read !TextUtils.isEmpty(storyCaptionVar) && !etCommentaryStatus
                boolean showCaption = storyCaptionVarNotEmpty ? notEtCommentaryStatus : false;
                if(showCaption) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                storyCaptionVisibility = ((showCaption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The agency text is written only when agency itself or invalidate-all is dirty
            // (0x24000), whereas its visibility also reacts to etCommentaryStatus.
            if((dirtyFlags & 0x24000L) != 0) {
                TextViewBindingAdapter.setText(this.agencyTv, agency);
            }
            if((dirtyFlags & 0x24008L) != 0) {
                this.agencyTv.setVisibility(agencyTvVisibility);
            }
            if((dirtyFlags & 0x20008L) != 0) {
                // The pager takes the value computed from etCommentaryStatus: VISIBLE for false or
                // null, GONE for true.
                this.imagePagerLayout.setVisibility(etCommentaryStatusViewGONEViewVISIBLE);
            }
        if ((dirtyFlags & 0x20800L) != 0) {
            // Visibility is set on the include's root view, so the whole widget appears or
            // disappears at once.
            this.listenContainer.getRoot().setVisibility(showPodcastViewVISIBLEViewGONE);
        }
            if((dirtyFlags & 0x21000L) != 0) {
                // Duration, play status text, news item and timing flag are handed to the
                // include's own setters, and the include applies them when it is executed below.
                this.listenContainer.setDuration(duration);
            }
        if ((dirtyFlags & 0x20002L) != 0) {
            this.listenContainer.setPlayStatusText(playingStatusText);
        }
        if ((dirtyFlags & 0x20004L) != 0) {
            this.listenContainer.setPodCastNewsItem(podCastNewsItem);
        }
        if ((dirtyFlags & 0x20080L) != 0) {
            this.listenContainer.setShowPodcastTiming(showPodcastTiming);
        }
        if ((dirtyFlags & 0x20010L) != 0) {
            this.primePlusStoryHeaderLogo.setVisibility(isPrimePlusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20100L) != 0) {
            this.primeStoryHeaderLogo.setVisibility(isPrimeViewVISIBLEViewGONE);
        }
            if((dirtyFlags & 0x20048L) != 0) {
                this.rlFollowTopic.setVisibility(rlFollowTopicVisibility);
            }
            if((dirtyFlags & 0x28008L) != 0) {
                this.storyCaption.setVisibility(storyCaptionVisibility);
            }
            if ((dirtyFlags & 0x28000L) != 0) {
                // The caption text is rewritten only when storyCaptionVar or invalidate-all is
                // dirty (0x28000), separately from its visibility.
                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.storyCaption, storyCaptionVar, null);
            }
        if ((dirtyFlags & 0x20400L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setSlideCaption(this.storyHeadline, storyHeadlineVar);
        }
        // topicName shows categoryName, rewritten when that value (0x10000) or invalidate-all is
        // dirty.
        if ((dirtyFlags & 0x30000L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.topicName, categoryName, null);
        }
        // Runs the include's pending bindings now, so its views reflect the values forwarded above
        // in this same pass.
        executeBindingsOn(listenContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listenContainer
        flag 1 (0x2L): playingStatusText
        flag 2 (0x4L): podCastNewsItem
        flag 3 (0x8L): etCommentaryStatus
        flag 4 (0x10L): isPrimePlus
        flag 5 (0x20L): storyItemClickListener
        flag 6 (0x40L): showAddToMyEt
        flag 7 (0x80L): showPodcastTiming
        flag 8 (0x100L): isPrime
        flag 9 (0x200L): url
        flag 10 (0x400L): storyHeadlineVar
        flag 11 (0x800L): showPodcast
        flag 12 (0x1000L): duration
        flag 13 (0x2000L): captionVisibility
        flag 14 (0x4000L): agency
        flag 15 (0x8000L): storyCaptionVar
        flag 16 (0x10000L): categoryName
        flag 17 (0x20000L): invalidate all
    flag mapping end*/
}
