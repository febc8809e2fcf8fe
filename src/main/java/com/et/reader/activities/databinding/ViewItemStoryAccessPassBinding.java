/*
 * Declares the views and bindable state of the story access pass layout, along with the static
 * entry points that create a binding for it. The nested access pass binding, the blur view and the
 * content text are fixed at construction. The ten bindable fields are written only through the
 * abstract setters, and the getters return whatever was last stored. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, and all of them resolve to the
 * view_item_story_access_pass layout.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import androidx.databinding.DataBindingUtil;

public abstract class ViewItemStoryAccessPassBinding extends ViewDataBinding {

    /**
     * Nested binding that receives the access pass values the subclass forwards in
     * executeBindings, instead of this layout binding them to its own views.
     */
    @NonNull
    public final ViewItemAccessPassBinding accessPassView;
    @NonNull
    public final TextView blurUp;
    @NonNull
    public final FaustinaRegularTextView tvContent;
    /**
     * Fields are protected so subclass setters can write them before notifying observers.
     */
    @Bindable
    protected String mAnimationFileName;
    /**
     * The one bindable value not forwarded to accessPassView; the subclass writes it into
     * tvContent.
     */
    @Bindable
    protected String mBlockedStoryContent;
    @Bindable
    protected StoryItemClickListener mClickListener;
    @Bindable
    protected String mCtaSubText;
    @Bindable
    protected String mCtaText;
    @Bindable
    protected String mHeaderText;
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected String mMemberText;
    @Bindable
    protected GaModel mSignInGaObj;
    @Bindable
    protected String mSignInText;

    /**
     * _localFieldCount is the number of observed slots the binding tracks; the subclass passes 1
     * to hold the nested binding.
     */
    public ViewItemStoryAccessPassBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ViewItemAccessPassBinding accessPassView,
            TextView blurUp, FaustinaRegularTextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessPassView = accessPassView;
        this.blurUp = blurUp;
        this.tvContent = tvContent;
    }

    public static ViewItemStoryAccessPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ViewItemStoryAccessPassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemStoryAccessPassBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewItemStoryAccessPassBinding) bind(component, view,
                R.layout.view_item_story_access_pass);
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryAccessPassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewItemStoryAccessPassBinding) inflateInternal(inflater,
                R.layout.view_item_story_access_pass, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the view is neither attached anywhere nor
     * given a parent's layout parameters.
     */
    @NonNull
    public static ViewItemStoryAccessPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemStoryAccessPassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ViewItemStoryAccessPassBinding) inflateInternal(inflater,
                R.layout.view_item_story_access_pass, null, false, component);
    }

    @Nullable
    public String getAnimationFileName() {
        return mAnimationFileName;
    }

    /**
     * The subclass implements each setter so that it also marks a dirty bit and requests a rebind;
     * the getters do no such work.
     */
    public abstract void setAnimationFileName(@Nullable String animationFileName);

    @Nullable
    public String getBlockedStoryContent() {
        return mBlockedStoryContent;
    }

    public abstract void setBlockedStoryContent(@Nullable String blockedStoryContent);

    @Nullable
    public StoryItemClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable StoryItemClickListener clickListener);

    @Nullable
    public String getCtaSubText() {
        return mCtaSubText;
    }

    public abstract void setCtaSubText(@Nullable String ctaSubText);

    @Nullable
    public String getCtaText() {
        return mCtaText;
    }

    public abstract void setCtaText(@Nullable String ctaText);

    @Nullable
    public String getHeaderText() {
        return mHeaderText;
    }

    public abstract void setHeaderText(@Nullable String headerText);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getMemberText() {
        return mMemberText;
    }

    public abstract void setMemberText(@Nullable String memberText);

    @Nullable
    public GaModel getSignInGaObj() {
        return mSignInGaObj;
    }

    public abstract void setSignInGaObj(@Nullable GaModel signInGaObj);

    @Nullable
    public String getSignInText() {
        return mSignInText;
    }

    public abstract void setSignInText(@Nullable String signInText);
}
