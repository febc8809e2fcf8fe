/*
 * Wraps one of several small UI and SDK jobs in a Runnable. kind selects the job, and primary and
 * secondary carry its two inputs, whose types must match the casts for that kind. The jobs deliver
 * a bitmap to a callback, initialise two SDK helpers, hand a surface to a playing video, send an
 * app-indexing request when a payload's MD5 differs from a stored token, build feature-point rows,
 * and start a gradient shimmer animation. Kinds without a case do nothing.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;


import com.et.fonts.FontFactory;
import com.et.fonts.MontserratMediumTextView;
import com.et.markets.traderecos.models.FeaturePoint;
import com.et.markets.traderecos.models.TradeRecoBannerInfo;
import com.et.reader.util.CustomTypefaceSpan;
import com.et.markets.traderecos.views.ExpandableInfoView;
import com.et.reader.activities.R;
import com.facebook.AccessToken;
import com.login.nativesso.callback.TrueCallerInitCb;
import com.login.nativesso.utils.TrueCallerUtility;

import in.slike.player.v3core.ui.VideoTextureView;
import in.til.core.TilSDK;
import in.til.ui.subscription.model.pojo.PlanHeadingInfo;
import in.til.ui.subscription.view.ShimmerAnimatorListener;
import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.viewholder.PlanPageViewHolder2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.text.Charsets;

public final class TaskRunner implements java.lang.Runnable {
    /**
     * Selects the case in run; only 0, 1, 2, 6, 9, 16 and 17 do anything.
     */
    public final int kind;
    public final java.lang.Object primary;
    public final java.lang.Object secondary;

    public TaskRunner(int i, java.lang.Object obj, java.lang.Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    // Runs the task selected by kind on its two captured values.
    @Override // java.lang.Runnable
    public final void run() {
        // In kind 9, str stays null if MD5 is unavailable; index counts through the digest bytes.
        String str = null;
        int index = 0;
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) this.primary;
                BitmapCallback bitmapCallback = (BitmapCallback) this.secondary;
                // Unit.INSTANCE is never null, so a non-null bitmap returns right after onSuccess;
                // onError runs only for a null bitmap.
                if (bitmap != null) {
                    bitmapCallback.onSuccess(bitmap);
                    Unit unit = Unit.INSTANCE;
                    if (unit != null) {
                        return;
                    }
                }
                bitmapCallback.onError(new java.lang.Exception());
                return;
            case 1:
                TilSDK.runInitializeIntegrations((HashMap) this.secondary, (TilSDK) this.primary);
                return;
            case 2:
                TrueCallerUtility.initTrueCaller((Context) this.primary, (TrueCallerInitCb) this.secondary);
                return;
            case 6:
                VideoTextureView videoTextureView = (VideoTextureView) this.primary;
                Surface surface = (Surface) this.secondary;
                try {
                    // The surface is handed only to a MediaPlayer that is currently playing. In
                    // the ExoPlayer mode, or when nothing is playing, the task does nothing.
                    if (!videoTextureView.useExoPlayer) {
                        MediaPlayer mediaPlayer = videoTextureView.mediaPlayer;
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            MediaPlayer currentPlayer = videoTextureView.mediaPlayer;
                            currentPlayer.setSurface(surface);
                        }
                    }
                    return;
                } catch (java.lang.IllegalStateException e) {
                    e.getMessage();
                    return;
                }
            case 9:
                java.lang.String str2 = (java.lang.String) this.primary;
                ActivityAppIndexer activityAppIndexer2 = (ActivityAppIndexer) this.secondary;
                Class<?> cls2 = ActivityAppIndexer.class;
                // Once CrashGuard has recorded ActivityAppIndexer as crashing, this task is
                // skipped. Any Throwable below goes to CrashGuard.handleThrowable instead of
                // propagating out of run.
                if (CrashGuard.crashingObjects.contains(cls2)) {
                    return;
                }
                try {
                    byte[] bytes = str2.getBytes(Charsets.UTF_8);
                    // Hex-encoded MD5 of the payload, compared with the stored hash below.
                    try {
                        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                        messageDigest.update(bytes);
                        byte[] digest = messageDigest.digest();
                        java.lang.StringBuilder sb = new java.lang.StringBuilder();
                        int length = digest.length;
                        // Each byte becomes two lowercase hex digits, high nibble first; masking
                        // with 15 undoes sign extension. So byte -93 (0xA3) gives (-93 >> 4) & 15
                        // = 10, written "a", then -93 & 15 = 3, written "3". A 16-byte digest
                        // yields 32 characters.
                        while (index < length) {
                            byte b = digest[index];
                            sb.append(java.lang.Integer.toHexString((b >> 4) & 15));
                            sb.append(java.lang.Integer.toHexString(b & 15));
                            index++;
                        }
                        str = sb.toString();
                    } catch (NoSuchAlgorithmException unused2) {
                    }
                    Date accessTokenDate = new Date(Long.MAX_VALUE);
                    AccessToken accessToken = AccessToken.getCurrentAccessToken();
                    // A request is built and passed with the new hash to handleIndexingResponse
                    // when the hash is missing or differs from appIndexingToken. An unchanged
                    // payload sends nothing.
                    if (str == null || !str.equals(activityAppIndexer2.appIndexingToken)) {
                        String tag = ActivityAppIndexer.TAG;
                        activityAppIndexer2.handleIndexingResponse(
                                CheckUtils.buildRequest(str2, accessToken, AppContextProvider.getApplicationId()), str);
                    }
                    return;
                } catch (java.lang.Throwable th2) {
                    CrashGuard.handleThrowable(cls2, th2);
                    return;
                }
            case 16:
                TradeRecoBannerInfo tradeRecoBannerInfo = (TradeRecoBannerInfo) this.primary;
                ExpandableInfoView expandableInfoView = (ExpandableInfoView) this.secondary;
                int defaultState = ExpandableInfoView.defaultState;
                // A null feature list leaves the container untouched.
                Iterable featurePoints = tradeRecoBannerInfo.getFeaturePoints();
                if (featurePoints != null) {
                    for (FeaturePoint featurePoint : (Iterable<FeaturePoint>) featurePoints) {
                        // One row is inflated for each feature point and appended to planContainer
                        // in list order.
                        View view = LayoutInflater.from(expandableInfoView.getContext()).inflate(R.layout.item_feature_point, null, false);
                        int featureTextId = R.id.feature_txt;
                        MontserratMediumTextView montserratMediumTextView = (MontserratMediumTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, featureTextId);
                        if (montserratMediumTextView != null) {
                            LinearLayout linearLayout = (LinearLayout) view;
                            // Without a title, only the description is shown. With one, the text
                            // is "title description" and the bold span covers the title
                            // characters.
                            if (TextUtils.isEmpty(featurePoint.getTitle())) {
                                montserratMediumTextView.setText(featurePoint.getDescription());
                            } else {
                                java.lang.String text = featurePoint.getTitle() + " " + featurePoint.getDescription();
                                SpannableString spannableString = new SpannableString(text);
                                Context context = expandableInfoView.getContext();
                                Typeface font = FontFactory.getFont(context, "fonts/Montserrat-Bold.ttf");
                                if (font != null) {
                                    // Bold only the title part of the text.
                                    String title = featurePoint.getTitle();
                                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. If the bold
                                    // font is not found, the text is shown without the span.
                                    spannableString.setSpan(new CustomTypefaceSpan(font), 0, title != null ? title.length() : 1, 33);
                                }
                                montserratMediumTextView.setText(spannableString);
                            }
                            ((LinearLayout) expandableInfoView.binding.planContainer).addView(linearLayout);
                        } else {
                            // A row missing its text view is reported and the method returns, so
                            // later feature points are not added.
                            ErrorHelper.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(featureTextId)));
                            return;
                        }
                    }
                    return;
                }
                return;
            case 17:
                PlanPageViewHolder2 planPageViewHolder2 = (PlanPageViewHolder2) this.primary;
                PlanHeadingInfo planHeadingInfo = (PlanHeadingInfo) this.secondary;
                // Each of the three gradient stops comes from the heading info through
                // colorOrDefault with a fixed fallback. Color.parseColor throws
                // IllegalArgumentException on a malformed string.
                int[] colors = {Color.parseColor(PlanPageViewHolder2.colorOrDefault(planHeadingInfo.getHeaderTagStartColor(), "#0665DA")), Color.parseColor(PlanPageViewHolder2.colorOrDefault(planHeadingInfo.getHeaderTagMidColor(), "#5C05A3")), Color.parseColor(PlanPageViewHolder2.colorOrDefault(planHeadingInfo.getHeaderTagEndColor(), "#DC0000"))};
                float dimensionPixelSize = planPageViewHolder2.context.getResources().getDimensionPixelSize(R.dimen.dimen_4dp);
                SdkBoldTextView carouselTextView = planPageViewHolder2.binding.headerTag;
                // Animates a fraction from 0 to 1 linearly over 3000 ms and restarts forever
                // (repeat count -1 is INFINITE, mode 1 is RESTART). ShimmerAnimatorListener gets
                // each frame together with the colors and the 4dp size in pixels.
                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                ofFloat.setDuration(3000L);
                ofFloat.setRepeatCount(-1);
                ofFloat.setRepeatMode(1);
                ofFloat.setInterpolator(new LinearInterpolator());
                ofFloat.addUpdateListener(new ShimmerAnimatorListener(carouselTextView, colors, dimensionPixelSize));
                ofFloat.start();
                // The running animator is kept on the holder; since it repeats forever, it runs
                // until it is cancelled.
                planPageViewHolder2.carouselAnimator = ofFloat;
                return;
        }
    }
}
