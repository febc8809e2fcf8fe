/*
 * Declares the typed view fields and bindable state for the
 * fragment_ai_podcast_feature_blocker_bottom layout. It holds ten views, among them a header, a
 * sub-header, a what's-included container, a call-to-action button and an alreadyMember text view.
 * It also holds five variables: the sign-in text, the member text, a nullable Boolean that drives
 * login-restore visibility, an analytics model and a click listener. The static bind and inflate
 * entry points all route to ViewDataBinding with this layout id, using DataBindingUtil's default
 * component when none is given. Each getter returns its protected field directly, while the
 * setters are abstract so a subclass can store the value, mark it dirty and schedule a rebind.
 */
package com.et.reader.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.analytics.GaModel;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public abstract class FragmentAiPodcastFeatureBlockerBottomBinding extends ViewDataBinding {

  @NonNull
    public final MontserratRegularTextView alreadyMember;

  @NonNull
    public final MontserratSemiBoldTextView btnCta;

  @NonNull
    public final ConstraintLayout clContent;

  @NonNull
    public final ImageView ivAiPodcast;

  @NonNull
    public final LinearLayout llWhatsIncludedContainer;

  @NonNull
    public final View midDummy;

  @NonNull
    public final View midWhatsIncludedDummy;

  @NonNull
    public final MontserratBoldTextView tvHeader;

  @NonNull
    public final MontserratRegularTextView tvSubHeader;

  @NonNull
    public final MontserratSemiBoldTextView tvWhatsIncluded;

  /**
   * All five variable fields stay null until their setters run; a subclass writes them, and the
   * getters here only read them back.
   */
  @Bindable
    protected StoryItemClickListener mClickListener;

  @Bindable
    protected String mMemberText;

  /**
   * This is a Boolean rather than a boolean, so null stays distinct from false and the visibility
   * logic has to handle all three states.
   */
  @Bindable
    protected Boolean mShowLoginRestoreView;

  @Bindable
    protected GaModel mSignInGaObj;

  @Bindable
    protected String mSignInText;

   /**
    * Uses the shared default component from DataBindingUtil.
    */
   public static FragmentAiPodcastFeatureBlockerBottomBinding bind(@NonNull View view) {
       return bind(view, DataBindingUtil.getDefaultComponent());
   }
   @NonNull
   public static FragmentAiPodcastFeatureBlockerBottomBinding inflate(
             @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
       // Inflates under root and attaches only when attachToRoot is true.
       return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
  @Deprecated
  public static FragmentAiPodcastFeatureBlockerBottomBinding bind(@NonNull View view,
           @Nullable Object arg) {
      // The cast is valid only because the layout id fixes which binding class is built for this
      // view.
      return (FragmentAiPodcastFeatureBlockerBottomBinding)ViewDataBinding.bind(arg, view, R.layout.fragment_ai_podcast_feature_blocker_bottom);
  }
    @Deprecated
    @NonNull
public static FragmentAiPodcastFeatureBlockerBottomBinding inflate(
           @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
           @Nullable Object arg) {
       return (FragmentAiPodcastFeatureBlockerBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_podcast_feature_blocker_bottom, root, attachToRoot, arg);
}
   @NonNull
   public static FragmentAiPodcastFeatureBlockerBottomBinding inflate(
             @NonNull LayoutInflater inflater) {
       return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }
    @Deprecated
@NonNull
    public static FragmentAiPodcastFeatureBlockerBottomBinding inflate(@NonNull LayoutInflater inflater,
           @Nullable Object arg) {
       // A null parent with attachToRoot false returns a detached view whose parent-dependent
       // layout parameters are not applied.
       return (FragmentAiPodcastFeatureBlockerBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_podcast_feature_blocker_bottom, null, false, arg);
    }
  /**
   * Receives views that a subclass has already located; nothing is looked up here, and the
   * bindable fields are left null.
   */
  public FragmentAiPodcastFeatureBlockerBottomBinding(Object _bindingComponent, View _root,
        int _localFieldCount,MontserratRegularTextView alreadyMember,
        MontserratSemiBoldTextView btnCta,
        ConstraintLayout clContent,
        ImageView ivAiPodcast,
        LinearLayout llWhatsIncludedContainer,
        View midDummy,
        View midWhatsIncludedDummy,
        MontserratBoldTextView tvHeader,
        MontserratRegularTextView tvSubHeader,
        MontserratSemiBoldTextView tvWhatsIncluded) {
    super( _bindingComponent, _root, _localFieldCount);
    this.alreadyMember=alreadyMember;
    this.btnCta=btnCta;
    this.clContent=clContent;
    this.ivAiPodcast=ivAiPodcast;
    this.llWhatsIncludedContainer=llWhatsIncludedContainer;
    this.midDummy=midDummy;
    this.midWhatsIncludedDummy=midWhatsIncludedDummy;
    this.tvHeader=tvHeader;
    this.tvSubHeader=tvSubHeader;
    this.tvWhatsIncluded=tvWhatsIncluded;
      }
      /**
       * Abstract so the implementing class can record the change, notify observers and request a
       * rebind, rather than only assigning the field.
       */
      public abstract void setClickListener(@Nullable StoryItemClickListener ClickListener);
      @Nullable
  public StoryItemClickListener getClickListener() {
      return mClickListener;
    }
      public abstract void setMemberText(@Nullable String MemberText);
      @Nullable
  public String getMemberText() {
      return mMemberText;
    }
      /**
       * Null is accepted and is a separate state from false.
       */
      public abstract void setShowLoginRestoreView(@Nullable Boolean ShowLoginRestoreView);
      @Nullable
  public Boolean getShowLoginRestoreView() {
      return mShowLoginRestoreView;
    }
      public abstract void setSignInGaObj(@Nullable GaModel SignInGaObj);
      @Nullable
  public GaModel getSignInGaObj() {
      return mSignInGaObj;
    }
      public abstract void setSignInText(@Nullable String SignInText);
      @Nullable
  public String getSignInText() {
      return mSignInText;
    }
}
