/*
 * Binds one opinion list row: it holds a news item, an author list, a byline string, a view-all
 * label and a click listener, and on each rebind turns them into text, image and visibility
 * settings on the row's views. Each setter stores its value, sets one bit in mDirtyFlags under a
 * lock and requests a rebind. executeBindings later takes and clears those bits, and it only
 * touches views whose inputs are marked. Bit 0x20 marks a full rebind and is part of almost every
 * check, so invalidateAll refreshes all views and attaches the two click callbacks, which
 * _internalCallbackOnClick routes to the current news click listener.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.util.CollectionUtils;
import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the two OnClickListener objects built in the constructor
 * can call back into _internalCallbackOnClick with their source ids.
 */
public class ViewOpinionItemNormalBindingImpl extends ViewOpinionItemNormalBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with source id 1 and attached to newsItemContainer on a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mNewsClickCallback;
    /**
     * Created once in the constructor with source id 2 and attached to viewAllTvContainer on a
     * full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mViewAllClickCallback;
    /**
     * Pending-change bits: 0x1 news item, 0x2 authors, 0x4 view-all text, 0x8 click listener, 0x10
     * byline, 0x20 full rebind. It starts at -1L, but the constructor's invalidateAll replaces
     * that with 0x20.
     */
    private long mDirtyFlags = -1L;
    /**
     * Row views with no field in the parent binding, taken from bindings slots 10 and 13 and only
     * ever shown or hidden.
     */
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.view.View mboundView13;

    static {
        sIncludes = null;
        // Views that have ids but get no bound values; the numbers are their slots in the 16-entry
        // bindings array, so ll_slug_container lands in slot 14 and barrier in slot 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_slug_container, 14);
        sViewsWithIds.put(R.id.barrier, 15);
    }

    public ViewOpinionItemNormalBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // mapBindings walks root and fills a 16-slot array, one slot per bound or id-marked view,
        // which the private constructor then casts into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ViewOpinionItemNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are tracked, which is why
        // onFieldChange returns false. The casts must follow the order of the parent constructor's
        // view parameters.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[15]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.view.View) bindings[11]
                , (com.et.fonts.FaustinaBoldTextView) bindings[2]
                , (com.et.fonts.MontserratSemiBoldTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.et.fonts.MontserratRegularTextView) bindings[7]
                , (android.view.View) bindings[12]
                , (com.et.fonts.MontserratRegularTextView) bindings[4]
                , (com.et.fonts.MontserratSemiBoldTextView) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
        );
        // mapBindings has already used these tags to place each view in the array, so they are
        // cleared to leave each view's tag free.
        this.byImageContainer.setTag(null);
        this.bylineContainer.setTag(null);
        this.divider.setTag(null);
        this.heroTextHeadline.setTag(null);
        this.heroTextPrimeLogo.setTag(null);
        this.imgView.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.newsItemContainer.setTag(null);
        this.readTimeWithAuthorNameTV.setTag(null);
        this.shadow.setTag(null);
        this.synopsisTv.setTag(null);
        this.viewAllTv.setTag(null);
        this.viewAllTvContainer.setTag(null);
        // Stores this binding on root so DataBindingUtil can look it up from the view.
        setRootTag(root);
        // listeners
        mNewsClickCallback = new OnClickListener(this, 1);
        mViewAllClickCallback = new OnClickListener(this, 2);
        // Marks a full rebind so the first executeBindings sets every view and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x20 alone triggers every check in
            // executeBindings except the derived 0x100 one, and that bit follows from the authors
            // block.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by variable id to the typed setters. An unknown id returns false so the caller
        // knows this layout has no such variable, and a value of the wrong type fails its cast
        // with ClassCastException.
        if (492 == variableId) {
            setNewsItem((com.et.reader.models.NewsItem) variable);
        } else if (28 == variableId) {
            setAuthors((java.util.ArrayList<com.et.reader.models.Author>) variable);
        } else if (904 == variableId) {
            setViewAllText((java.lang.String) variable);
        } else if (487 == variableId) {
            setNewsClickListener((com.et.reader.interfaces.NewsClickListener) variable);
        } else if (58 == variableId) {
            setByline((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewsItem(@Nullable com.et.reader.models.NewsItem NewsItem) {
        // The field is written before the bit is set, so a pass that sees 0x1 reads the new value.
        this.mNewsItem = NewsItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(492);
        super.requestRebind();
    }

    @Override
    public void setAuthors(@Nullable java.util.ArrayList<com.et.reader.models.Author> Authors) {
        this.mAuthors = Authors;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setViewAllText(@Nullable java.lang.String ViewAllText) {
        this.mViewAllText = ViewAllText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(904);
        super.requestRebind();
    }

    @Override
    public void setNewsClickListener(@Nullable com.et.reader.interfaces.NewsClickListener NewsClickListener) {
        this.mNewsClickListener = NewsClickListener;
        synchronized (this) {
            // executeBindings has no 0x8 check and no view reads the listener there; the click
            // handler reads mNewsClickListener at click time, so a new listener takes effect
            // without any view change.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(487);
        super.requestRebind();
    }

    @Override
    public void setByline(@Nullable java.lang.String Byline) {
        this.mByline = Byline;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.models.NewsItem newsItem = mNewsItem;
        java.util.ArrayList<com.et.reader.models.Author> authors = mAuthors;
        java.lang.String viewAllText = mViewAllText;
        java.lang.String byline = mByline;
        java.lang.String heroTextHeadlineMHl = null;
        java.lang.String newsItemIm = null;
        com.et.reader.models.OpinionHomeListingDivider newsItemOpinionHomeListingDivider = null;
        java.lang.String newsItemTitleHead = null;
        java.lang.String newsItemSyn = null;
        boolean isViewAllDivider = false;
        boolean isSectionDivider = false;
        int viewAllTvContainerVISIBLE = 0;
        int mboundView10VISIBLE = 0;
        int heroTextPrimeLogoVISIBLEViewVISIBLE = 0;
        int imgViewVISIBLE = 0;
        int synopsisTvVISIBLE = 0;
        boolean hasAuthors = false;
        boolean hasByline = false;
        int bylineTextViewVISIBLEViewVISIBLE = 0;
        int dividerVISIBLEViewVISIBLE = 0;
        int bylineContainerVISIBLE = 0;
        // Runs on a news item change or a full rebind. With a null newsItem every string stays
        // null and the divider type stays null, so the image, prime logo and synopsis go GONE and
        // all three divider comparisons are false.
        if ((dirtyFlags & 0x21) != 0) {
            if (newsItem != null) {
                // read newsItem.im
                newsItemIm = newsItem.getIm();
                // read com.et.reader.models.OpinionHomeListingDivider
                newsItemOpinionHomeListingDivider = newsItem.getOpinionHomeListingDivider();
                // read newsItem.TitleHead
                newsItemTitleHead = newsItem.getTitleHead();
                // read newsItem.syn
                newsItemSyn = newsItem.getSyn();
                // read newsItem.hl
                heroTextHeadlineMHl = newsItem.getHl();
            }
            boolean imEmpty = TextUtils.isEmpty(newsItemIm);
            isViewAllDivider = (newsItemOpinionHomeListingDivider) == (com.et.reader.models.OpinionHomeListingDivider.VIEW_ALL_SECTION_DIVIDER);
            isSectionDivider = (newsItemOpinionHomeListingDivider) == (com.et.reader.models.OpinionHomeListingDivider.SECTION_DIVIDER);
            boolean isItemDivider = (newsItemOpinionHomeListingDivider) == (com.et.reader.models.OpinionHomeListingDivider.ITEM_DIVIDER);
            boolean titleHeadEmpty = TextUtils.isEmpty(newsItemTitleHead);
            boolean synEmpty = TextUtils.isEmpty(newsItemSyn);
            // Bits from 0x40 upward only record which branch each choice took. They are set on the
            // local copy, and only 0x100 is read again later in this pass.
            if ((dirtyFlags & 0x21) != 0) {
                if (isViewAllDivider) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x21) != 0) {
                if (isSectionDivider) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x21) != 0) {
                if (isItemDivider) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // Example: with VIEW_ALL_SECTION_DIVIDER the view-all container, divider, mboundView13
            // and shadow show and mboundView10 hides; with ITEM_DIVIDER, mboundView10 is the only
            // one of these that shows.
            viewAllTvContainerVISIBLE = isViewAllDivider ? android.view.View.VISIBLE : android.view.View.GONE;
            mboundView10VISIBLE = isItemDivider ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0x21) != 0) {
                if (!imEmpty) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x21) != 0) {
                if (!titleHeadEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x21) != 0) {
                if (!synEmpty) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // TextUtils.isEmpty treats null and an empty string alike, so a missing title head
            // hides heroTextPrimeLogo the same way an empty one does.
            heroTextPrimeLogoVISIBLEViewVISIBLE = titleHeadEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            imgViewVISIBLE = imEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            synopsisTvVISIBLE = synEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x32) != 0) {
            // CollectionUtils.isEmpty counts a null list as empty, so null authors take the 0x100
            // branch.
            boolean authorsEmpty = CollectionUtils.isEmpty(authors);
            hasAuthors = !authorsEmpty;
            if ((dirtyFlags & 0x32) != 0) {
                if (!authorsEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // The byline visibility for readTimeWithAuthorNameTV is worked out only when the byline or
        // a full rebind is pending.
        if ((dirtyFlags & 0x30) != 0) {
            boolean bylineEmpty = TextUtils.isEmpty(byline);
            hasByline = !bylineEmpty;
            if ((dirtyFlags & 0x30) != 0) {
                if (!bylineEmpty) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            bylineTextViewVISIBLEViewVISIBLE = !bylineEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x21) != 0) {
            // the divider, bottom view and shadow show for view-all and section dividers
            boolean showDivider = isViewAllDivider || isSectionDivider;
            if ((dirtyFlags & 0x21) != 0) {
                if (showDivider) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            dividerVISIBLEViewVISIBLE = showDivider ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // without authors the byline alone decides whether the byline container shows
        if ((dirtyFlags & 0x100L) != 0) {
            boolean bylineEmpty = TextUtils.isEmpty(byline);
            hasByline = !bylineEmpty;
            if ((dirtyFlags & 0x30) != 0) {
                if (!bylineEmpty) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        if ((dirtyFlags & 0x32) != 0) {
            // When only the authors changed and the list is non-empty, hasByline keeps its false
            // default, but hasAuthors alone makes the container visible.
            boolean showBylineContainer = hasAuthors || hasByline;
            if ((dirtyFlags & 0x32) != 0) {
                if (showBylineContainer) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            bylineContainerVISIBLE = showBylineContainer ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The author list is passed as is, null included, on an authors change or a full
            // rebind.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindAuthors(this.byImageContainer, authors);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.bylineContainer.setVisibility(bylineContainerVISIBLE);
        }
        // Every view driven by the news item is set in this one block; mboundView13 and shadow
        // share the divider's visibility value.
        if ((0x21 & dirtyFlags) != 0) {
            this.divider.setVisibility(dividerVISIBLEViewVISIBLE);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.heroTextHeadline, heroTextHeadlineMHl, null);
            this.heroTextPrimeLogo.setVisibility(heroTextPrimeLogoVISIBLEViewVISIBLE);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.heroTextPrimeLogo, newsItemTitleHead, null);
            this.imgView.setVisibility(imgViewVISIBLE);
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.imgView, newsItemIm);
            this.mboundView10.setVisibility(mboundView10VISIBLE);
            this.mboundView13.setVisibility(dividerVISIBLEViewVISIBLE);
            this.shadow.setVisibility(dividerVISIBLEViewVISIBLE);
            this.synopsisTv.setVisibility(synopsisTvVISIBLE);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.synopsisTv, newsItemSyn, null);
            this.viewAllTvContainer.setVisibility(viewAllTvContainerVISIBLE);
        }
        // Listeners are attached only on a full rebind, because the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x20) != 0) {
            this.newsItemContainer.setOnClickListener(mNewsClickCallback);
            this.viewAllTvContainer.setOnClickListener(mViewAllClickCallback);
        }
        if ((dirtyFlags & 0x30) != 0) {
            this.readTimeWithAuthorNameTV.setVisibility(bylineTextViewVISIBLEViewVISIBLE);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.readTimeWithAuthorNameTV, byline, null);
        }
        // Only the view-all label depends on bit 0x4, so setViewAllText touches no other view.
        if ((dirtyFlags & 0x24L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.viewAllTv, viewAllText, null);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the row and 2
        // for the view-all container. Each case reads the listener field at click time and passes
        // the clicked view to NewsClickListener.onClick, and a null listener makes the click do
        // nothing.
        switch (sourceId) {
            case 1: {
                com.et.reader.interfaces.NewsClickListener newsClickListener = mNewsClickListener;

                boolean listenerNotNull = (newsClickListener) != (null);
                if (listenerNotNull) {
                    newsClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // The view-all click reaches the same NewsClickListener.onClick as the row click, with
            // the view-all container as the argument.
            case 2: {
                com.et.reader.interfaces.NewsClickListener newsClickListener = mNewsClickListener;

                boolean listenerNotNull = (newsClickListener) != (null);
                if (listenerNotNull) {
                    newsClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
