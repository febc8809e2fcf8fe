/*
 * Binds twelve nullable values of a story row onto the views of a themed listing layout: heading,
 * category, synopsis, image url, audio text, prime flags and theme. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object's lock and updates only the views whose inputs changed, deriving
 * visibilities and margins from the values on the way. setVariable routes numeric variable ids to
 * the same setters. invalidateAll sets bit 0x1000, which every view-update mask in executeBindings
 * includes, so the first pass after construction writes every view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public class ViewPrimeTopNewsListingNormalStoryWithThemeBindingImpl extends ViewPrimeTopNewsListingNormalStoryWithThemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 13 to 15 in the bindings
        // array. mapBindings fills those slots from these ids, and the private constructor casts
        // them to the slug container, divider and shadow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_slug_container, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.shadow, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout rootContainer;
    @NonNull
    private final View backgroundView;
    @NonNull
    private final AppCompatImageView primeIconView;
    // variables
    private long mDirtyFlags = -1L;

    public ViewPrimeTopNewsListingNormalStoryWithThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 16 views of the layout (slots 0 to 15) into one array and hands it to the
        // private constructor, which casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewPrimeTopNewsListingNormalStoryWithThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields to the base, so onFieldChange has nothing to react to. Slots
        // 0, 1 and 3 go to private fields below because the base constructor takes no parameter
        // for them.
        super(bindingComponent, root, 0
            , (MontserratBoldTextView) bindings[10]
            , (ImageView) bindings[12]
            , (MontserratMediumTextView) bindings[2]
            , (View) bindings[14]
            , (FaustinaSemiBoldTextView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[13]
            , (MontserratRegularTextView) bindings[11]
            , (View) bindings[15]
            , (FaustinaRegularTextView) bindings[8]
            );
        // Clears the tag on each bound view, including the three private ones, before the root is
        // tagged with this binding.
        this.audioTv.setTag(null);
        this.bookmarkIv.setTag(null);
        this.categoryTV.setTag(null);
        this.headingTV.setTag(null);
        this.imageView.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.backgroundView = (View) bindings[1];
        this.backgroundView.setTag(null);
        this.primeIconView = (AppCompatImageView) bindings[3];
        this.primeIconView.setTag(null);
        this.readTimeWithAuthorNameTV.setTag(null);
        this.synopsisTv.setTag(null);
        // setRootTag associates this binding with the root view, and invalidateAll schedules the
        // first full pass; until that pass runs, no view reflects any variable.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending input bits are dropped. This loses
                // nothing, because 0x1000 on its own selects every view-update block.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // until the next pass clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids fall through to false so the caller can tell the value was ignored. A value
        // of the wrong type throws ClassCastException at the cast, while null passes straight to
        // the setter.
        boolean variableSet = true;
        if (255 == variableId) {
            setHeading((String) variable);
        }
        else if (379 == variableId) {
            setIsPrimePlus((Boolean) variable);
        }
        else if (397 == variableId) {
            setIsplaying((Boolean) variable);
        }
        else if (67 == variableId) {
            setCategory((String) variable);
        }
        else if (656 == variableId) {
            setShowBookmarkIcon((Boolean) variable);
        }
        else if (21 == variableId) {
            setAudioText((String) variable);
        }
        else if (377 == variableId) {
            setIsPrime((Boolean) variable);
        }
        else if (330 == variableId) {
            setIsBlackTheme((Boolean) variable);
        }
        else if (351 == variableId) {
            setIsFreeRead((Boolean) variable);
        }
        else if (885 == variableId) {
            setUrl((String) variable);
        }
        else if (834 == variableId) {
            setSynopsis((String) variable);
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
        // All twelve setters follow this pattern: store the field, set the input's own bit under
        // the lock, notify listeners with the same id setVariable uses, then request a rebind.
        // Several setters called in a row each add their bit before a pass reads them.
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
    public void setIsplaying(@Nullable Boolean Isplaying) {
        this.mIsplaying = Isplaying;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(397);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable String Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setShowBookmarkIcon(@Nullable Boolean ShowBookmarkIcon) {
        this.mShowBookmarkIcon = ShowBookmarkIcon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    @Override
    public void setAudioText(@Nullable String AudioText) {
        this.mAudioText = AudioText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setIsPrime(@Nullable Boolean IsPrime) {
        this.mIsPrime = IsPrime;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(377);
        super.requestRebind();
    }
    @Override
    public void setIsBlackTheme(@Nullable Boolean IsBlackTheme) {
        this.mIsBlackTheme = IsBlackTheme;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(330);
        super.requestRebind();
    }
    @Override
    public void setIsFreeRead(@Nullable Boolean IsFreeRead) {
        this.mIsFreeRead = IsFreeRead;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(351);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(885);
        super.requestRebind();
    }
    @Override
    public void setSynopsis(@Nullable String Synopsis) {
        this.mSynopsis = Synopsis;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(834);
        super.requestRebind();
    }
    @Override
    public void setReadTimeWithAuthorNameText(@Nullable String ReadTimeWithAuthorNameText) {
        this.mReadTimeWithAuthorNameText = ReadTimeWithAuthorNameText;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(579);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered zero observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock before any field is read. A setter that runs
        // during the pass sets its bit again and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String heading = mHeading;
        java.lang.Boolean isPrimePlus = mIsPrimePlus;
        java.lang.Boolean isplaying = mIsplaying;
        java.lang.String category = mCategory;
        java.lang.Boolean showBookmarkIcon = mShowBookmarkIcon;
        java.lang.String audioText = mAudioText;

        java.lang.Boolean isPrime = mIsPrime;
        java.lang.Boolean isBlackTheme = mIsBlackTheme;
        java.lang.Boolean isFreeRead = mIsFreeRead;
        java.lang.String url = mUrl;
        java.lang.String synopsis = mSynopsis;
        java.lang.String readTimeWithAuthorNameText = mReadTimeWithAuthorNameText;
        int isPrimePlusViewVISIBLEViewGONE = 0;
        boolean isPrimePlusBoolean = false;
        boolean isplayingBoolean = false;
        int textUtilsIsEmptyCategoryTVVISIBLECategoryTVGONE = 0;
        boolean textUtilsIsEmptyCategoryTV = false;
        boolean hasCategory = false;
        float headingTVTextUtilsIsEmptyCategoryTVHeadingTVDimenDimen_18dpHeadingTVDimenDimen_6dp = 0;
        int showBookmarkIconViewVISIBLEViewGONE = 0;
        boolean showBookmarkIconBoolean = false;
        int textUtilsIsEmptyAudioTVVISIBLEAudioTVGONE = 0;
        boolean textUtilsIsEmptyAudioTV = false;
        int textUtilsIsEmptyImageView2VISIBLEImageView2GONE = 0;
        boolean textUtilsIsEmptyImageView2Boolean = false;
        int isPrimeViewVISIBLEViewGONE = 0;
        boolean isPrimeBoolean = false;
        int isFreeReadViewVISIBLEViewGONE = 0;
        boolean isFreeReadBoolean = false;
        boolean isBlackThemeBoolean = false;
        boolean isPrimePlusOrIsPrime = false;
        boolean showPrimeIcon = false;
        int isPrimePlusIsPrimeDynamicUtilSetShowPrimeIconViewGONEViewVISIBLE = 0;

        // Runs for bit 0x2 (isPrimePlus) or 0x1000 (full pass). safeUnbox turns a null Boolean
        // into false, so an unset flag hides imageView3.
        if ((dirtyFlags & 0x1002L) != 0) {
                        isPrimePlusBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isPrimePlus);
            if((dirtyFlags & 0x1002L) != 0) {
                if(isPrimePlusBoolean) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            isPrimePlusViewVISIBLEViewGONE = ((isPrimePlusBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isplaying is unboxed when either it (0x4) or the audio text (0x20) changed, because
        // setBriefLabelText below takes both values.
        if ((dirtyFlags & 0x1024L) != 0) {
                        isplayingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isplaying);
        }
        // A null or empty audio text gives GONE for audioTv; any other text gives VISIBLE.
        if ((dirtyFlags & 0x1020L) != 0) {
                                textUtilsIsEmptyAudioTV = android.text.TextUtils.isEmpty(audioText);
            if((dirtyFlags & 0x1020L) != 0) {
                if(textUtilsIsEmptyAudioTV) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            textUtilsIsEmptyAudioTVVISIBLEAudioTVGONE = ((textUtilsIsEmptyAudioTV) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // One emptiness test on category drives three outputs: categoryTV visibility, hasCategory,
        // and the heading's top padding. For example, category "" gives GONE, hasCategory false
        // and the dimen_18dp padding, while category "News" gives VISIBLE, true and dimen_6dp.
        if ((dirtyFlags & 0x1008L) != 0) {
                                textUtilsIsEmptyCategoryTV = android.text.TextUtils.isEmpty(category);
            if((dirtyFlags & 0x1008L) != 0) {
                if(textUtilsIsEmptyCategoryTV) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            hasCategory = !textUtilsIsEmptyCategoryTV;
            if ((dirtyFlags & 0x1008L) != 0) {
                if(hasCategory) {
                                dirtyFlags |= 0x100000L;
                                }
                else {
                                    dirtyFlags |= 0x80000L;
                                }
            }
            headingTVTextUtilsIsEmptyCategoryTVHeadingTVDimenDimen_18dpHeadingTVDimenDimen_6dp = ((textUtilsIsEmptyCategoryTV) ? (this.headingTV.getResources().getDimension(R.dimen.dimen_18dp)) : (this.headingTV.getResources().getDimension(R.dimen.dimen_6dp)));
            textUtilsIsEmptyCategoryTVVISIBLECategoryTVGONE = ((textUtilsIsEmptyCategoryTV) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x1010L) != 0) {
                        // Comparing the unboxed value with true means that null and false both
                        // give GONE for the bookmark icon.
                        showBookmarkIconBoolean = true == androidx.databinding.ViewDataBinding.safeUnbox(showBookmarkIcon);
            if((dirtyFlags & 0x1010L) != 0) {
                if(showBookmarkIconBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            showBookmarkIconViewVISIBLEViewGONE = ((showBookmarkIconBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x104a covers isPrimePlus (0x2), category (0x8) and isPrime (0x40), the three
        // inputs of primeIconView. isPrime is therefore unboxed whenever any of them changes. The
        // 0x20000 bit, set here when isPrime is false, triggers the block further down.
        if ((dirtyFlags & 0x104aL) != 0) {
                        isPrimeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isPrime);
            if((dirtyFlags & 0x104aL) != 0) {
                if(isPrimeBoolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x1040L) != 0) {
                if(isPrimeBoolean) {
                                dirtyFlags |= 0x1000000L;
                                }
                else {
                                    dirtyFlags |= 0x800000L;
                                }
            }
            isPrimeViewVISIBLEViewGONE = ((isPrimeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1080L) != 0) {
                        // Only the unboxed theme flag is derived here; the color resources are
                        // read when the views are updated.
                        isBlackThemeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isBlackTheme);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
                        isFreeReadBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isFreeRead);
            if((dirtyFlags & 0x1100L) != 0) {
                if(isFreeReadBoolean) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            isFreeReadViewVISIBLEViewGONE = ((isFreeReadBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1200L) != 0) {
                                // A null or empty url gives GONE for imageView, but bindImage is
                                // still called below with that same url.
                                textUtilsIsEmptyImageView2Boolean = android.text.TextUtils.isEmpty(url);
            if((dirtyFlags & 0x1200L) != 0) {
                if(textUtilsIsEmptyImageView2Boolean) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            textUtilsIsEmptyImageView2VISIBLEImageView2GONE = ((textUtilsIsEmptyImageView2Boolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // isPrime is false: isPrimePlus decides the prime icon
        if ((dirtyFlags & 0x20000L) != 0) {
            // The 0x1002 block above is skipped when only category or isPrime changed, so
            // isPrimePlusBoolean would still hold its false default here. For example, calling
            // setCategory alone leaves only bit 0x8, so without this step the prime-plus value
            // would be ignored for the combined icon.
            isPrimePlusBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isPrimePlus);
            if((dirtyFlags & 0x1002L) != 0) {
                if(isPrimePlusBoolean) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        if ((dirtyFlags & 0x104aL) != 0) {
            // A true isPrime decides on its own; otherwise the prime-plus value decides. A true
            // result sets bit 0x10000000 for the next block.
            isPrimePlusOrIsPrime = ((isPrimeBoolean) ? (true) : (isPrimePlusBoolean));
            if((dirtyFlags & 0x104aL) != 0) {
                if(isPrimePlusOrIsPrime) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            // hasCategory is otherwise computed only when bit 0x8 or 0x1000 is set, so it is
            // re-tested whenever a prime flag is on. For example, setIsPrime(true) alone leaves
            // bit 0x40 and skips the category block; without this step hasCategory would stay
            // false and primeIconView would be hidden.
            textUtilsIsEmptyCategoryTV = android.text.TextUtils.isEmpty(category);
            if((dirtyFlags & 0x1008L) != 0) {
                if(textUtilsIsEmptyCategoryTV) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            hasCategory = !textUtilsIsEmptyCategoryTV;
            if((dirtyFlags & 0x1008L) != 0) {
                if(hasCategory) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        if ((dirtyFlags & 0x104aL) != 0) {
            // The combined icon is visible only when the story is prime or prime-plus and also has
            // a non-empty category. With neither flag set it is GONE, whatever the category.
            showPrimeIcon = ((isPrimePlusOrIsPrime) ? (hasCategory) : (false));
            if((dirtyFlags & 0x104aL) != 0) {
                if(showPrimeIcon) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            isPrimePlusIsPrimeDynamicUtilSetShowPrimeIconViewGONEViewVISIBLE = ((showPrimeIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            // Visibility is set before the text. When bits 0x20 and 0x4 are both dirty,
            // setBriefLabelText runs after setPreComputedText, so it is the later of the two calls
            // on audioTv.
            this.audioTv.setVisibility(textUtilsIsEmptyAudioTVVISIBLEAudioTVGONE);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.audioTv, audioText, null);
        }
        if ((dirtyFlags & 0x1024L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setBriefLabelText(this.audioTv, isplayingBoolean, audioText);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            this.bookmarkIv.setVisibility(showBookmarkIconViewVISIBLEViewGONE);
        }
        // A category change also updates the heading padding and the slug margins of imageView3,
        // imageView4 and primeIconView, since all of them depend on hasCategory.
        if ((dirtyFlags & 0x1008L) != 0) {
            this.categoryTV.setVisibility(textUtilsIsEmptyCategoryTVVISIBLECategoryTVGONE);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.categoryTV, category, null);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.headingTV, headingTVTextUtilsIsEmptyCategoryTVHeadingTVDimenDimen_18dpHeadingTVDimenDimen_6dp);
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.setPrimeIconSLugMargins(this.imageView3, hasCategory);
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.setPrimeIconSLugMargins(this.imageView4, hasCategory);
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.setPrimeIconSLugMargins(this.primeIconView, hasCategory);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            // Each themed view receives the theme flag together with two color resources, which
            // are read from that view's own resources at bind time.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setTextColorPrimeListing(this.headingTV, isBlackThemeBoolean, androidx.databinding.ViewDataBinding.getColorFromResource(this.headingTV, R.color.color_000000_e4e4e4), androidx.databinding.ViewDataBinding.getColorFromResource(this.headingTV, R.color.color_ffffff_e4e4e4));
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.setBgPrimeListing(this.backgroundView, isBlackTheme, androidx.databinding.ViewDataBinding.getColorFromResource(this.backgroundView, R.color.color_FFE9E2_743434), androidx.databinding.ViewDataBinding.getColorFromResource(this.backgroundView, R.color.color_000000_332e2d));
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setTextColorPrimeListing(this.synopsisTv, isBlackThemeBoolean, androidx.databinding.ViewDataBinding.getColorFromResource(this.synopsisTv, R.color.color_1b1b1b_e4e4e4), androidx.databinding.ViewDataBinding.getColorFromResource(this.synopsisTv, R.color.color_e4e4e4));
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.headingTV, heading, null);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.imageView.setVisibility(textUtilsIsEmptyImageView2VISIBLEImageView2GONE);
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.imageView, url);
        }
        // imageView3, imageView4 and imageView5 follow isPrimePlus, isPrime and isFreeRead one to
        // one, separately from the combined primeIconView.
        if ((dirtyFlags & 0x1002L) != 0) {
            this.imageView3.setVisibility(isPrimePlusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.imageView4.setVisibility(isPrimeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            this.imageView5.setVisibility(isFreeReadViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x104aL) != 0) {
            // primeIconView uses the combined result computed above, so it is refreshed whenever
            // isPrimePlus, category or isPrime changes.
            this.primeIconView.setVisibility(isPrimePlusIsPrimeDynamicUtilSetShowPrimeIconViewGONEViewVISIBLE);
        }
        // The read-time and synopsis texts are plain pass-throughs with no derived state; each is
        // updated only when its own bit is set or on a full pass.
        if ((dirtyFlags & 0x1800L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.readTimeWithAuthorNameTV, readTimeWithAuthorNameText, null);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.synopsisTv, synopsis, null);
        }
    }
}
