/*
 * Binds one hero-story row to the values accepted by setVariable: heading, category, audio label,
 * story outlines, summary, image url, read-time text and several prime, bookmark and divider
 * flags. These values become text, images, padding and visibility on the row's views. Each setter
 * stores its value, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears the mask, derives only the groups whose bits are set, and
 * writes them to the views. The constructor locates every view once through mapBindings and starts
 * with a full invalidation, so the first pass writes everything.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

import java.util.ArrayList;

public class ViewPrimeTopNewsListingHeroStoryBindingImpl extends ViewPrimeTopNewsListingHeroStoryBinding  {

    /**
     * Null means mapBindings resolves no included layouts for this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps two view ids to binding slots 16 and 17, so mapBindings puts those views in the
        // same array as the tagged views even though no expression targets them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_slug_container, 16);
        sViewsWithIds.put(R.id.image_container, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These views are written by executeBindings but are not passed to the parent binding. They
     * are filled from slots 12, 2 and 15 in the private constructor, and rootLayout comes from
     * slot 0.
     */
    @NonNull
    private final android.view.View separatorView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView primeIconView;
    @NonNull
    private final android.view.View dividerView;

    /**
     * mapBindings walks the inflated root and fills an array of 18 slots, indexes 0 to 17. Slots
     * 16 and 17 come from sViewsWithIds and the rest come from the layout's binding tags.
     */
    public ViewPrimeTopNewsListingHeroStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewPrimeTopNewsListingHeroStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the exposed views by slot index. The 0 is the number of observable
        // local fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratBoldTextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.et.fonts.MontserratMediumTextView) bindings[1]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.et.fonts.FaustinaBoldTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (com.et.fonts.MontserratRegularTextView) bindings[10]
            , (android.view.View) bindings[14]
            );
        // Once mapBindings has located the views, their layout tags are no longer needed, so each
        // bound view has its tag cleared.
        this.audioTv.setTag(null);
        this.bookmarkIv.setTag(null);
        this.categoryTV.setTag(null);
        this.divider.setTag(null);
        this.headingImageView.setTag(null);
        this.headingTV.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorView = (android.view.View) bindings[12];
        this.separatorView.setTag(null);
        this.dividerView = (android.view.View) bindings[15];
        this.dividerView.setTag(null);
        this.primeIconView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.primeIconView.setTag(null);
        this.outlineContainer.setTag(null);
        this.readTimeWithAuthorNameTV.setTag(null);
        this.shadow.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to its binding
        // later.
        setRootTag(root);
        // Forces the first executeBindings to write every view, including those whose variables
        // are still null, which unbox to false or count as empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4000 sits above the per-variable bits 0x1 to 0x2000, and every group mask
                // in executeBindings includes it, so setting it alone recomputes all groups. It
                // replaces the mask rather than ORing into it.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters and executeBindings use, so a bit set on
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter and returns false for any unknown id. A
        // value of the wrong type fails at the cast with ClassCastException. For example,
        // setVariable(255, "Markets") calls setHeading and returns true.
        boolean variableSet = true;
            if (255 == variableId) {
                setHeading((String) variable);
            }
            else if (379 == variableId) {
                setIsPrimePlus((Boolean) variable);
            }
            else if (801 == variableId) {
                setStoryOutlines((ArrayList<String>) variable);
            }
            else if (397 == variableId) {
                setIsplaying((Boolean) variable);
            }
            else if (67 == variableId) {
                setCategory((String) variable);
            }
            else if (264 == variableId) {
                setHideDivider((Boolean) variable);
            }
            else if (656 == variableId) {
                setShowBookmarkIcon((Boolean) variable);
            }
            else if (21 == variableId) {
                setAudioText((String) variable);
            }
            else if (830 == variableId) {
                setSummaryText((String) variable);
            }
            else if (377 == variableId) {
                setIsPrime((Boolean) variable);
            }
            else if (655 == variableId) {
                setShowBookProgress((Boolean) variable);
            }
            else if (351 == variableId) {
                setIsFreeRead((Boolean) variable);
            }
            else if (885 == variableId) {
                setUrl((String) variable);
            }
            else if (579 == variableId) {
                setReadTimeWithAuthorNameText((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHeading(@Nullable String Heading) {
        // Every setter follows the same order: store the field, OR its bit into the mask under the
        // lock, notify listeners, then request a rebind. Several setter calls made before the
        // pending rebind runs collapse into one executeBindings pass, because their bits simply
        // accumulate.
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setIsPrimePlus(@Nullable Boolean IsPrimePlus) {
        this.mIsPrimePlus = IsPrimePlus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(379);
        super.requestRebind();
    }
    @Override
    public void setStoryOutlines(@Nullable ArrayList<String> StoryOutlines) {
        this.mStoryOutlines = StoryOutlines;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(801);
        super.requestRebind();
    }
    @Override
    public void setIsplaying(@Nullable Boolean Isplaying) {
        this.mIsplaying = Isplaying;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(397);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable String Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setHideDivider(@Nullable Boolean HideDivider) {
        this.mHideDivider = HideDivider;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }
    @Override
    public void setShowBookmarkIcon(@Nullable Boolean ShowBookmarkIcon) {
        this.mShowBookmarkIcon = ShowBookmarkIcon;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    @Override
    public void setAudioText(@Nullable String AudioText) {
        this.mAudioText = AudioText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSummaryText(@Nullable String SummaryText) {
        this.mSummaryText = SummaryText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(830);
        super.requestRebind();
    }
    @Override
    public void setIsPrime(@Nullable Boolean IsPrime) {
        this.mIsPrime = IsPrime;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(377);
        super.requestRebind();
    }
    @Override
    public void setIsFreeRead(@Nullable Boolean IsFreeRead) {
        this.mIsFreeRead = IsFreeRead;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(351);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(885);
        super.requestRebind();
    }
    @Override
    public void setReadTimeWithAuthorNameText(@Nullable String ReadTimeWithAuthorNameText) {
        this.mReadTimeWithAuthorNameText = ReadTimeWithAuthorNameText;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(579);
        super.requestRebind();
    }
    @Override
    public void setShowBookProgress(@Nullable Boolean ShowBookProgress) {
        // Only stores the value. No dirty bit is set, no change is notified and executeBindings
        // never reads this field, so calling it updates no view.
        this.mShowBookProgress = ShowBookProgress;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered with this binding (count 0 in the constructor), so
        // there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock. A setter that runs during this pass sets a
        // fresh bit for the next pass instead of having it wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String heading = mHeading;
        java.lang.Boolean isPrimePlus = mIsPrimePlus;
        java.util.ArrayList<java.lang.String> storyOutlines = mStoryOutlines;
        java.lang.Boolean isplaying = mIsplaying;
        java.lang.String category = mCategory;
        java.lang.Boolean hideDivider = mHideDivider;
        java.lang.Boolean showBookmarkIcon = mShowBookmarkIcon;
        java.lang.String audioText = mAudioText;
        java.lang.String summaryText = mSummaryText;
        java.lang.Boolean isPrime = mIsPrime;
        java.lang.Boolean isFreeRead = mIsFreeRead;
        java.lang.String url = mUrl;
        java.lang.String readTimeWithAuthorNameText = mReadTimeWithAuthorNameText;

        // Defaults for derived values. Where a group's bit is clear these defaults remain, but the
        // matching view write below is guarded by the same mask, so they never reach a view.
        boolean isPrimePlusBoolean = false;
        int isPrimePlusVisibility = 0;
        boolean storyOutlinesNotNull = false;
        boolean isplayingBoolean = false;
        boolean audioTextEmpty = false;
        int audioTextVisibility = 0;
        boolean categoryEmpty = false;
        boolean categoryNotEmpty = false;
        int categoryVisibility = 0;
        float headingPaddingTop = 0;
        boolean hideDividerBoolean = false;
        int dividerVisibility = 0;
        int separatorVisibility = 0;
        boolean showBookmarkIconBoolean = false;
        int bookmarkVisibility = 0;
        boolean isPrimeBoolean = false;
        int isPrimeVisibility = 0;
        boolean isFreeReadBoolean = false;
        int isFreeReadVisibility = 0;
        boolean urlEmpty = false;
        int headingImageVisibility = 0;
        boolean readTimeWithAuthorNameTextEmpty = false;
        int readTimeWithAuthorNameVisibility = 0;
        boolean storyOutlinesNotEmpty = false;
        boolean isPrimeOrPrimePlus = false;
        boolean hasStoryOutlines = false;
        boolean summaryTextNotEmpty = false;
        boolean primeIconShown = false;
        int primeIconVisibility = 0;
        boolean outlineShown = false;
        int outlineVisibility = 0;

        // Group masks pair a variable's bit with the full-invalidation bit 0x4000; 0x4002 means
        // IsPrimePlus changed or everything is dirty. safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x4002L) != 0) {
                // read IsPrimePlus
                isPrimePlusBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isPrimePlus);
            // Bits above 0x4000 record which branch a condition took. They live only in this local
            // copy of the mask and gate the derived steps further down.
            if((dirtyFlags & 0x4002L) != 0) {
                if(isPrimePlusBoolean) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }

                // read IsPrimePlus ? View.VISIBLE : View.GONE
                isPrimePlusVisibility = ((isPrimePlusBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x4104 combines StoryOutlines (0x4) and SummaryText (0x100), because outline visibility
        // and content depend on both values.
        if ((dirtyFlags & 0x4104L) != 0) {

                // read StoryOutlines != null
                storyOutlinesNotNull = (storyOutlines) != (null);
            if((dirtyFlags & 0x4104L) != 0) {
                if(storyOutlinesNotNull) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
        }
        // 0x4088 covers Isplaying (0x8) and AudioText (0x80). The inner 0x4080 check recomputes
        // audio visibility only when the text itself, or everything, changed.
        if ((dirtyFlags & 0x4088L) != 0) {

                // read Isplaying
                isplayingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isplaying);
            if ((dirtyFlags & 0x4080L) != 0) {

                    // read TextUtils.isEmpty(AudioText)
                    audioTextEmpty = android.text.TextUtils.isEmpty(audioText);
                if((dirtyFlags & 0x4080L) != 0) {
                    if(audioTextEmpty) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }

                    // read !TextUtils.isEmpty(AudioText) ? View.VISIBLE : View.GONE
                    audioTextVisibility = ((audioTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Category drives both its own visibility and the heading's top padding. For example, an
        // empty or null category hides the category view and uses dimen_28dp for the padding,
        // while a category like "Economy" shows it and uses dimen_4dp.
        if ((dirtyFlags & 0x4010L) != 0) {

                // read TextUtils.isEmpty(category)
                categoryEmpty = android.text.TextUtils.isEmpty(category);
            if((dirtyFlags & 0x4010L) != 0) {
                if(categoryEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // read !TextUtils.isEmpty(category)
                categoryNotEmpty = !categoryEmpty;

                // read TextUtils.isEmpty(category) ? View.GONE : View.VISIBLE
                categoryVisibility = ((categoryEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x4010L) != 0) {
                if(categoryNotEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // read !TextUtils.isEmpty(category) ? @dimen/dimen_4dp : @dimen/dimen_28dp
                headingPaddingTop = ((categoryNotEmpty) ? (headingTV.getResources().getDimension(R.dimen.dimen_4dp)) : (headingTV.getResources().getDimension(R.dimen.dimen_28dp)));
        }
        // One flag drives two opposite results: true shows separatorView and hides the divider,
        // dividerView and shadow, and false does the reverse.
        if ((dirtyFlags & 0x4020L) != 0) {

                // read HideDivider
                hideDividerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hideDivider);
            if((dirtyFlags & 0x4020L) != 0) {
                if(hideDividerBoolean) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read HideDivider ? View.VISIBLE : View.GONE
                separatorVisibility = ((hideDividerBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read HideDivider ? View.GONE : View.VISIBLE
                dividerVisibility = ((hideDividerBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4040L) != 0) {

                // read ShowBookmarkIcon
                showBookmarkIconBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showBookmarkIcon);
            if((dirtyFlags & 0x4040L) != 0) {
                if(showBookmarkIconBoolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read ShowBookmarkIcon ? View.VISIBLE : View.GONE
                bookmarkVisibility = ((showBookmarkIconBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x4212 joins IsPrimePlus (0x2), Category (0x10) and IsPrime (0x200), since the prime
        // icon depends on all three. The inner 0x4200 check computes imageView4's visibility only
        // when IsPrime itself, or everything, changed.
        if ((dirtyFlags & 0x4212L) != 0) {

                // read IsPrime
                isPrimeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isPrime);
            if((dirtyFlags & 0x4212L) != 0) {
                if(isPrimeBoolean) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x4200L) != 0) {
                if(isPrimeBoolean) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }

                    // read IsPrime ? View.VISIBLE : View.GONE
                    isPrimeVisibility = ((isPrimeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x4800L) != 0) {

                // read IsFreeRead
                isFreeReadBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isFreeRead);
            if((dirtyFlags & 0x4800L) != 0) {
                if(isFreeReadBoolean) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }

                // read IsFreeRead ? View.VISIBLE : View.GONE
                isFreeReadVisibility = ((isFreeReadBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x5000 is Url (0x1000) plus full invalidation; an empty or null url hides the heading
        // image.
        if ((dirtyFlags & 0x5000L) != 0) {

                // read TextUtils.isEmpty(Url)
                urlEmpty = android.text.TextUtils.isEmpty(url);
            if((dirtyFlags & 0x5000L) != 0) {
                if(urlEmpty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

                // read !TextUtils.isEmpty(Url) ? View.VISIBLE : View.GONE
                headingImageVisibility = ((urlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x6000 is ReadTimeWithAuthorNameText (0x2000) plus full invalidation; empty or null text
        // hides its view.
        if ((dirtyFlags & 0x6000L) != 0) {

                // read TextUtils.isEmpty(ReadTimeWithAuthorNameText)
                readTimeWithAuthorNameTextEmpty = android.text.TextUtils.isEmpty(readTimeWithAuthorNameText);
            if((dirtyFlags & 0x6000L) != 0) {
                if(readTimeWithAuthorNameTextEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                // read !TextUtils.isEmpty(ReadTimeWithAuthorNameText) ? View.VISIBLE : View.GONE
                readTimeWithAuthorNameVisibility = ((readTimeWithAuthorNameTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs when IsPrime came out false (branch bit 0x200000) and rereads IsPrimePlus, because
        // the prime check below falls back to it. For example, if only IsPrime changed, to false,
        // the 0x4002 group was skipped and isPrimePlusBoolean would otherwise still hold its
        // default false.
        if ((dirtyFlags & 0x200000L) != 0) {

                // read IsPrimePlus
                isPrimePlusBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isPrimePlus);
            if((dirtyFlags & 0x4002L) != 0) {
                if(isPrimePlusBoolean) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
        }
        // Runs only on the non-null branch of StoryOutlines (bit 0x1000000000000). A null list is
        // treated as size 0.
        if ((dirtyFlags & 0x1000000000000L) != 0) {

                // read StoryOutlines.size() > 0
                storyOutlinesNotEmpty = (((storyOutlines) != (null)) ? ((storyOutlines).size()) : (0)) > (0);
        }
        // IsPrime true decides the result on its own; otherwise the result comes from IsPrimePlus.
        if ((dirtyFlags & 0x4212L) != 0) {

                // read IsPrime ? true : IsPrimePlus
                isPrimeOrPrimePlus = ((isPrimeBoolean) ? (true) : (isPrimePlusBoolean));
            if((dirtyFlags & 0x4212L) != 0) {
                if(isPrimeOrPrimePlus) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
        }
        // False for a null or empty outline list. Its false branch sets bit 0x80000000000, and
        // only then is the summary text checked.
        if ((dirtyFlags & 0x4104L) != 0) {

                // read StoryOutlines != null ? StoryOutlines.size() > 0 : false
                hasStoryOutlines = ((storyOutlinesNotNull) ? (storyOutlinesNotEmpty) : (false));
            if((dirtyFlags & 0x4104L) != 0) {
                if(hasStoryOutlines) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
        }
        // Runs when the prime-or-prime-plus check came out true (bit 0x1000000000) and recomputes
        // categoryNotEmpty. If only IsPrime changed, the Category group was skipped and the prime
        // icon check would otherwise see the default false.
        if ((dirtyFlags & 0x1000000000L) != 0) {

                // read TextUtils.isEmpty(category)
                categoryEmpty = android.text.TextUtils.isEmpty(category);
            if((dirtyFlags & 0x4010L) != 0) {
                if(categoryEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // read !TextUtils.isEmpty(category)
                categoryNotEmpty = !categoryEmpty;
            if((dirtyFlags & 0x4010L) != 0) {
                if(categoryNotEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // The summary text is examined only when there is no outline list to show.
        if ((dirtyFlags & 0x80000000000L) != 0) {

                // read !TextUtils.isEmpty(SummaryText)
                summaryTextNotEmpty = !android.text.TextUtils.isEmpty(summaryText);
        }
        // The prime icon needs prime or prime plus and also a non-empty category. For example,
        // IsPrime null, IsPrimePlus true and category "Tech" gives VISIBLE; the same flags with
        // category "" give GONE.
        if ((dirtyFlags & 0x4212L) != 0) {

                // read (IsPrime ? true : IsPrimePlus) ? !TextUtils.isEmpty(category) : false
                primeIconShown = ((isPrimeOrPrimePlus) ? (categoryNotEmpty) : (false));
            if((dirtyFlags & 0x4212L) != 0) {
                if(primeIconShown) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }

                primeIconVisibility = ((primeIconShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, null outlines with summary "abc" give VISIBLE, while an empty list with an
        // empty summary gives GONE.
        if ((dirtyFlags & 0x4104L) != 0) {

                // outlines are shown when there are story outlines or a summary text
                outlineShown = ((hasStoryOutlines) ? (true) : (summaryTextNotEmpty));
            if((dirtyFlags & 0x4104L) != 0) {
                if(outlineShown) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }

                outlineVisibility = ((outlineShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each view write uses the same mask as the value it depends on, so only views whose
        // inputs changed, or a full invalidation, are touched.
        if ((dirtyFlags & 0x4080L) != 0) {
            this.audioTv.setVisibility(audioTextVisibility);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.audioTv, audioText, null);
        }
        if ((dirtyFlags & 0x4088L) != 0) {
            // Guarded by both Isplaying and AudioText, so a change to either reruns it. In a pass
            // where both groups are dirty it runs after the plain text write above, so its result
            // is applied last.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setBriefLabelText(this.audioTv, isplayingBoolean, audioText);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            this.bookmarkIv.setVisibility(bookmarkVisibility);
        }
        // The category group also sets the heading padding and passes categoryNotEmpty to the
        // margin adapter for imageView3, imageView4 and primeIconView, so all three stay in step
        // with the category text.
        if ((dirtyFlags & 0x4010L) != 0) {
            this.categoryTV.setVisibility(categoryVisibility);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.categoryTV, category, null);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.headingTV, headingPaddingTop);
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.setPrimeIconSLugMargins(this.imageView3, categoryNotEmpty);
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.setPrimeIconSLugMargins(this.imageView4, categoryNotEmpty);
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.setPrimeIconSLugMargins(this.primeIconView, categoryNotEmpty);
        }
        // The divider, dividerView and shadow share one visibility value, and separatorView always
        // takes the opposite one.
        if ((dirtyFlags & 0x4020L) != 0) {
            this.divider.setVisibility(dividerVisibility);
            this.separatorView.setVisibility(separatorVisibility);
            this.dividerView.setVisibility(dividerVisibility);
            this.shadow.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            this.headingImageView.setVisibility(headingImageVisibility);
            // bindImage is called even when the url is empty, while the view has just been set to
            // GONE.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.headingImageView, url);
        }
        if ((dirtyFlags & 0x4001L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.headingTV, heading, null);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            this.imageView3.setVisibility(isPrimePlusVisibility);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            this.imageView4.setVisibility(isPrimeVisibility);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            this.imageView5.setVisibility(isFreeReadVisibility);
        }
        if ((dirtyFlags & 0x4212L) != 0) {
            this.primeIconView.setVisibility(primeIconVisibility);
        }
        if ((dirtyFlags & 0x4104L) != 0) {
            // The container's visibility comes from the outline or summary check, and the adapter
            // receives both the list and the summary text.
            this.outlineContainer.setVisibility(outlineVisibility);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPrimeStoryOutlinesListing(this.outlineContainer, storyOutlines, summaryText);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // Visibility and text for the read-time line are written together, so a change to its
            // text also updates whether the line is shown.
            this.readTimeWithAuthorNameTV.setVisibility(readTimeWithAuthorNameVisibility);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.readTimeWithAuthorNameTV, readTimeWithAuthorNameText, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
