/*
 * Binds the morning/evening brief list item. Setters for the headline, the more-briefs text, the
 * brief type, the label and the image URL each store their value, set one bit in mDirtyFlags and
 * request a rebind. executeBindings later copies and clears those bits and updates only the views
 * whose inputs changed. The brief type drives most of the layout: it chooses which brief image
 * shows, shows or hides the heading strip and the more-stories text, and goes to the text and
 * image adapters for the label, the icon and the background. The markets-theme flag and the
 * divider type are only stored.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaMediumTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.models.PrimeHomeListingDivider;

public class ViewPrimeMorningEveningBriefItemBindingImpl extends ViewPrimeMorningEveningBriefItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views are found by id rather than by tag, and get slots 9, 10 and 11 of the
        // bindings array, after tagged slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newsContainer, 9);
        sViewsWithIds.put(R.id.ll_slug_container, 10);
        sViewsWithIds.put(R.id.timeLeft, 11);
    }

    /**
     * Each bit marks an input changed since the last executeBindings: 0x2 headline, 0x4
     * more-briefs text, 0x8 brief type, 0x10 label, 0x40 image URL, and 0x80 a full rebind. The
     * constructor's invalidateAll replaces the initial -1 with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ViewPrimeMorningEveningBriefItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 12 slots, one for each index from 0 to 11 used by sViewsWithIds and by
        // the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ViewPrimeMorningEveningBriefItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (FaustinaMediumTextView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[5]
                , (MontserratBoldTextView) bindings[4]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[10]
                , (MontserratMediumTextView) bindings[7]
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[11]
        );
        // Clears the tag each of these views carried for mapping; slots 9 to 11 were found by id
        // and are not cleared here.
        this.eveningBriefImage.setTag(null);
        this.headline.setTag(null);
        this.imgView.setTag(null);
        this.lbBriefImage.setTag(null);
        this.lbLabelBrief.setTag(null);
        this.llBrief.setTag(null);
        this.moreStoriesTv.setTag(null);
        this.morningBriefImage.setTag(null);
        this.newItemContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, a bit that every mask in executeBindings includes, so every branch runs
            // on the next pass.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the 0x80 full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known variable id goes to one typed setter, and an unknown id returns false. A
        // value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (370 == variableId) {
            setIsMarketsTheme((Boolean) variable);
        }
        else if (257 == variableId) {
            setHeadline((String) variable);
        }
        else if (475 == variableId) {
            setMoreBriefsText((String) variable);
        }
        else if (53 == variableId) {
            setBriefType((String) variable);
        }
        else if (435 == variableId) {
            setLabel((String) variable);
        }
        else if (881 == variableId) {
            setType((PrimeHomeListingDivider) variable);
        }
        else if (305 == variableId) {
            setImgUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMarketsTheme(@Nullable Boolean IsMarketsTheme) {
        // Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it, so no view changes.
        this.mIsMarketsTheme = IsMarketsTheme;
    }
    @Override
    public void setHeadline(@Nullable String Headline) {
        this.mHeadline = Headline;
        synchronized(this) {
            // Bit 0x2 makes the next pass redo the headline visibility and text, and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setMoreBriefsText(@Nullable String MoreBriefsText) {
        this.mMoreBriefsText = MoreBriefsText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(475);
        super.requestRebind();
    }
    @Override
    public void setBriefType(@Nullable String BriefType) {
        this.mBriefType = BriefType;
        synchronized(this) {
            // Bit 0x8 reruns the largest branch: the brief images, the heading strip, the label
            // text and icon, the background and the more-stories visibility all follow the brief
            // type.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(435);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable PrimeHomeListingDivider Type) {
        // Like the markets-theme flag, stored without a dirty bit or a rebind request.
        this.mType = Type;
    }
    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The parent was given zero local fields, so no observed field exists and this always
        // reports no change.
        return false;

    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit again and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Headline = mHeadline;
        java.lang.String MoreBriefsText = mMoreBriefsText;
        java.lang.String BriefType = mBriefType;
        java.lang.String Label = mLabel;
        java.lang.String ImgUrl = mImgUrl;
        int headlineVisibility = 0;
        int imageUrlVisibility = 0;

        boolean isBriefTypeEqualsMorning = false;
        boolean isBriefTypeEqualsEvening = false;
        // These defaults are used only when the brief-type branch is skipped, and then the view
        // updates that read them are skipped by the same 0x88 mask.
        int morningBriefVisibility = View.GONE;
        int eveningBriefVisibility = View.GONE;
        int headingVisibility = View.GONE;

        boolean isBriefTypeEmpty = true;
        boolean isHeadlineEmpty = true;
        boolean isImgUrlEmpty = true;

        // 0x82 is the headline bit or the full-rebind bit. Example: after only setHeadline the
        // flags are 0x2, so this branch runs, while 0x2 & 0x88 is 0 and the brief views are left
        // alone.
        if ((dirtyFlags & 0x82L) != 0) {
            isHeadlineEmpty = TextUtils.isEmpty(Headline);
            if ((dirtyFlags & 0x82L) != 0) {
                if (isHeadlineEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            headlineVisibility = isHeadlineEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // A null brief type leaves both matches false, so both brief images are GONE. The
            // comparison ignores case, so "morning" matches too.
            if (BriefType != null) {
                isBriefTypeEqualsMorning = BriefType.equalsIgnoreCase("MORNING");
                isBriefTypeEqualsEvening = BriefType.equalsIgnoreCase("EVENING");
            }
            if ((dirtyFlags & 0x88L) != 0) {
                if (isBriefTypeEqualsMorning) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x88L) != 0) {
                if (isBriefTypeEqualsEvening) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // A null or zero-length type hides the heading strip and the more-stories text.
            // Example: "EVENING" gives the evening image VISIBLE, the morning image GONE and the
            // heading VISIBLE. A non-empty type that matches neither, such as "weekly", hides both
            // images but keeps the heading visible.
            isBriefTypeEmpty = TextUtils.isEmpty(BriefType);
            morningBriefVisibility = isBriefTypeEqualsMorning ? View.VISIBLE : View.GONE;
            eveningBriefVisibility = isBriefTypeEqualsEvening ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x88L) != 0) {
                if (isBriefTypeEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            headingVisibility = isBriefTypeEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // A null or zero-length URL hides imgView, but bindImage below still receives the
            // value.
            isImgUrlEmpty = TextUtils.isEmpty(ImgUrl);
            if ((dirtyFlags & 0xc0L) != 0) {
                if (isImgUrlEmpty) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            imageUrlVisibility = isImgUrlEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.eveningBriefImage.setVisibility(eveningBriefVisibility);
            // The brief type goes to the adapters even when null. If both the brief-type and
            // headline bits are set, this call runs before the headline text is applied below to
            // the same view.
            TextBindingAdapter.setBriefHeadingText(headline, BriefType);
            ImageDataBindingAdapter.setBriefLabelImage(this.lbBriefImage, BriefType);
            TextBindingAdapter.setBriefLabelText(this.lbLabelBrief, BriefType);
            llBrief.setVisibility(headingVisibility);
            ImageDataBindingAdapter.setBriefRelativeLayoutBackground(this.llBrief, BriefType);
            moreStoriesTv.setVisibility(headingVisibility);
            this.morningBriefImage.setVisibility(morningBriefVisibility);

        }
        if ((dirtyFlags & 0x82L) != 0) {
            headline.setVisibility(headlineVisibility);
            TextBindingAdapter.setPreComputedText(this.headline,  Headline, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.imgView.setVisibility(imageUrlVisibility);
            ImageDataBindingAdapter.bindImage(this.imgView, ImgUrl);
        }
        // The label and the more-briefs text only set text. moreStoriesTv's visibility follows the
        // brief type instead.
        if ((dirtyFlags & 0x90L) != 0) {
            TextBindingAdapter.setPreComputedText(this.lbLabelBrief,  Label, null);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextBindingAdapter.setPreComputedText(this.moreStoriesTv,  MoreBriefsText, null);
        }
    }
}
