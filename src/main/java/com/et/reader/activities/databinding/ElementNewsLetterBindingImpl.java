/*
 * Binds a subscribe flag and an Option onto a newsletter card. The subscribe flag selects the
 * background, text colour, label and clickability of the subscribe button, and whether the image
 * in slot 5 is shown. The option's value becomes the heading and its desc the description, both
 * parsed from HTML to plain text, with the empty-string resource used when either is empty.
 * Setters set dirty bits and request a rebind. executeBindings takes a snapshot of the bits,
 * clears them, and refreshes only the matching views. Listener and position are stored but never
 * read while binding.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class ElementNewsLetterBindingImpl extends ElementNewsLetterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView and circularContainer are placed by id in slots 6 and 7. The image in slot 5
        // is a separate view, the one whose visibility follows the subscribe flag.
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.circularContainer, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;

    public ElementNewsLetterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, indexes 0 to 7; each cast below has to use the same index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ElementNewsLetterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            );
        this.categoryContainer.setTag(null);
        this.descTv.setTag(null);
        this.headingTv.setTag(null);
        this.llSubscribe.setTag(null);
        // Held only in this class because the base class has no field for the image in slot 5.
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSubscribe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in both masks, 0x12 and 0x18, so a full rebind refreshes the
                // subscribe views and the option views.
                mDirtyFlags = 0x10L;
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

    /**
     * Dispatches on variable id and returns false for ids this layout does not use; a value of the
     * wrong type fails its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (383 == variableId) {
            setListner((com.et.reader.adapter.DataCollectionVPAdapter.OnGridItemClickListener) variable);
        }
        else if (331 == variableId) {
            setIsSubscribed((Boolean) variable);
        }
        else if (493 == variableId) {
            setPosition((Integer) variable);
        }
        else if (455 == variableId) {
            setOption((com.et.reader.models.datacollection.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSubscribed(@Nullable Boolean IsSubscribed) {
        this.mIsSubscribed = IsSubscribed;
        synchronized(this) {
            // 0x2 is the subscribe bit that the 0x12 mask in executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(331);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable com.et.reader.models.datacollection.Option Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(455);
        super.requestRebind();
    }
    @Override
    public void setListner(@Nullable com.et.reader.adapter.DataCollectionVPAdapter.OnGridItemClickListener Listner) {
        // Stored with no dirty bit and no rebind, so these changes alone never refresh a view.
        this.mListner = Listner;
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSubscribed = mIsSubscribed;
        com.et.reader.models.datacollection.Option option = mOption;
        boolean isSubscribedBoolean = false;
        boolean isSubscribedBoolean1 = false;
        java.lang.String optionGetDesc = null;
        android.graphics.drawable.Drawable llSubscribeBackground = null;
        java.lang.String optionValueOptionGetValue = null;
        int mboundView5Visibility = 0;
        int tvSubscribeAndroidColorColorEd193b = 0;
        java.lang.String tvSubscribeAndroidStringSubscribed = null;
        java.lang.String descTvAndroidStringEmptyString1 = null;
        java.lang.String headingTvAndroidStringEmptyString1 = null;
        boolean optionValueNotEmpty = false;
        boolean optionDescNotEmpty = false;

        // Runs on the subscribe bit 0x2 or the full-rebind bit 0x10; safeUnbox maps a null flag to
        // false.
        if ((dirtyFlags & 0x12L) != 0) {



                // read isSubscribed
                isSubscribedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSubscribed);

            // One boolean picks every subscribe output. When true: colour color_000000_ed193b,
            // label subscribed, image VISIBLE (0), background shape_bg_black_outline, button not
            // clickable. When false: color_ed193b, label subscibe, image GONE (8), background
            // shape_red_border_outline, button clickable.
            if((dirtyFlags & 0x12L) != 0) {
                if(isSubscribedBoolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }




                // read !isSubscribed
                isSubscribedBoolean1 = !isSubscribedBoolean;


                // read isSubscribed ? @color/color_000000_ed193b : @color/color_ed193b
                tvSubscribeAndroidColorColorEd193b = androidx.databinding.ViewDataBinding.getColorFromResource(tvSubscribe, isSubscribedBoolean ? R.color.color_000000_ed193b : R.color.color_ed193b);
                // read isSubscribed ? @string/subscribed : @string/subscibe
                tvSubscribeAndroidStringSubscribed = tvSubscribe.getResources().getString(isSubscribedBoolean ? R.string.subscribed : R.string.subscibe);
                // read isSubscribed ? 0 : 8
                mboundView5Visibility = isSubscribedBoolean ? 0 : 8;
                // read isSubscribed ? @drawable/shape_bg_black_outline : @drawable/shape_red_border_outline
                llSubscribeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(llSubscribe.getContext(), isSubscribedBoolean ? R.drawable.shape_bg_black_outline : R.drawable.shape_red_border_outline);
        }
        // The heading comes from option.value, not from a name field. A null option leaves value
        // and desc null, so both fall back to the empty string.
        if ((dirtyFlags & 0x18L) != 0) {



            if (option != null) {
                // read option.value
                optionValueOptionGetValue = option.getValue();
                // read option.desc
                optionGetDesc = option.getDesc();
            }


                // read !TextUtils.isEmpty(option.value)
                optionValueNotEmpty = !android.text.TextUtils.isEmpty(optionValueOptionGetValue);
                // read !TextUtils.isEmpty(option.desc)
                optionDescNotEmpty = !android.text.TextUtils.isEmpty(optionGetDesc);

                // On the local copy, 0x40 or 0x20 marks value as non-empty or empty, and 0x4000 or
                // 0x2000 does the same for desc; the HTML blocks run only on the non-empty bits.
                if((dirtyFlags & 0x18L) != 0) {
                    if(optionValueNotEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(optionDescNotEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Example: a value of "AT&amp;T" sets 0x40, and Html.fromHtml decodes the entity, so the
        // heading shows "AT&T".
        if ((dirtyFlags & 0x40L) != 0) {
                // read Html.fromHtml(option.value).toString()
                android.text.Spanned optionValueHtml = android.text.Html.fromHtml(optionValueOptionGetValue);
                if (optionValueHtml != null) {
                    headingTvAndroidStringEmptyString1 = optionValueHtml.toString();
                }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                // read Html.fromHtml(option.desc).toString()
                android.text.Spanned optionDescHtml = android.text.Html.fromHtml(optionGetDesc);
                if (optionDescHtml != null) {
                    descTvAndroidStringEmptyString1 = optionDescHtml.toString();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // empty value or desc falls back to the empty string resource
                if (!optionValueNotEmpty) {
                    headingTvAndroidStringEmptyString1 = headingTv.getResources().getString(R.string.empty_string);
                }
                if (!optionDescNotEmpty) {
                    descTvAndroidStringEmptyString1 = descTv.getResources().getString(R.string.empty_string);
                }
        }
        // Runs after the fallbacks above, so each text view gets either the parsed HTML text or
        // the empty-string resource, and never a leftover null from a non-null option.
        if ((dirtyFlags & 0x18L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.descTv, descTvAndroidStringEmptyString1, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.headingTv, headingTvAndroidStringEmptyString1, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Applies the outputs worked out in the 0x12 block; the subscribe label goes through
            // the same pre-computed text adapter as the other text views.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llSubscribe, llSubscribeBackground);
            // The button takes clicks and focus only while not subscribed, so after subscribing it
            // stops responding to taps.
            this.llSubscribe.setClickable(isSubscribedBoolean1);
            this.llSubscribe.setFocusable(isSubscribedBoolean1);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.tvSubscribe.setTextColor(tvSubscribeAndroidColorColorEd193b);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvSubscribe, tvSubscribeAndroidStringSubscribed, null);
        }
    }
    // dirty flag: 0x2 isSubscribed, 0x8 option, 0x10 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
