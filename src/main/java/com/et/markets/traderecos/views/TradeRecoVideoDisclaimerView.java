/*
 * A frame layout that shows a trade recommendations card with header texts, an inline muted
 * looping video, an offer line and subscribe buttons. The constructor inflates and binds the
 * layout. bind then fills the texts, picks which parts show from the SDK's feature access check,
 * wires click listeners, loads images with Glide and prepares the video config; for users without
 * access it either starts a shared countdown or shows static offer text. The view is itself the
 * player's status listener and the countdown listener, so player callbacks toggle the progress
 * indicator and thumbnail, while timer ticks rewrite the offer text through showOfferText.
 * playVideo, stopVideo and the status callbacks share the isVideoPlaying flag, and detaching stops
 * the video and drops the cached views until the next bind.
 */
package com.et.markets.traderecos.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.markets.traderecos.TradeRecoSdk;
import com.et.markets.traderecos.databinding.LayoutTrVideoDisclaimerExpandedBinding;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;
import com.et.markets.traderecos.models.BannerImpressionData;
import com.et.markets.traderecos.models.SubscribeData;
import com.et.markets.traderecos.models.TRBlockerData;
import com.et.markets.traderecos.models.WatchVideoData;
import com.et.markets.traderecos.utils.TRTimerBridge;
import com.et.reader.activities.R;

import in.slike.player.ui.views.PlayerView;

import java.util.Calendar;

import in.slike.player.v3core.IMediaStatus;
import in.slike.player.v3core.utils.Pair;
import in.slike.player.v3core.AdsStatus;
import in.slike.player.v3core.utils.SAException;
import unnamed.CompatHelpers;
import unnamed.DrawableTarget;
import unnamed.ErrorHelper;
import in.slike.player.v3core.ui.RenderingObjects;
import in.slike.player.v3.SLControl;
import unnamed.PlayerRegistry;
import in.slike.player.v3core.Status;
import in.slike.player.v3core.configs.MediaConfig;
import unnamed.StreamLoader;
import unnamed.TaggedCallback2;
import in.slike.player.v3.SlikePlayer2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import androidx.lifecycle.LifecycleOwner;

public final class TradeRecoVideoDisclaimerView extends FrameLayout implements IMediaStatus, TRTimerBridge.TimerListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Built once in the constructor; every view it holds is non-null, because construction fails
     * otherwise.
     */
    public final LayoutTrVideoDisclaimerExpandedBinding viewBinding;
    public boolean isExpanded;
    public ValueAnimator heightAnimator;
    public boolean isFeatureAccessible;
    public FragmentManager fragmentManager;
    public LifecycleOwner lifecycleOwner;
    
    /**
     * Video config for the inline player, set in bind only when a portrait video id exists;
     * playVideo does nothing while it is null.
     */
    public MediaConfig richTextBody;
    public boolean isVideoReady;
    public boolean isVideoPlaying;
    public boolean isAutoPlayEnabled = true;

    /**
     * These three cached views are taken from the binding in bind and cleared on detach, so the
     * null checks on them matter after the view leaves the window.
     */
    public AppCompatImageView thumbnailView;
    
    public MontserratSemiBoldTextView saleTextView;
    public MontserratBoldTextView subscribeCollapsedButton;
    
    public TRBlockerData blockerData;
    public final String timerKey = "generic_offer_timer";
    /**
     * Holds the timer duration from the data as given, the same value that is passed to the timer
     * bridge.
     */
    public long timerEndMillis;
    public final long animationDurationMs = 300L;

    public TradeRecoVideoDisclaimerView(@NonNull Context context) {
        super(context, null, 0);
        // The layout is inflated without attaching and then added explicitly, so its root becomes
        // this frame's child.
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.layout_tr_video_disclaimer_expanded, this, false);
        addView(rootView);

        // Each required child is looked up in turn, and id is advanced before each lookup, so when
        // one is missing id still names it for the error message below.
        int id = R.id.btnSubscribe;
        MontserratBoldTextView btnSubscribe = (MontserratBoldTextView) ViewBindings.findChildViewById(rootView, R.id.btnSubscribe);
        if (btnSubscribe != null) {
            id = R.id.btnSubscribeCollapsed;
            MontserratBoldTextView btnSubscribeCollapsed = (MontserratBoldTextView) ViewBindings.findChildViewById(rootView, R.id.btnSubscribeCollapsed);
            if (btnSubscribeCollapsed != null) {
                id = R.id.btnWatchHowItWorks;
                ConstraintLayout btnWatchHowItWorks = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.btnWatchHowItWorks);
                if (btnWatchHowItWorks != null) {
                    id = R.id.clMainData;
                    // clMainData, iconPlay and tvCtaText must exist but are not kept in the
                    // binding.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clMainData) != null) {
                        id = R.id.collapsedContainer;
                        ConstraintLayout collapsedContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.collapsedContainer);
                        if (collapsedContainer != null) {
                            id = R.id.disclaimerVideoPlayer;
                            PlayerView disclaimerVideoPlayer = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.disclaimerVideoPlayer);
                            if (disclaimerVideoPlayer != null) {
                                id = R.id.expandedContainer;
                                ConstraintLayout expandedContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.expandedContainer);
                                if (expandedContainer != null) {
                                    id = R.id.iconPlay;
                                    if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iconPlay) != null) {
                                        id = R.id.ivVideoThumb;
                                        AppCompatImageView ivVideoThumb = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivVideoThumb);
                                        if (ivVideoThumb != null) {
                                            id = R.id.tvCtaText;
                                            if ((MontserratSemiBoldTextView) ViewBindings.findChildViewById(rootView, R.id.tvCtaText) != null) {
                                                id = R.id.tvHeader;
                                                MontserratBoldTextView tvHeader = (MontserratBoldTextView) ViewBindings.findChildViewById(rootView, R.id.tvHeader);
                                                if (tvHeader != null) {
                                                    id = R.id.tvSaleText;
                                                    MontserratSemiBoldTextView tvSaleText = (MontserratSemiBoldTextView) ViewBindings.findChildViewById(rootView, R.id.tvSaleText);
                                                    if (tvSaleText != null) {
                                                        id = R.id.tvSaleTextCollapsed;
                                                        MontserratSemiBoldTextView tvSaleTextCollapsed = (MontserratSemiBoldTextView) ViewBindings.findChildViewById(rootView, R.id.tvSaleTextCollapsed);
                                                        if (tvSaleTextCollapsed != null) {
                                                            id = R.id.tvSubHeader;
                                                            MontserratRegularTextView tvSubHeader = (MontserratRegularTextView) ViewBindings.findChildViewById(rootView, R.id.tvSubHeader);
                                                            if (tvSubHeader != null) {
                                                                id = R.id.videoContainer;
                                                                FrameLayout videoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.videoContainer);
                                                                if (videoContainer != null) {
                                                                    // The root is passed twice, as the binding's root
                                                                    // and as one of its fields.
                                                                    viewBinding = new LayoutTrVideoDisclaimerExpandedBinding((ConstraintLayout) rootView, btnSubscribe, btnSubscribeCollapsed, btnWatchHowItWorks, collapsedContainer, disclaimerVideoPlayer, expandedContainer, ivVideoThumb, tvHeader, tvSaleText, tvSaleTextCollapsed, tvSubHeader, videoContainer, (ConstraintLayout) rootView);
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; throw null raises a NullPointerException, so
        // the constructor never completes without a binding.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(missingId));
        throw null;
    }

    /**
     * Stores the data, fragment manager and lifecycle owner that the timer callbacks and
     * openVideoBottomSheet need; both return early until this has run.
     */
    public final void bind(@NonNull TRBlockerData data, @NonNull FragmentManager manager, @NonNull LifecycleOwner owner) {
        this.blockerData = data;
        this.fragmentManager = manager;
        this.lifecycleOwner = owner;
        
        // Read once here and reused by the timer callbacks, so a change in access after bind is
        // not reflected until the next bind.
        isFeatureAccessible = TradeRecoSdk.isFeatureAccessible();
        
        String parentScreen = "alphatrade_video_widget";
        // An impression event is sent on every bind, including rebinds of the same view.
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.BannerImpression(new BannerImpressionData(parentScreen)));

        this.thumbnailView = viewBinding.ivVideoThumb;
        this.saleTextView = viewBinding.tvSaleTextCollapsed;
        this.subscribeCollapsedButton = viewBinding.btnSubscribeCollapsed;
        
        viewBinding.tvHeader.setText(data.getHeader() != null ? data.getHeader() : "");
        viewBinding.tvSubHeader.setText(data.getSubHeader() != null ? data.getSubHeader() : "");
        // Both subscribe buttons fall back to the literal Subscribe Now when the data has no CTA
        // text; header and subheader fall back to empty text.
        viewBinding.btnSubscribe.setText(data.getCtaText() != null ? data.getCtaText() : "Subscribe Now");
        
        if (subscribeCollapsedButton != null) {
            subscribeCollapsedButton.setText(data.getCtaText() != null ? data.getCtaText() : "Subscribe Now");
        }
        
        // With access, the subheader shows and the sale line and expanded subscribe button are
        // hidden; without access it is the reverse.
        if (isFeatureAccessible) {
            viewBinding.tvSubHeader.setVisibility(View.VISIBLE);
            viewBinding.tvSaleText.setVisibility(View.GONE);
            viewBinding.btnSubscribe.setVisibility(View.GONE);
        } else {
            viewBinding.tvSubHeader.setVisibility(View.GONE);
            viewBinding.tvSaleText.setVisibility(View.VISIBLE);
            viewBinding.btnSubscribe.setVisibility(View.VISIBLE);
        }
        
        // Each control gets its own action id, 0 to 3, on a TradeRecosClickListener that holds
        // this view.
        viewBinding.btnSubscribe.setOnClickListener(new TradeRecosClickListener(this, 0));
        
        if (subscribeCollapsedButton != null) {
            subscribeCollapsedButton.setOnClickListener(new TradeRecosClickListener(this, 1));
        }
        
        viewBinding.btnWatchHowItWorks.setOnClickListener(new TradeRecosClickListener(this, 2));
        
        viewBinding.videoContainer.setOnClickListener(new TradeRecosClickListener(this, 3));
        
        String thumbUrl = data.getStartImg();
        // The thumbnail is loaded and made visible only for a non-empty URL; otherwise its layout
        // visibility is left as it is.
        if (thumbUrl != null && !thumbUrl.isEmpty() && thumbnailView != null) {
            BaseRequestOptions<?> requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(getContext())
                    .load(thumbUrl)
                    .apply(requestOptions)
                    .into(thumbnailView);
            
            if (thumbnailView != null) {
                thumbnailView.setVisibility(View.VISIBLE);
            }
        }
        
        // Offer text is handled only for users without access; for users with access the sale line
        // stays hidden.
        if (!isFeatureAccessible) {
            Long timerDuration = data.getTimerDuration();
            boolean isShowTimer = data.getShowTimer();
            
            // A positive timer duration together with the show-timer flag starts the countdown;
            // its ticks then supply the offer text, so none is set here.
            if (isShowTimer && timerDuration != null && timerDuration > 0) {
                timerEndMillis = timerDuration;
                long endOfferDate = timerDuration;
                
                // the timer reports back to this view through the shared timer state
                // The key and the listener are set before the start event is sent, so any callback
                // fired while the event is handled already reaches this view.
                TRTimerBridge.INSTANCE.startTimer(getContext(), timerKey, endOfferDate, this);
            } else {
                // Example: with showTimer true and a stored extended date still ahead, the
                // extended text is picked, falling back to the normal offer text when it is null.
                // In every other case the normal offer text is used, and a null result hides the
                // sale lines.
                String textToSet = null;
                if (isShowTimer && isExtendedOfferActive()) {
                    if (data.getExtendedOfferText() != null) {
                        textToSet = data.getExtendedOfferText();
                    } else if (data.getOfferText() != null) {
                        textToSet = data.getOfferText();
                    }
                } else if (data.getOfferText() != null) {
                    textToSet = data.getOfferText();
                }
                
                // Without a running countdown, the {timer} placeholder is removed rather than
                // filled.
                if (textToSet != null && textToSet.contains("{timer}")) {
                    String cleanedText = textToSet.replace("{timer}", "");
                    showOfferText(cleanedText);
                } else {
                    showOfferText(textToSet);
                }
            }
        }

        String portraitVideoId = data.getPortraitVideoId();
        
        // Only a non-empty id creates the media config. The settings below are applied on the
        // shared PlayerRegistry.instance rather than on this view, and nothing plays until
        // playVideo.
        if (portraitVideoId != null && !portraitVideoId.isEmpty()) {
            MediaConfig slikeConfig = new MediaConfig();
            slikeConfig.setSlikeId(portraitVideoId);
            
            this.richTextBody = slikeConfig;
            
            StreamLoader slikeAnalyticService = PlayerRegistry.instance; 
            
            slikeAnalyticService.getEventLogger();
            // The player's prime flag (sent as "ispr") follows the same access check as the card.
            slikeAnalyticService.getAdsConfig().prEnabled = TradeRecoSdk.isFeatureAccessible();
            slikeAnalyticService.playbackOptions.setEnabled(true);
        } else {
            // Without a video id the container is hidden and richTextBody keeps its earlier value,
            // which is null on a first bind.
            viewBinding.videoContainer.setVisibility(GONE);
        }

        // Load the background image into the container
        String bgUrl = data.getBgImg();
        if (bgUrl != null && !bgUrl.isEmpty()) {
           
            BaseRequestOptions<?> requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            RequestBuilder<Drawable> request = Glide.with(getContext())
                    .load(bgUrl)
                    .apply(requestOptions);
            // Glide delivers the drawable to a DrawableTarget built with the expanded container
            // and this view.
            request.into(new DrawableTarget(viewBinding.expandedContainer, this, 1));
        }
    }
    
    /**
     * A countdown tick: the offer text (the extended one once the extended offer runs) gets the
     * remaining time as HH:MM:SS in place of "{timer}", or appended when there is no placeholder.
     */
    @Override
    public void onTimerTick(long remainingSeconds) {
        // Ticks are ignored for users with access or before bind has stored data.
        if (isFeatureAccessible || blockerData == null) {
            return;
        }
        // Example: 3725 seconds gives 1 hour, then 125 left over gives 2 minutes, and 5 seconds,
        // so the text is 01:02:05; hours are not wrapped, so 90000 seconds shows 25:00:00.
        long hours = remainingSeconds / 3600;
        long minutes = (remainingSeconds % 3600) / 60;
        long seconds = remainingSeconds % 60;
        String formattedTime = String.format(java.util.Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        String offerText = blockerData.getOfferText();
        // The extended text wins only while isExtendedOfferActive holds and that text exists.
        if (isExtendedOfferActive() && blockerData.getExtendedOfferText() != null) {
            offerText = blockerData.getExtendedOfferText();
        }
        if (offerText != null && offerText.contains("{timer}")) {
            showOfferText(offerText.replace("{timer}", formattedTime));
        } else {
            showOfferText(offerText != null ? offerText + " " + formattedTime : formattedTime);
        }
    }

    /**
     * The countdown ended: the offer text stays, without the timer placeholder.
     */
    @Override
    public void onTimerFinished() {
        if (isFeatureAccessible || blockerData == null) {
            return;
        }
        // Unlike a tick, this prefers the extended text whenever it exists, without checking
        // whether the extended offer is still active.
        String offerText = blockerData.getExtendedOfferText() != null ? blockerData.getExtendedOfferText() : blockerData.getOfferText();
        showOfferText(offerText != null ? offerText.replace("{timer}", "") : null);
    }

    /**
     * Both sale lines, expanded and collapsed, show the same HTML-parsed text, and null or empty
     * text hides them. The collapsed line is skipped once detach has cleared saleTextView.
     */
    public final void showOfferText(@Nullable String offerText) {
        if (offerText != null && !offerText.isEmpty()) {
            // FROM_HTML_MODE_LEGACY lets the offer text carry HTML markup, which is rendered as
            // styled spans.
            Spanned spannedText = Html.fromHtml(offerText, Html.FROM_HTML_MODE_LEGACY);
            
            viewBinding.tvSaleText.setVisibility(View.VISIBLE);
            viewBinding.tvSaleText.setText(spannedText);
            
            if (saleTextView != null) {
                saleTextView.setVisibility(View.VISIBLE);
            }
            if (saleTextView != null) {
                saleTextView.setText(spannedText);
            }
        } else {
            viewBinding.tvSaleText.setVisibility(View.GONE);
            
            if (saleTextView != null) {
                saleTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends the subscribe analytics event; header and subheader become empty when missing, while
     * the CTA text stays null.
     */
    public final void onSubscribeClicked() {
        String header = "";
        if (blockerData != null && blockerData.getHeader() != null) {
            header = blockerData.getHeader();
        }
        
        String subHeader = "";
        if (blockerData != null && blockerData.getSubHeader() != null) {
            subHeader = blockerData.getSubHeader();
        }
        
        String ctaText = blockerData != null ? blockerData.getCtaText() : null;
        // clickedText is whatever the expanded sale line currently shows, including a countdown
        // value if a tick set one.
        String clickedText = viewBinding.tvSaleText.getText().toString();
        // The label is built by CompatHelpers.concatPair from the CTA text, which may be null, and
        // the _video_widget suffix.
        String label = CompatHelpers.concatPair((blockerData != null ? blockerData.getCtaText() : null), "_video_widget");
        
        String parentScreen = "alphatrade_video_widget";
        
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.SubscribeNow(new SubscribeData(
                header,
                subHeader,
                ctaText,
                clickedText,
                label,
                parentScreen
        )));
    }

    /**
     * Reads the extended offer time in epoch milliseconds from the tr_timer_prefs store, where -1,
     * the default when nothing is stored, means there is no extended offer. The offer is active
     * while the current time is not after the stored one, so an offer ending exactly now still
     * counts.
     */
    public final boolean isExtendedOfferActive() {
        Context context = getContext();
        SharedPreferences prefs = context.getSharedPreferences("tr_timer_prefs", Context.MODE_PRIVATE);
        long extendedOfferDate = prefs.getLong("extended_offer_date", -1L);

        Calendar offerCal = null;
        if (extendedOfferDate != -1L) {
            offerCal = Calendar.getInstance();
            offerCal.setTimeInMillis(extendedOfferDate);
        }

        Calendar nowCal = Calendar.getInstance();
        return offerCal != null && !nowCal.after(offerCal);
    }

    /**
     * Returns without sending any event when there is no data, video id, fragment manager or
     * lifecycle owner.
     */
    public final void openVideoBottomSheet() {
        if (blockerData == null) return;
        
        String videoId = blockerData.getPortraitVideoId();
        if (videoId == null) return;
        
        if (fragmentManager == null || lifecycleOwner == null) return;
        
        String parentScreen = "alphatrade_video_widget";
        WatchVideoData watchVideoData = new WatchVideoData(parentScreen);
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.WatchVideoClick(watchVideoData));
        
        // Stopping first clears isVideoPlaying and shows the thumbnail again if the inline video
        // was playing.
        stopVideo();
        
        // The dismissal listener is registered before show and is tied to lifecycleOwner;
        // registering again for the same key replaces the earlier listener.
        fragmentManager.setFragmentResultListener("tr_video_bottom_sheet_dismissed", lifecycleOwner, new TaggedCallback2(15, this, fragmentManager));
        
        VideoBottomSheet videoBottomSheet = new VideoBottomSheet();
        Bundle arguments = new Bundle();
        // The sheet receives the video id under the video_id argument key, and its tag is
        // TRVideoBottomSheet.
        arguments.putString("video_id", videoId);
        videoBottomSheet.setArguments(arguments);
        
        videoBottomSheet.show(fragmentManager, "TRVideoBottomSheet");
    }

    /**
     * The first call, with the flag false and a config present, builds the rendering target around
     * the player view and starts the media muted, looping and autoplaying, with this view as
     * status listener. Later calls made while the flag is set resume the shared player and mute it
     * again.
     */
    public final void playVideo() {
        if (!isVideoPlaying && richTextBody != null) {
            try {
                PlayerView videoPlayer = viewBinding.disclaimerVideoPlayer;
                RenderingObjects playerView = new RenderingObjects(videoPlayer, viewBinding.expandedContainer.getId(), videoPlayer.getLayoutContainer());
                
                SlikePlayer2 player = SlikePlayer2.get();
                player.mute(true);
                
                PlayerRegistry.instance
                        .playbackOptions.setEnabled(true);
                PlayerRegistry.instance.getPlayerSettings().autoPlay = true;
                PlayerRegistry.instance.getPlayerSettings().setMute(true);
                PlayerRegistry.instance.getPlayerSettings().loop = true;
                PlayerRegistry.instance.getPlayerSettings().setSpeedModes("1.0");
                
                player.playMedia(richTextBody, playerView, new Pair(0, 0L), null, this);
                
                // Set only after playMedia returns, so an exception leaves the flag false and the
                // next call starts over.
                isVideoPlaying = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (isVideoPlaying) {
            try {
                SlikePlayer2 player = SlikePlayer2.get();
                player.play();
                player.mute(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing unless the flag is set. The flag is cleared only if stop() returns without an
     * exception, and the thumbnail is then shown again over the stopped player.
     */
    public final void stopVideo() {
        if (isVideoPlaying) {
            try {
                SlikePlayer2 player = SlikePlayer2.get();
                player.stop();
                isVideoPlaying = false;
                
                if (thumbnailView != null) {
                    thumbnailView.setVisibility(VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    @Override
    public void onAdStatus(@Nullable AdsStatus adsStatus) {
        if (adsStatus == null) return;
        
        // For the three listed ad states the progress indicator is hidden; every non-null status
        // is then passed on to the player view.
        switch (adsStatus.currentState) {
            case 30:
            case 35:
            case 39:
                viewBinding.disclaimerVideoPlayer.showProgress(false);
                break;
        }
        
        viewBinding.disclaimerVideoPlayer.onAdStatus(adsStatus);
    }
    
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        
        // Hands this view to TRTimerBridge.updateListener on every attach, matching the listener
        // that bind passed to startTimer.
        TRTimerBridge.INSTANCE.updateListener(this);
    }
    
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        
        // Detach cancels any running animation, resets the expanded flag and stops the video; the
        // three cached views are cleared and stay null until bind runs again.
        if (heightAnimator != null) {
            heightAnimator.cancel();
        }
        heightAnimator = null;
        isExpanded = false;
        
        stopVideo();
        
        saleTextView = null;
        subscribeCollapsedButton = null;
        thumbnailView = null;
    }
    
    @Override
    public void onError(@Nullable SAException ce) {
        if (ce != null) ce.printStackTrace();
        // Every error, null included, is forwarded to the player view after being printed.
        viewBinding.disclaimerVideoPlayer.onError(ce);
    }
    
    @Override
    public void onMute(boolean isMute) {
        // getControl may return null, in which case the mute change is not reflected in the
        // controls.
        SLControl control = viewBinding.disclaimerVideoPlayer.getControl();
        if (control != null) {
            control.updateMute(isMute);
        }
    }
    
    @Override
    public void onPromptScreenShow() {
        viewBinding.disclaimerVideoPlayer.showProgress(false);
        viewBinding.disclaimerVideoPlayer.showPlayerBackground(true);
    }
    
    @Override
    public void onStatus(int statusCode, @NonNull Status playerStatus) {
        // Codes 5 and 6 hide the progress indicator, and 6 also hides the thumbnail. Code 8 shows
        // the progress indicator and 12 restarts the shared player. Code 16 clears isVideoPlaying
        // and brings the thumbnail back, so the next playVideo calls playMedia again. Other codes
        // are ignored.
        switch (statusCode) {
            case 5:
                viewBinding.disclaimerVideoPlayer.showProgress(false);
                break;
                
            case 12:
                SlikePlayer2.get().restart();
                break;
                
            case 6:
                viewBinding.disclaimerVideoPlayer.showProgress(false);
                
                if (thumbnailView != null) {
                    thumbnailView.setVisibility(GONE);
                }
                break;
                
            case 8:
                viewBinding.disclaimerVideoPlayer.showProgress(true);
                break;
                
            case 16:
                isVideoPlaying = false;
                
                if (thumbnailView != null) {
                    thumbnailView.setVisibility(VISIBLE);
                }
                break;
        }
    }
    
}
