/*
 * Fills the two remote-view layouts of a countdown notification that carries an image.
 * populateViews reads styling from the message's timer data, colors the digits and colons of both
 * layouts and sizes the small layout's text. It fetches the image through Glide and caches it in
 * cachedBitmap, applies the background tint, and wires the action buttons and the image click.
 * Finally it writes the hour, minute and second strings and the progress. decodeScaledBitmap
 * subsamples the downloaded bytes to the screen size. The remaining overrides hand the base class
 * its context, message, work id and layout.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.RemoteViews;

import com.et.reader.activities.R;
import com.seldelix.entity.notifications.GrxRichPushMessage;
import com.seldelix.entity.notifications.response.TimerRichPush;

import java.io.ByteArrayOutputStream;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.text.StringsKt;

public final class TimerWithImageNotification extends RichNotificationViews {

    public final Context context;
    public final GrxRichPushMessage message;
    public final UUID notificationId;

    public TimerWithImageNotification(Context context, GrxRichPushMessage message, UUID notificationId) {
        super(context, message, notificationId);
        this.context = context;
        this.notificationId = notificationId;
        this.message = message;
    }

    /**
     * Holds the fetched image across calls. While it is non-null, later calls reuse it instead of
     * fetching again; while it is null, each call retries the download.
     */
    public Bitmap cachedBitmap;

    @Override
    public void populateViews(
            String timeInMillis,
            String hours,
            String minutes,
            String seconds,
            int progressBarVal,
            RemoteViews nativeTimerSmallLayout,
            RemoteViews nativeTimerCollapsedLayout
    ) {
        Context context = this.context;
        GrxRichPushMessage message = this.message;

        TimerRichPush timer = message.getTimer();
        // Without timer data, neither layout is updated at all, including the image and the time
        // texts.
        if (timer == null) return;

        String timerTitleColor = timer.getTimerTitleColor();

        // Validate HEX Color
        if (timerTitleColor != null && timerTitleColor.length() != 0) {
            // Only #RRGGBB or #AARRGGBB strings reach parseColor, so a malformed color is ignored
            // rather than throwing. The color goes to the digit and colon views of both layouts.
            if (StringConcatUtils.matchesRegex("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$", timerTitleColor)) {
                int color = Color.parseColor(timerTitleColor);
                applyTextColorToAll(
                    nativeTimerSmallLayout,
                    kotlin.collections.CollectionsKt.listOf(
                        new Integer[]{
                            R.id.tvPlainHours,
                            R.id.tvPlainMinutes,
                            R.id.tvPlainSeconds,
                            R.id.tvColon1,
                            R.id.tvColon2
                        }
                    ),
                    color
                );
                applyTextColorToAll(
                    nativeTimerCollapsedLayout,
                    kotlin.collections.CollectionsKt.listOf(
                        new Integer[]{
                            R.id.tvHoursCollapsed,
                            R.id.tvMinutesCollapsed,
                            R.id.tvSecondsCollapsed,
                            R.id.tvColon1Collapsed,
                            R.id.tvColon2Collapsed
                        }
                    ),
                    color
                );
            }
        }

        String fontSizeString = timer.getTimerFontSize();
        if (fontSizeString != null) {
            // Only a positive integer applies: "14" sets 14sp, while "0", "-3" or "abc" leave the
            // sizes unchanged. Unlike the color, the size reaches only the small layout.
            Integer fontSizeNum = StringsKt.toIntOrNull(fontSizeString);
            if (fontSizeNum != null) {
                int fontSize = fontSizeNum.intValue();
                if (fontSize <= 0) {
                    fontSizeNum = null;
                }
                if (fontSizeNum != null) {
                    float num = fontSizeNum.intValue();
                    for (Object viewId : kotlin.collections.CollectionsKt.listOf(
                        new Integer[]{
                            R.id.tvPlainHours,
                            R.id.tvPlainMinutes,
                            R.id.tvPlainSeconds,
                            R.id.tvColon1,
                            R.id.tvColon2
                        }
                    )) {
                        // unit 2 is scaled pixels (sp)
                        nativeTimerSmallLayout.setTextViewTextSize(((Number) viewId).intValue(), 2, num);
                    }
                }
            }

        }

        String imageUrl = message.getImageUrl();
        if (imageUrl != null) {
            Bitmap bitmap;
            if (cachedBitmap == null) {

                context.getResources().getDisplayMetrics();
                context.getResources().getDisplayMetrics();

                com.bumptech.glide.load.model.LazyHeaders.Builder headersBuilder = new com.bumptech.glide.load.model.LazyHeaders.Builder();
                headersBuilder.addHeader("user-agent", UiHelpers.buildUserAgent(context));
                com.bumptech.glide.load.model.GlideUrl headerUrl = new com.bumptech.glide.load.model.GlideUrl(imageUrl, headersBuilder.build());
                // Glide loads the raw bytes, resized to 512 by 256 and center cropped, and the
                // user-agent header travels with the request.
                com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                        .as(byte[].class).override(512, 256)).centerCrop();
                bitmap = null;
                // Both dimensions are Integer.MIN_VALUE, which Glide treats as the original size.
                com.bumptech.glide.request.FutureTarget future = request.load(headerUrl).submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
                try {
                    // This blocks the calling thread for at most six seconds. The returned bytes
                    // are then decoded against the screen size, so large images are subsampled.
                    byte[] bytes = (byte[]) future.get(6L, TimeUnit.SECONDS);
                    if (bytes != null) {
                        bitmap = decodeScaledBitmap(context.getResources().getDisplayMetrics().widthPixels, bytes,
                                context.getResources().getDisplayMetrics().heightPixels);
                    }
                } catch (InterruptedException ignored) {
                    // Leaves bitmap null so nothing is cached, and keeps the interrupt visible.
                    future.cancel(true);
                    Thread.currentThread().interrupt();
                } catch (ExecutionException e12) {
                    // A failed load or a timeout falls back to the launcher icon, which is then
                    // cached exactly like a downloaded image.
                    Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);

                    bitmap = decodeResource;
                } catch (TimeoutException e13) {
                    future.cancel(true);
                    Bitmap decodeResource2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);

                    bitmap = decodeResource2;
                }

                cachedBitmap = bitmap;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

                Bitmap image = this.cachedBitmap;
                if (image != null) {
                    image.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                }

                // The bitmap is round-tripped through JPEG at quality 100 and decoded again, so
                // the cached copy is a fresh decode with no alpha channel.
                cachedBitmap = BitmapFactory.decodeByteArray(byteArrayOutputStream.toByteArray(), 0, byteArrayOutputStream.size());
            }
            // With no cached bitmap, the image view is hidden.
            if (cachedBitmap != null) {
                nativeTimerSmallLayout.setImageViewBitmap(R.id.ivImage, cachedBitmap);
                nativeTimerSmallLayout.setViewVisibility(R.id.ivImage, View.VISIBLE);
            } else {
                nativeTimerSmallLayout.setViewVisibility(R.id.ivImage, View.GONE);
            }
        } else {
            nativeTimerSmallLayout.setViewVisibility(R.id.ivImage, View.GONE);
        }

        String backgroundColor = timer.getBackgroundColor();
        if (backgroundColor != null) {
            // The background color string is handed to applyTintNoImages together with the
            // progress bar id.
            applyTintNoImages(nativeTimerSmallLayout, context, backgroundColor, R.id.progressBar);
        }
        UUID notificationId = this.notificationId;
        setupActionButtons(context, nativeTimerSmallLayout, message, notificationId);

        applyTextOrHide(
            nativeTimerSmallLayout,
            R.id.tvPlainHours,
            R.id.tvColon1,
            hours
        );
        nativeTimerSmallLayout.setTextViewText(R.id.tvPlainMinutes, minutes);
        nativeTimerSmallLayout.setTextViewText(R.id.tvPlainSeconds, seconds);
        // The bar runs from 0 to 100 and is determinate, so progressBarVal is read against a
        // maximum of 100.
        nativeTimerSmallLayout.setProgressBar(
            R.id.progressBar,
            100, progressBarVal, false
        );
        // Tapping the image fires the notification's content intent.
        nativeTimerSmallLayout.setOnClickPendingIntent(
            R.id.ivImage,
            createContentIntent(context, message, notificationId)
        );

        // collapsed layout
        applyTextOrHide(
            nativeTimerCollapsedLayout,
            R.id.tvHoursCollapsed,
            R.id.tvColon1Collapsed,
            hours
        );
        nativeTimerCollapsedLayout.setTextViewText(R.id.tvMinutesCollapsed, minutes);
        nativeTimerCollapsedLayout.setTextViewText(R.id.tvSecondsCollapsed, seconds);

    }

    @Override
    public GrxRichPushMessage getMessage() {
        return this.message;
    }

    /**
     * Finds a power-of-two sample size from the image bounds alone, then decodes once with it; the
     * parameter order is width, bytes, height. For a 4320 by 8000 image on a 1080 by 1920 screen,
     * the halves are 2160 and 4000. Size 1 passes both checks, but at size 2 the width half 1080
     * is not above 1080, so sampleSize stays 2. Images that fit the screen in both directions
     * decode at full size.
     */
    public static Bitmap decodeScaledBitmap(int screenWidth, byte[] imageBytes, int screenHeight) {
        int sampleSize = 1;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this pass only fills outWidth and outHeight and allocates
        // no pixels.
        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (height > screenHeight || width > screenWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / sampleSize > screenHeight && halfWidth / sampleSize > screenWidth) {
                sampleSize *= 2;
            }
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
        return bitmap;
    }

    @Override
    public UUID getWorkId() {
        return this.notificationId;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public int getLayoutId() {
        return (R.layout.timer_with_image);
    }

}
