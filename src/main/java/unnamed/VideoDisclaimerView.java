/*
 * A promotional card built around an inflated data-binding layout. The constructor fills the
 * header, sub-header, call-to-action and offer text from blocker data, loads background and
 * thumbnail images with Glide, and prepares a muted, looping, non-autoplay player request when a
 * portrait video id exists. expand and collapse animate between the main and collapsed containers,
 * gated by the flags canToggle, animating and isShown. The offer countdown is a shared timer
 * fetched from a registry under one key, and startOfferTimer, stopOfferTimer and
 * playVideoDisclaimer attach this view's listener to it or detach it. Player callbacks arriving
 * through the media-status interface are forwarded to the player view, with extra handling for the
 * thumbnail and the progress indicator.
 */
package unnamed;

import in.slike.player.v3.SlikePlayer2;
import in.slike.player.v3core.ConfigLoader;
import com.et.reader.gdpr.CompliancePolicyHelper;
import com.et.reader.helper.PrimeHelper;

import com.et.reader.util.Utility;

import in.slike.player.v3core.ui.RenderingObjects;

import in.slike.player.v3core.IMediaStatus;

import in.slike.player.v3core.AdsStatus;

import in.slike.player.v3core.utils.SAException;

import in.slike.player.v3core.configs.MediaConfig;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.LayoutSrPlusVideoDisclaimerExpandedBinding;
import com.et.reader.application.ETApplication;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;

import in.slike.player.ui.views.PlayerView;
import in.til.ui.subscription.model.common.SubscriptionUISdk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import kotlin.text.StringsKt;

@SuppressLint("ViewConstructor")
public final class VideoDisclaimerView extends FrameLayout implements IMediaStatus {
  public final DynamicBlockerData blockerData;
  /**
   * When true, the constructor hides the offer text, stops and removes the shared timer, and marks
   * the layout feature-accessible. expand then only hides the expanded container, without any
   * animation.
   */
  public final boolean isCompact;
  public final androidx.fragment.app.FragmentManager fragmentManager;
  public final androidx.lifecycle.LifecycleOwner metadata;
  public final OfferEventListener listener;
  public final PlayerView playerView;
  public final MontserratRegularTextView headerText;
  public final MontserratSemiBoldTextView offerView;
  /**
   * Null when inflation returns null. Every view field below is then null as well, which is why
   * each use is null-checked.
   */
  @Nullable public LayoutSrPlusVideoDisclaimerExpandedBinding binding;
  public final MontserratSemiBoldTextView collapsedOfferText;
  public final MontserratBoldTextView ctaButton;
  public final MontserratBoldTextView secondaryButton;
  /**
   * The most recent expand or collapse animator. It is cancelled before a new one starts, so two
   * animators never drive the same layouts at once.
   */
  public ValueAnimator animator;
  /**
   * This view's listener on the shared countdown. startOfferTimer replaces it, and stopOfferTimer
   * detaches it from the timer but keeps the reference.
   */
  public DynamicOfferTimer offerTimerTask;
  /**
   * Stays null when the blocker data has no portrait video id, in which case playVideoDisclaimer
   * never starts playback.
   */
  public MediaConfig videoRequest;
  public final AppCompatImageView startImage;
  /**
   * expand requires this to be true and sets it to false; collapse requires false and sets it back
   * to true. As a result, the two calls can only alternate.
   */
  public boolean canToggle = true;
  public final long animationDurationMs = 300L;
  /**
   * Set while an expand or collapse animation is in flight. Both methods refuse to start while it
   * is set.
   */
  public boolean animating;
  public boolean isShown;
  /**
   * True only when the stored extended-offer date equals today's date, formatted as yyyy-MM-dd in
   * the default locale.
   */
  public boolean shownToday;
  /**
   * Set after playMedia returns without throwing and cleared by stopVideo. It decides whether
   * later calls start, resume, pause or stop the shared player.
   */
  public boolean adPlaying;

  public VideoDisclaimerView(
      Context context,
      DynamicBlockerData blockerData,
      boolean isCompact,
      androidx.fragment.app.FragmentManager fragmentManager,
      androidx.lifecycle.LifecycleOwner metadata,
      OfferEventListener listener) {
    super(context);
    this.blockerData = blockerData;
    this.isCompact = isCompact;
    this.fragmentManager = fragmentManager;
    this.metadata = metadata;
    this.listener = listener;
    final LayoutInflater inflater = LayoutInflater.from(context);
    this.binding =
        (LayoutSrPlusVideoDisclaimerExpandedBinding)
            ViewDataBinding2.inflateInternal(
                inflater, R.layout.layout_sr_plus_video_disclaimer_expanded, null, false, null);
    if (binding != null) {
      // Starts out mirroring isCompact. In the compact branch it is later forced to TRUE.
      binding.setIsFeatureAccessible(isCompact);
    }
    // The listener is told about the inflation before any view field is read from the binding.
    listener.onViewInflated();
    this.playerView = binding != null ? binding.disclaimerVideoPlayer : null;
    TextView titleText = binding != null ? binding.tvHeader : null;
    this.headerText = binding != null ? binding.tvSubHeader : null;
    this.offerView = binding != null ? binding.tvSaleText : null;
    this.collapsedOfferText = binding != null ? binding.tvSaleTextCollapsed : null;
    this.ctaButton = binding != null ? binding.btnSubscribe : null;
    this.secondaryButton = binding != null ? binding.btnSubscribeCollapsed : null;
    this.startImage = binding != null ? binding.ivVideoThumb : null;
    if (titleText != null) {
      String headerText = blockerData.getHeader();
      // A null header falls back to a fixed English line, and a null sub-header falls back to
      // empty text.
      titleText.setText(
          headerText == null ? "Buy low, sell high. Make informed investment decisions." : headerText);
    }
    if (headerText != null) {
      String subHeaderText = blockerData.getSubHeader();
      headerText.setText(subHeaderText == null ? "" : subHeaderText);
    }
    String todayDate =
        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    // The stored date is dereferenced directly, so getExtendedOfferDate must not return null.
    String offerShownDate = AppUtilities.getExtendedOfferDate(getContext());
    shownToday = offerShownDate.equals(todayDate);
    // A non-empty stored date from any other day is cleared, and shownToday becomes false. Only a
    // stored date equal to today keeps shownToday true.
    if (offerShownDate.length() > 0 && !offerShownDate.equals(todayDate)) {
      AppUtilities.clearExtendedOfferDate(getContext());
      shownToday = false;
    }
    String ctaText = blockerData.getCtaText();
    // A null CTA text uses "Subscribe Now". An empty string leaves the button's layout text in
    // place.
    if (ctaText == null) {
      ctaText = "Subscribe Now";
    }
    if (ctaText.length() > 0 && this.ctaButton != null) {
      this.ctaButton.setText(ctaText);
    }
    long timerDuration = Utility.getGenericOfferTimerDuration();
    // hasTimer stays true only when the generic timer is not globally disabled and the blocker's
    // showTimer value passes AppUtilities.isYes.
    boolean hasTimer = !Utility.isGenericTimerDisabled();
    if (!hasTimer || !AppUtilities.isYes(blockerData.getShowTimer())) {
      hasTimer = false;
    }
    // Three cases follow: a compact card gets no offer text and no timer; a usable timer with a
    // positive duration gets a live countdown; every other case gets static offer text.
    if (isCompact) {
      if (offerView != null) {
        offerView.setVisibility(GONE);
      }
      if (isCompact) {
        // The shared countdown stored under generic_offer_timer is stopped and removed from the
        // registry map.
        HashMap timers = InstanceRegistry.instances;
        CountdownTimer timer = (CountdownTimer) timers.get("generic_offer_timer");
        if (timer != null) {
          timer.stop();
        }
        timers.remove("generic_offer_timer");
        if (offerView != null) {
          offerView.setVisibility(GONE);
        }
        if (binding != null) {
          binding.setIsFeatureAccessible(Boolean.TRUE);
        }
      }
    } else if (hasTimer && timerDuration > 0L) {
      if (offerView != null) {
        offerView.setVisibility(VISIBLE);
      }
      startOfferTimer(timerDuration);
    } else {
      if (offerView != null) {
        offerView.setVisibility(VISIBLE);
      }
      // The extended text is used only when hasTimer and shownToday are both true and the extended
      // text is non-null. For example, hasTimer false gives getOfferText(). hasTimer true,
      // shownToday true and extended text present gives the extended text. Reaching this branch
      // with hasTimer true means timerDuration was zero or less.
      String offerText =
          (!hasTimer || !shownToday)
              ? blockerData.getOfferText()
              : blockerData.getExtendedOfferText() != null
                  ? blockerData.getExtendedOfferText()
                  : blockerData.getOfferText();
      // Any {timer} placeholder is removed because no countdown runs in this case. The remaining
      // string is then parsed as HTML.
      if (offerText != null && StringsKt.contains(offerText, "{timer}", false)) {
        setHtmlText(offerView, kotlin.text.StringsKt.replace(offerText, "{timer}", "", false));
      } else {
        setHtmlText(offerView, offerText);
      }
    }
    // Each of the three clickable views gets a BottomSheetClickListener built with this view and a
    // distinct index: 0 for the video container, 1 for the main CTA and 2 for the collapsed CTA.
    if (binding != null && binding.videoContainer != null) {
      binding.videoContainer
          .setOnClickListener(
              new BottomSheetClickListener(this, 0));
    }
    if (ctaButton != null) {
      ctaButton.setOnClickListener(new BottomSheetClickListener(this, 1));
    }
    if (secondaryButton != null) {
      secondaryButton.setOnClickListener(
          new BottomSheetClickListener(this, 2));
    }
    String bgImg = blockerData.getBgImg();
    ConstraintLayout constraintLayout = binding != null ? binding.expandedContainer : null;
    // Loads the background only for a non-empty URL when the expanded container exists, using
    // automatic disk caching, and delivers it to a DrawableTarget for that container.
    if (bgImg != null && bgImg.length() != 0 && constraintLayout != null) {
      com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> imageRequest =
          com.bumptech.glide.Glide.with(getContext())
              .load(bgImg)
              .apply(
                  new com.bumptech.glide.request.RequestOptions()
                      .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC));
      imageRequest.into(
          new DrawableTarget(constraintLayout, this, 0));
    }
    String startImageUrl = blockerData.getStartImg();
    // The thumbnail is made visible only when its URL is non-empty. stopVideo and status 17 show
    // it again later.
    if (startImageUrl != null && startImageUrl.length() != 0 && startImage != null) {
      com.bumptech.glide.Glide
          .with(getContext())
          .load(startImageUrl)
          .apply(
              new com.bumptech.glide.request.RequestOptions()
                  .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC))
          .into(startImage);
      if (startImage != null) {
        startImage.setVisibility(VISIBLE);
      }
    }
    String videoId = blockerData.getPortraitVideoId();
    boolean videoIdMissing = videoId == null || videoId.length() == 0;
    // With no portrait video id, the video container is hidden and the constructor returns early.
    // videoRequest stays null and the player settings below are left untouched.
    if (videoIdMissing) {
      if (binding != null && binding.videoContainer != null) {
        binding.videoContainer.setVisibility(GONE);
      }
      return;
    }
    MediaConfig request = new MediaConfig();
    request.setSlikeId(blockerData.getPortraitVideoId());
    videoRequest = request;
    StreamLoader streamLoader = PlayerRegistry.instance;
    streamLoader.getEventLogger();

    SsoParams adsConfig = streamLoader.getAdsConfig();
    PrimeHelper.getInstance();
    boolean isUserSubscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.instance);
    // The ads config's prEnabled flag mirrors the subscription state read from the application
    // instance.
    adsConfig.prEnabled = isUserSubscribed;

    // Playback ads are skipped when the feed says to skip ads on video, when the user is ad-free,
    // or when the interstitial manager disallows video ads.
    boolean isPlaybackAdSkipped = FeedConfigRepository.shared.getAdFeedItems().getSkipAdOnVideo()
            || FeedConfigRepository.isAdFreeUser()
            || !InterstitialAdManager.getInstance().isSlikeVideoAdAllowed();
    ConfigLoader.get().getPolicyEnforceConfig().skipAds(isPlaybackAdSkipped);
    in.slike.player.v3core.configs.PlayerConfig playerSettings = streamLoader.getPlayerSettings();
    // The defaults here are no autoplay, muted and looping. playVideoDisclaimer later switches
    // autoplay on before playing.
    playerSettings.autoPlay = false;
    playerSettings.setMute(true);
    playerSettings.loop = true;
    if (playerView != null) {
      in.slike.player.ui.PlayerControl control2 = playerView.getControl();
      if (control2 != null) {
        // Share and settings buttons are hidden on the player controls when controls exist.
        control2.hideShareButton();
        control2.hideSettingButton();
      }
    }
  }

  /**
   * Runs only when toggling is allowed, no animation is in flight and the card is shown. The
   * non-compact path measures the collapsed container at clMainData's width and animates from
   * clMainData's current height to that measured height over 300 ms with an eased curve. Both
   * layouts are put on hardware layers for the duration of the animation.
   */
  public final void expand() {
    if (canToggle && !animating && isShown) {
      if (isCompact) {
        LayoutSrPlusVideoDisclaimerExpandedBinding binding = this.binding;
        if (binding != null) {
          ConstraintLayout constraintLayout = binding.expandedContainer;
          if (constraintLayout != null) {
            constraintLayout.setVisibility(GONE);
          }
        }
        // canToggle becomes false on this path too, so a repeated expand does nothing and collapse
        // becomes allowed.
        canToggle = false;
      } else {
        canToggle = false;
        animating = true;
        LayoutSrPlusVideoDisclaimerExpandedBinding binding = this.binding;
        if (binding == null) {
          // animating is reset on this early exit, so it does not block later calls.
          animating = false;
          return;
        }
        ValueAnimator currentAnimator = this.animator;
        if (currentAnimator != null) {
          currentAnimator.cancel();
        }
        // If this view started the video, the player is paused and the countdown listener is
        // detached before the card is animated.
        if (adPlaying) {
          stopOfferTimer();
        }
        ConstraintLayout bottomLayout = binding.clMainData;
        ConstraintLayout topLayout = binding.collapsedContainer;
        int startHeight = bottomLayout.getHeight();
        // Copies the current offer text and CTA text into the collapsed views so they match before
        // those views fade in.
        if (collapsedOfferText != null) {
          collapsedOfferText.setText(offerView != null ? offerView.getText() : null);
        }
        if (secondaryButton != null) {
          secondaryButton.setText(ctaButton != null ? ctaButton.getText() : null);
        }
        topLayout.setVisibility(INVISIBLE);
        topLayout.setAlpha(0.0F);
        // An exact width combined with an UNSPECIFIED height yields the height the collapsed
        // content needs at that width. For example, a 1080 px wide clMainData produces a width
        // spec of exactly 1080 px and whatever height the content asks for.
        topLayout.measure(
            MeasureSpec.makeMeasureSpec(bottomLayout.getWidth(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int endHeight = topLayout.getMeasuredHeight();
        bottomLayout.setLayerType(LAYER_TYPE_HARDWARE, null);
        topLayout.setLayerType(LAYER_TYPE_HARDWARE, null);
        topLayout.setVisibility(VISIBLE);
        // Alpha is held at 0 after the layout becomes visible, so the update listener can fade it
        // in from fully transparent.
        topLayout.setAlpha(0.0F);
        ValueAnimator newAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        newAnimator.setDuration(animationDurationMs);
        newAnimator.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
        newAnimator.addUpdateListener(
            new OfferAnimationUpdateListener(bottomLayout, topLayout, startHeight, endHeight, binding, 1));
        newAnimator.addListener(
            new BlockerAnimatorListener(this, bottomLayout, topLayout, binding, 0));
        newAnimator.start();
        // Kept so that the next expand or collapse can cancel it.
        animator = newAnimator;
      }
    }
  }

  /**
   * The mirror of expand. It is allowed only while canToggle is false, sets canToggle to true and
   * shows the expanded container again. It then animates from the collapsed container's current
   * height to clMainData's measured height, passing the layouts to the listeners in the reverse
   * order and with the other mode value.
   */
  public final void collapse() {
    if (!canToggle && !animating && isShown) {
      canToggle = true;
      animating = true;
      LayoutSrPlusVideoDisclaimerExpandedBinding binding = this.binding;
      if (binding == null) {
        animating = false;
        return;
      }
      ConstraintLayout constraintLayout = binding.expandedContainer;
      if (constraintLayout != null) {
        constraintLayout.setVisibility(VISIBLE);
      }
      ValueAnimator currentAnimator = this.animator;
      if (currentAnimator != null) {
        currentAnimator.cancel();
      }
      ConstraintLayout bottomLayout = binding.clMainData;
      ConstraintLayout topLayout = binding.collapsedContainer;
      int startHeight = topLayout.getHeight();
      bottomLayout.setVisibility(INVISIBLE);
      bottomLayout.setAlpha(0.0F);
      bottomLayout.measure(
          MeasureSpec.makeMeasureSpec(topLayout.getWidth(), MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      int endHeight = bottomLayout.getMeasuredHeight();
      bottomLayout.setLayerType(LAYER_TYPE_HARDWARE, null);
      topLayout.setLayerType(LAYER_TYPE_HARDWARE, null);
      bottomLayout.setVisibility(VISIBLE);
      bottomLayout.setAlpha(0.0F);
      ValueAnimator newAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
      newAnimator.setDuration(animationDurationMs);
      newAnimator.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
      newAnimator.addUpdateListener(
          new OfferAnimationUpdateListener(topLayout, bottomLayout, startHeight, endHeight, binding, 0));
      newAnimator.addListener(
          new BlockerAnimatorListener(this, topLayout, bottomLayout, binding, 1));
      newAnimator.start();
      animator = newAnimator;
    }
  }

  /**
   * Pauses the shared player only if this view started it, swallowing any exception. It then
   * detaches this view's listener from the shared timer without stopping the timer. offerTimerTask
   * is kept, so playVideoDisclaimer can attach it again.
   */
  public final void stopOfferTimer() {
    if (adPlaying) {
      try {
        SlikePlayer2.get().pause();
      } catch (Exception ignored) {
      }
    }
    DynamicOfferTimer offerTimerTask = this.offerTimerTask;
    if (offerTimerTask != null) {
      CountdownTimer timer = InstanceRegistry.getInstance("generic_offer_timer");
      timer.listeners.remove(offerTimerTask);
    }
  }

  /**
   * The first call with a player view and a prepared request plays the clip muted, looping, at
   * speed 1.0, with ads skipped, into the player's layout container. This view is registered to
   * receive the status callbacks. Later calls only resume and re-mute. Afterwards an existing
   * countdown listener is attached again, and the timer is restarted with the configured duration
   * if it has stopped.
   */
  public final void playVideoDisclaimer() {
    if (!adPlaying && playerView != null && videoRequest != null) {
      try {
        PlayerView playerContainer = playerView;
        RenderingObjects format = new RenderingObjects(
            playerContainer, R.id.videoDisclaimerContainer, playerContainer.getLayoutContainer());
        CompliancePolicyHelper.getInstance().updateSlikeConfig();

        SlikePlayer2 player = SlikePlayer2.get();
        player.mute(true);

        StreamLoader streamLoader = PlayerRegistry.instance;
        // Forces ads off for this clip, whatever value the constructor computed.
        ConfigLoader.get().getPolicyEnforceConfig().skipAds(true);
        streamLoader.getPlayerSettings().autoPlay = true;
        streamLoader.getPlayerSettings().setMute(true);
        streamLoader.getPlayerSettings().loop = true;
        streamLoader.getPlayerSettings().setSpeedModes("1.0");

        player.playMedia(
            videoRequest,
            format,
            new in.slike.player.v3core.utils.Pair<>(0, 0L),
            null,
            this);
        // Set only after playMedia returns. If it throws, adPlaying stays false and the next call
        // tries to start playback again.
        adPlaying = true;
      } catch (Exception ignored) {
      }
    } else {
      try {
        if (adPlaying) {
          SlikePlayer2 player = SlikePlayer2.get();
          player.play();
          player.mute(true);
        }
      } catch (Exception ignored) {
      }
    }
    DynamicOfferTimer offerTimerTask = this.offerTimerTask;
    // Skipped when startOfferTimer has never run, so no countdown is created here from nothing.
    if (offerTimerTask != null) {
      CountdownTimer timer = InstanceRegistry.getInstance("generic_offer_timer");
      if (!timer.isRunning()) {
        startOfferTimer(Utility.getGenericOfferTimerDuration());
      } else {
        timer.addListener(offerTimerTask);
      }
    }
  }

  /**
   * Replaces this view's listener on the shared countdown. The old listener is removed, and a new
   * DynamicOfferTimer for durationMs is stored. If the timer is already running, the new listener
   * joins its current countdown instead of restarting it; otherwise the timer is started with
   * durationMs.
   */
  public final void startOfferTimer(long durationMs) {
    CountdownTimer timer = InstanceRegistry.getInstance("generic_offer_timer");
    DynamicOfferTimer offerTimerTask = this.offerTimerTask;
    if (offerTimerTask != null) {
      timer.listeners.remove(offerTimerTask);
    }
    DynamicOfferTimer offerTimerTask1 = new DynamicOfferTimer(this, durationMs);
    this.offerTimerTask = offerTimerTask1;
    if (timer.isRunning()) {
      timer.addListener(offerTimerTask1);
    } else {
      timer.start(durationMs, offerTimerTask1);
    }
  }

  /**
   * Acts only if this view started playback. It stops the player, destroys the controls, clears
   * adPlaying and shows the thumbnail again. If stop throws, adPlaying stays true.
   */
  public final void stopVideo() {
    if (adPlaying) {
      try {
        SlikePlayer2.get().stop();
        if (playerView != null) playerView.destroyControl();
        adPlaying = false;
        if (startImage != null) {
          startImage.setVisibility(VISIBLE);
        }
      } catch (Exception ignored) {
      }
    }
  }

  @Nullable
  public final LayoutSrPlusVideoDisclaimerExpandedBinding getBinding() {
    return binding;
  }

  public final void setBinding(@Nullable LayoutSrPlusVideoDisclaimerExpandedBinding videoCardBinding) {
    binding = videoCardBinding;
  }

  @Override
  public final void onAdStatus(@Nullable AdsStatus adsStatus) {
    if (adsStatus != null) {
      int state = adsStatus.currentState;
      PlayerView playerView = this.playerView;
      // For ad states 30, 35 and 39 the progress indicator is hidden first. Every non-null status
      // is then forwarded to the player view.
      boolean shouldHandleAd =
          state == 30 || state == 35 || state == 39;
      boolean isPlaying = shouldHandleAd && playerView != null;
      if (isPlaying) playerView.showProgress(false);
      if (playerView != null) playerView.onAdStatus(adsStatus);
    }
  }

  public static void setHtmlText(MontserratSemiBoldTextView textView, String htmlText) {
    // Null or empty text leaves whatever the view already shows. Otherwise the text is parsed with
    // Html.fromHtml in legacy mode.
    if (textView != null && htmlText != null && htmlText.length() != 0) {
      textView.setText(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY));
    }
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

  @Override
  public final void onError(@Nullable SAException codedException) {
    if (codedException != null) {
      codedException.getMessage();
    }

    // Errors are forwarded to the player view when it exists, including a null exception.
    PlayerView playerView = this.playerView;
    if (playerView != null) {
      playerView.onError(codedException);
    }
  }

  @Override
  public final void onMute(boolean isMuted) {
    PlayerView playerView = this.playerView;
    if (playerView != null) {
      // Keeps the control's mute indicator in step with the player's mute state.
      in.slike.player.ui.PlayerControl listener = playerView.getControl();
      if (listener != null) {
        listener.updateMute(isMuted);
      }
    }
  }

  @Override
  public final void onPromptScreenShow() {
    PlayerView playerView = this.playerView;
    if (playerView != null) {
      playerView.showProgress(false);
    }
    if (playerView != null) {
      playerView.showPlayerBackground(true);
    }
  }

  @Override
  public final void onStatus(int status, @NonNull in.slike.player.v3core.Status stream) {
    ImageView startImg = this.startImage;
    PlayerView playerView = this.playerView;

    // Status 5 hides progress, 6 hides the thumbnail, 8 shows progress, 12 restarts the shared
    // player and 17 shows the thumbnail again. Any other status gets no extra handling. In every
    // case the stream status is then forwarded to the player view.
    if (status != 5) {
      if (status != 6) {
        if (status != 8) {
          if (status != 12) {
            if (status == 17 && startImg != null) {
              startImg.setVisibility(VISIBLE);
            }
          } else {
            SlikePlayer2.get().restart();
          }
        } else {
          if (playerView != null) playerView.showProgress(true);
        }
      } else {
        if (startImg != null) startImg.setVisibility(GONE);
      }
    } else {
      if (playerView != null) playerView.showProgress(false);
    }

    if (playerView != null) playerView.onStatus(stream);
  }
}
