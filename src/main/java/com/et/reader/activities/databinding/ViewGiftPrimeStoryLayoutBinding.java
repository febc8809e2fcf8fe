/*
 * Abstract binding for view_gift_prime_story_layout, the gifting dialog. It exposes six views as
 * final fields and five nullable variables: gifting data, a news item, a gifting click listener, a
 * dialog dismiss listener and a message hint. The subclass implements each setter so it can flag
 * the views that depend on that variable, while the getters only return the fields. Callers either
 * inflate through the static methods, which supply DataBindingUtil's default component when none
 * is given and always use this layout's id, or wrap an already inflated view with bind.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.fragments.GiftStoryDialogFragment;
import com.et.reader.views.item.story.listener.GiftingClickListener;

public abstract class ViewGiftPrimeStoryLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.et.fonts.MontserratRegularTextView characterRemainingTv;
    /**
     * This is the layout's root view; the subclass takes it from slot 0 of its bindings array.
     */
    @NonNull
    public final android.widget.FrameLayout giftContainer;
    @NonNull
    public final android.widget.ImageView giftIcon;
    @NonNull
    public final android.widget.LinearLayout giftStoryContainer;
    /**
     * The subclass sets this field's hint from the message hint and hands the field itself to the
     * click listener when a gift is sent.
     */
    @NonNull
    public final com.et.fonts.MontserratRegularTextInputEditText tvGiftingMessage;
    /**
     * The chips input for e-mail ids is handed to the click listener together with the message
     * field when a gift is sent.
     */
    @NonNull
    public final com.tylersuehr.chips.ChipsInputLayout tvInputEmailIds;

    /**
     * The subclass uses this to fill two count texts and also passes it to the send-gift click.
     */
    public com.et.reader.models.GiftingData mGiftingData;
    /**
     * The subclass reads this only when its send and close views are clicked; while it is null,
     * those clicks do nothing.
     */
    public GiftingClickListener mClickListener;
    /**
     * The subclass only forwards this to the click listener on send and never shows it in a view.
     */
    public com.et.reader.models.NewsItem mNewsItem;
    /**
     * The subclass reads this at click time and passes it to both the send and close calls of the
     * click listener.
     */
    public GiftStoryDialogFragment.OnGiftDialogClickListener mDialogDismissListener;
    public String mGiftingMsgHint;

    /**
     * The view arguments come in the order the subclass casts them from its bindings array, and
     * each is stored once in a final field.
     */
    public ViewGiftPrimeStoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.et.fonts.MontserratRegularTextView characterRemainingTv
        , android.widget.FrameLayout giftContainer
        , android.widget.ImageView giftIcon
        , android.widget.LinearLayout giftStoryContainer
        , com.et.fonts.MontserratRegularTextInputEditText tvGiftingMessage
        , com.tylersuehr.chips.ChipsInputLayout tvInputEmailIds
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.characterRemainingTv = characterRemainingTv;
        this.giftContainer = giftContainer;
        this.giftIcon = giftIcon;
        this.giftStoryContainer = giftStoryContainer;
        this.tvGiftingMessage = tvGiftingMessage;
        this.tvInputEmailIds = tvInputEmailIds;
    }

    public abstract void setGiftingData(@Nullable com.et.reader.models.GiftingData GiftingData);

    @Nullable
    public com.et.reader.models.GiftingData getGiftingData() {
        return mGiftingData;
    }

    public abstract void setClickListener(@Nullable GiftingClickListener ClickListener);

    @Nullable
    public GiftingClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setNewsItem(@Nullable com.et.reader.models.NewsItem NewsItem);

    @Nullable
    public com.et.reader.models.NewsItem getNewsItem() {
        return mNewsItem;
    }

    public abstract void setDialogDismissListener(@Nullable GiftStoryDialogFragment.OnGiftDialogClickListener DialogDismissListener);

    @Nullable
    public GiftStoryDialogFragment.OnGiftDialogClickListener getDialogDismissListener() {
        return mDialogDismissListener;
    }

    public abstract void setGiftingMsgHint(@Nullable String GiftingMsgHint);

    @Nullable
    public String getGiftingMsgHint() {
        return mGiftingMsgHint;
    }

    @NonNull
    public static ViewGiftPrimeStoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated dialog view to root; root supplies layout params in
        // both cases.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGiftPrimeStoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewGiftPrimeStoryLayoutBinding>inflateInternal(inflater, R.layout.view_gift_prime_story_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ViewGiftPrimeStoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGiftPrimeStoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false return a detached view with no parent layout params.
        return ViewDataBinding.<ViewGiftPrimeStoryLayoutBinding>inflateInternal(inflater, R.layout.view_gift_prime_story_layout, null, false, component);
    }

    public static ViewGiftPrimeStoryLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGiftPrimeStoryLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the view was inflated from view_gift_prime_story_layout.
        return (ViewGiftPrimeStoryLayoutBinding)bind(component, view, R.layout.view_gift_prime_story_layout);
    }
}
