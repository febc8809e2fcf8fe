/*
 * Concrete binding for the gifting dialog. Two text views show counts derived from the gifting
 * data, the message field shows the hint, and the chips input is configured once. Two callbacks
 * route clicks through _internalCallbackOnClick: a send view calls the click listener's giftStory,
 * and an image calls its closeGiftDialog. Each setter stores its value, sets one dirty bit,
 * notifies observers and requests a rebind. executeBindings copies and clears the bits under the
 * lock and runs only the blocks whose masks match. The news item, click listener and dismiss
 * listener are read at click time and trigger no view update.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.fragments.GiftStoryDialogFragment;
import com.et.reader.views.item.story.listener.GiftingClickListener;
import com.tylersuehr.chips.ChipsInputLayout;

public class ViewGiftPrimeStoryLayoutBindingImpl extends ViewGiftPrimeStoryLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 9 are found by id, while slots 1 to 6 are found by binding tag and slot 0 is
        // the root, which gives the array size of 10.
        sViewsWithIds.put(R.id.gift_icon, 7);
        sViewsWithIds.put(R.id.gift_story_container, 8);
        sViewsWithIds.put(R.id.characterRemainingTv, 9);
    }
    // views
    @NonNull
    private final com.et.fonts.MontserratMediumTextView mboundView1;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView2;
    @NonNull
    private final com.et.fonts.MontserratMediumTextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback24;

    public ViewGiftPrimeStoryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewGiftPrimeStoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root FrameLayout, slot 3 is the chips input and slot 4 is the message
        // field; the rest are held privately below.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratRegularTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.et.fonts.MontserratRegularTextInputEditText) bindings[4]
            , (com.tylersuehr.chips.ChipsInputLayout) bindings[3]
            );
        // The binding tags that located the views are cleared, and then setRootTag marks the root
        // with this binding.
        this.giftContainer.setTag(null);
        this.mboundView1 = (com.et.fonts.MontserratMediumTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.et.fonts.MontserratRegularTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.et.fonts.MontserratMediumTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvGiftingMessage.setTag(null);
        this.tvInputEmailIds.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, one past the five variable bits, and every mask
                // tested in executeBindings contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids map 147 to gifting data, 276 to news item, 148 to hint, 50 to click listener and
        // 95 to dismiss listener; any other id returns false.
        boolean variableSet = true;
        if (147 == variableId) {
            setGiftingData((com.et.reader.models.GiftingData) variable);
        }
        else if (276 == variableId) {
            setNewsItem((com.et.reader.models.NewsItem) variable);
        }
        else if (148 == variableId) {
            setGiftingMsgHint((String) variable);
        }
        else if (50 == variableId) {
            setClickListener((GiftingClickListener) variable);
        }
        else if (95 == variableId) {
            setDialogDismissListener((GiftStoryDialogFragment.OnGiftDialogClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftingData(@Nullable com.et.reader.models.GiftingData GiftingData) {
        this.mGiftingData = GiftingData;
        synchronized(this) {
            // Bit 0x1 is caught by the 0x21 mask, so the next executeBindings recomputes both
            // count texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable GiftingClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x8 is in no mask that executeBindings tests, so no view changes; the new
            // listener is picked up on the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setNewsItem(@Nullable com.et.reader.models.NewsItem NewsItem) {
        this.mNewsItem = NewsItem;
        synchronized(this) {
            // Bit 0x2 triggers no view update, because the news item is only forwarded from the
            // send click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }
    @Override
    public void setDialogDismissListener(@Nullable GiftStoryDialogFragment.OnGiftDialogClickListener DialogDismissListener) {
        this.mDialogDismissListener = DialogDismissListener;
        synchronized(this) {
            // Bit 0x10 matches no mask, because the dismiss listener is read only inside click
            // handling.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setGiftingMsgHint(@Nullable String GiftingMsgHint) {
        this.mGiftingMsgHint = GiftingMsgHint;
        synchronized(this) {
            // Bit 0x4 falls within the 0x24 mask, so only the message field's hint is reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, a setter that fires during
            // the update raises a bit for a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.models.GiftingData giftingData = mGiftingData;
        java.lang.String giftingMsgHint = mGiftingMsgHint;

        // 0x21 is gifting data plus full rebind. After only setGiftingData the flags are 0x1: 0x1
        // & 0x21 = 0x1 reruns the counts, while 0x1 & 0x20 = 0 and 0x1 & 0x24 = 0 skip the
        // listeners and the hint.
        if ((dirtyFlags & 0x21L) != 0) {

            TextBindingAdapter.setGiftStoriesCount(this.mboundView1, giftingData);
            TextBindingAdapter.setGiftStoriesExhaustedCount(this.mboundView2, giftingData);
        }
        // The callbacks and chip setup never change, so they run only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView5.setOnClickListener(mCallback24);
            this.mboundView6.setOnClickListener(mCallback25);
            ChipsInputLayout tvInputEmailIds = this.tvInputEmailIds;
            // The same chips input is passed as both arguments of setChipProperty.
            TextBindingAdapter.setChipProperty(tvInputEmailIds, tvInputEmailIds);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // A null hint is passed straight to setHint.
            this.tvGiftingMessage.setHint(giftingMsgHint);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each OnClickListener was created in the constructor, and
        // callbackArg_0 is the clicked view.
        switch(sourceId) {
            case 1: {
                // clickListener
                com.et.reader.views.item.story.listener.GiftingClickListener clickListener = mClickListener;
                // dialogDismissListener
                GiftStoryDialogFragment.OnGiftDialogClickListener dialogDismissListener = mDialogDismissListener;
                // giftingData
                com.et.reader.models.GiftingData giftingData = mGiftingData;
                // newsItem
                com.et.reader.models.NewsItem newsItem = mNewsItem;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                // Without a click listener the send click does nothing; the news item, gifting
                // data and dismiss listener are passed on even if they are null.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    // clickListener.giftStory(callbackArg_0, newsItem, tvInputEmailIds, tvGiftingMessage, dialogDismissListener, giftingData)
                    clickListener.giftStory(callbackArg_0, newsItem, tvInputEmailIds, tvGiftingMessage, dialogDismissListener, giftingData);
                }
                break;
            }
            case 2: {
                // clickListener
                com.et.reader.views.item.story.listener.GiftingClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // dialogDismissListener
                GiftStoryDialogFragment.OnGiftDialogClickListener dialogDismissListener = mDialogDismissListener;


                // Without a click listener the close click does nothing, even if a dismiss
                // listener is set.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    // clickListener.closeGiftDialog(callbackArg_0, dialogDismissListener)
                    clickListener.closeGiftDialog(callbackArg_0, dialogDismissListener);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftingData
        flag 1 (0x2L): newsItem
        flag 2 (0x4L): giftingMsgHint
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): dialogDismissListener
        flag 5 (0x20L): null
    flag mapping end*/
}
