/*
 * Builds and updates a swipeable carousel push notification whose slides come from a rich push
 * message. getInstance keeps one object per notification key in a static map. getBitmapFromURL
 * downloads every slide image on a background thread into a URL-keyed cache, and a main-looper
 * handler then renders the current slide through createNotification. The left and right direction
 * handlers move one slide and rebuild the notification, or, when the cache is empty, reload the
 * images and let the handler render the neighbouring slide using indexOffset. Every rebuild
 * reposts under the same notification id, so the shown notification is replaced in place.
 */
package com.seldelix.library.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.et.reader.activities.R;
import com.et.markets.traderecos.events.CarouselEventSender;
import com.seldelix.log.SeldeLixLog;
import com.seldelix.entity.notifications.GrxRichPushMessage;
import com.seldelix.entity.notifications.response.Action_Buttons;
import com.seldelix.entity.notifications.response.RichCarousal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Class to manage Carousel Notification and the images
 */
public class CarouselNotificationImpl extends BaseRichNotification {

    /**
     * Listener for Carousel image loading from network
     */
    public interface ImageDownloadedListener {
        /**
         * Function called when a image has been downloaded
         */
        void downloadComplete();
    }

    /**
     * Instances keyed by notification id.
     */
    public static ConcurrentHashMap<String, CarouselNotificationImpl> instances = new ConcurrentHashMap<>();
    /**
     * Slide index passed to the last left or right handler call; after a reload the handler
     * renders currentIndex plus indexOffset.
     */
    public int currentIndex = 0;
    /**
     * Used for Glide loads, resources, system services and every PendingIntent this object builds.
     */
    public Context context;
    /**
     * Keyed by image URL, so carousels that share a URL share one entry. An empty map means images
     * are not loaded, and the direction handlers then trigger a reload.
     */
    public ConcurrentHashMap<String, Bitmap> bitmapsByUrl = new ConcurrentHashMap<>();
    /**
     * Carousels whose image has been processed, in list order. The background loader appends each
     * one only after its bitmap or placeholder is stored. Its size bounds right navigation and
     * decides when the right arrow is hidden.
     */
    public List<RichCarousal> loadedCarousels = Collections.synchronizedList(new ArrayList<>());
    /**
     * Replaced on every getInstance call, so rendering and intents use the latest message for this
     * key.
     */
    public GrxRichPushMessage richPushMessage;
    /**
     * Rebuilds the notification on the main thread once the images are downloaded.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @NonNull
        @Override
        public String getMessageName(@NonNull Message message) {
            SeldeLixLog.d("SeldeLixPush", "getMessageName " + message.what);
            return super.getMessageName(message);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            SeldeLixLog.d("SeldeLixPush", "handleMessage map " + bitmapsByUrl.size());
            SeldeLixLog.d("SeldeLixPush", "handleMessage " + msg.what);
            // Renders the slide next to the one tapped. For example, a right tap at currentIndex 2
            // on an empty cache sets indexOffset to 1, so slide 3 is shown here. indexOffset
            // starts at 0 and is set only by the direction handlers.
            createNotification(currentIndex + indexOffset, false);
            // Cleared only after the notification is rebuilt, so loading stays true for the whole
            // download.
            loading = false;
            if (imageListener != null) {
                imageListener.downloadComplete();
            }
        }
    };
    /**
     * Callback for the load in progress; it is replaced, possibly by null, at the start of each
     * getBitmapFromURL call.
     */
    public ImageDownloadedListener imageListener;

    /**
     * Slide shift applied when the handler renders after a reload: -1 set by the left handler, 1
     * by the right one, 0 until either runs.
     */
    public int indexOffset = 0;
    /**
     * True from the start of getBitmapFromURL until the handler has rebuilt the notification.
     */
    public boolean loading = false;


    /**
     * Starts a load with no completion listener, which also clears any listener set by an earlier
     * call.
     */
    public Bitmap getBitmapFromURL(final List<RichCarousal> carousals) {
        return this.getBitmapFromURL(carousals, null);
    }

    /**
     * Downloads the carousel images on a background thread and rebuilds the notification
     * once all of them are loaded.
     *
     * @param carousals     - carousals
     * @param bitmapFetched - Listener
     * @return - always null
     */
    public Bitmap getBitmapFromURL(final List<RichCarousal> carousals, final ImageDownloadedListener bitmapFetched) {

        SeldeLixLog.d("SeldeLixPush", "URL to Bitmap convertor called");
        loading = true;
        // Both caches are emptied before the thread starts, so bitmapsByUrl stays empty until the
        // first image arrives, and a direction tap in that window starts another load.
        bitmapsByUrl.clear();
        loadedCarousels.clear();
        this.imageListener = bitmapFetched;

        new Thread() {
            @Override
            public void run() {
                // Images are fetched one at a time in list order, and the handler message is sent
                // only after the last one, so the notification is rebuilt once per load.
                for (RichCarousal carousal : carousals) {
                    try {
                        // Glide's get() blocks until the 512 by 256 bitmap is ready, which is why
                        // this loop runs on its own thread rather than the main one.
                        Bitmap bitmap = Glide.with(context).asBitmap().load(carousal.getImage()).submit(512, 256).get();
                        if (bitmap != null) {
                            bitmapsByUrl.put(carousal.getImage(), bitmap);
                        } else {
                            bitmapsByUrl.put(carousal.getImage(), BitmapFactory.decodeResource(context.getResources(), R.drawable.placeholder));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed load stores the placeholder under the URL, so every carousel
                        // still gets an entry and the map is non-empty after any load of a
                        // non-empty list.
                        bitmapsByUrl.put(carousal.getImage(), BitmapFactory.decodeResource(context.getResources(), R.drawable.placeholder));
                        SeldeLixLog.d("SeldeLixPush", "Exception " + e);
                    }
                    // Added after the bitmap is stored, so any carousel in this list already has
                    // its image cached.
                    loadedCarousels.add(carousal);
                }

                // Posts to the main-looper handler, so createNotification and the listener run on
                // the main thread.
                handler.sendEmptyMessage(0);
                super.run();
            }
        }.start();
        return null;
    }

    /**
     * Private, so objects come only from getInstance and are registered in the instances map.
     */
    private CarouselNotificationImpl(Context context, GrxRichPushMessage richPushMessage) {
        this.context = context;
        this.richPushMessage = richPushMessage;
    }

    /**
     * Opens the proxy activity with the tapped button position and the slide index. The random
     * request code keeps each button's PendingIntent apart, because Android ignores extras when
     * matching PendingIntents and FLAG_UPDATE_CURRENT would otherwise overwrite one button's
     * extras with another's.
     */
    private PendingIntent bindButtonAction(Context context, int position, int currentFlipPosition, GrxRichPushMessage richPushMessage) {
        Intent intent = new Intent(context,RichNotificationProxyActivity.class);
        intent.putExtra("message", richPushMessage);
        intent.putExtra("event", "open");
        intent.putExtra("buttonIndex", position);
        intent.putExtra("index", currentFlipPosition);
        return PendingIntent
                .getActivity(context, new Random().nextInt(99999), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private PendingIntent bindDirectionIntent(Context context,
                                              int index,
                                              String eventName,
                                              GrxRichPushMessage richPushMessage) {
        // Broadcasts the arrow event to CarouselBroadcastReceiver with the slide now shown as
        // index; the message extra is taken from this object's field, not from the parameter.
        Intent intent = new Intent(context, CarouselBroadcastReceiver.class);
        intent.putExtra("message", this.richPushMessage);
        intent.putExtra("event", eventName);
        intent.putExtra("index", index);
        return PendingIntent.getBroadcast(context, new Random().nextInt(10000), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Tap on the slide image: the same open event as a button, but without buttonIndex.
     */
    private PendingIntent bindOpenIntent(Context context, int index, GrxRichPushMessage richPushMessage) {
        Intent intent = new Intent(context, RichNotificationProxyActivity.class);
        intent.putExtra("message", richPushMessage);
        intent.putExtra("event", "open");
        intent.putExtra("index", index);
        return PendingIntent
                .getActivity(context, new Random().nextInt(10000), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Returns Instance of nootification corresponsing to notification id
     *
     * @param context         - Context
     * @param richPushMessage - Message
     * @return Carousel Notification object
     */
    public static CarouselNotificationImpl getInstance(Context context, GrxRichPushMessage richPushMessage) {
        String notificationKey = getNotificationKey(richPushMessage);
        CarouselNotificationImpl carouselNotification = instances.get(notificationKey);
        if (carouselNotification == null) {
            carouselNotification = new CarouselNotificationImpl(context, richPushMessage);
            instances.put(notificationKey, carouselNotification);
        }
        // Runs for existing objects too, so a later message with the same key replaces the stored
        // one while the cached bitmaps and index are kept.
        carouselNotification.setGrxRichPushMessage(richPushMessage);
        return carouselNotification;
    }

    /**
     * The binding id wins when set, matching the id createNotification posts under. For example,
     * binding id 42 gives the key "42"; otherwise the integer notification id is used.
     */
    private static String getNotificationKey(GrxRichPushMessage richPushMessage) {
        if (richPushMessage.getNotificationbindingid() != null) {
            return String.valueOf(richPushMessage.getNotificationbindingid());
        } else {
            return String.valueOf(richPushMessage.getNotificationIdInt());
        }
    }

    /**
     * Removes the notification for noticiation id specific
     *
     * @param notificationId - string
     */
    public static void removeInstance(String notificationId) {
        // notificationId must be in the getNotificationKey format, the decimal string of the
        // binding id or of the integer id, or nothing is removed.
        instances.remove(notificationId);
    }

    /**
     * Appends without downloading an image, so a slide added here renders with no bitmap unless
     * loadImage supplies one.
     */
    public void add(RichCarousal carousal) {
        loadedCarousels.add(carousal);
    }

    /**
     * Drops this object from the registry and empties both caches; a later getInstance with the
     * same key builds a new object with nothing loaded.
     */
    public void cleanup() {
        removeInstance(getNotificationKey(richPushMessage));
        bitmapsByUrl.clear();
        loadedCarousels.clear();
    }

    public void createNotification(final int index, boolean asc) {
        final NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
        checkAndCreateNotificationChannel(richPushMessage, mNotifyMgr);
        // The slide comes from the message's own list, not loadedCarousels; an index outside that
        // list makes get throw IndexOutOfBoundsException.
        RichCarousal carousal = richPushMessage.getCarousals().get(index);
        List<Action_Buttons> actionButtons = carousal.getAction_buttons();
        SeldeLixLog.d("SeldeLixPush", "Carousel: " + carousal.getTitle() + " -- " + carousal.getMedia_type());
        RemoteViews bigContentView = new RemoteViews(context.getPackageName(), R.layout.grx_carousel_image_default);
        // The layout is chosen by media type and button count: IMAGE uses the image layouts and
        // any other type the video ones, each with zero, one, two or three buttons. More than
        // three buttons use the three-button layout, and only the first three are shown.
        if (carousal.getMedia_type().equals("IMAGE")) {
            if (actionButtons == null || actionButtons.isEmpty()) {
                bigContentView = new RemoteViews(context.getPackageName(), R.layout.grx_carousel_image_default);
            } else if (actionButtons.size() == 1) {
                bigContentView = new RemoteViews(context.getPackageName(), R.layout.grx_carousel_image_one_button);
                bigContentView.setTextViewText(R.id.button1, actionButtons.get(0).getBtnText());
                bigContentView.setOnClickPendingIntent(R.id.button1, bindButtonAction(context, 0, index, richPushMessage));
                // Color.parseColor throws IllegalArgumentException for a text colour it cannot
                // parse, which stops the rebuild before anything is posted.
                bigContentView.setTextColor(R.id.button1, Color.parseColor(actionButtons.get(0).getBtnTextColor()));
            } else if (carousal.getAction_buttons().size() == 2) {
                bigContentView = new RemoteViews(context.getPackageName(), R.layout.grx_carousel_image_two_buttons);
                bigContentView.setTextViewText(R.id.button1, actionButtons.get(0).getBtnText());
                bigContentView.setTextViewText(R.id.button2, actionButtons.get(1).getBtnText());
                bigContentView.setOnClickPendingIntent(R.id.button1, bindButtonAction(context, 0, index, richPushMessage));
                bigContentView.setOnClickPendingIntent(R.id.button2, bindButtonAction(context, 1, index, richPushMessage));
                bigContentView.setTextColor(R.id.button1, Color.parseColor(actionButtons.get(0).getBtnTextColor()));
                bigContentView.setTextColor(R.id.button2, Color.parseColor(actionButtons.get(1).getBtnTextColor()));
            } else {
                bigContentView = new RemoteViews(context.getPackageName(), R.layout.grx_carousel_image_three_buttons);
                bigContentView.setTextViewText(R.id.button1, actionButtons.get(0).getBtnText());
                bigContentView.setTextViewText(R.id.button2, actionButtons.get(1).getBtnText());
                bigContentView.setTextViewText(R.id.button3, actionButtons.get(2).getBtnText());
                bigContentView.setOnClickPendingIntent(R.id.button1, bindButtonAction(context, 0, index, richPushMessage));
                bigContentView.setOnClickPendingIntent(R.id.button2, bindButtonAction(context, 1, index, richPushMessage));
                bigContentView.setOnClickPendingIntent(R.id.button3, bindButtonAction(context, 2, index, richPushMessage));
                bigContentView.setTextColor(R.id.button1, Color.parseColor(actionButtons.get(0).getBtnTextColor()));
                bigContentView.setTextColor(R.id.button2, Color.parseColor(actionButtons.get(1).getBtnTextColor()));
                bigContentView.setTextColor(R.id.button3, Color.parseColor(actionButtons.get(2).getBtnTextColor()));
            }
        } else {
            SeldeLixLog.d("SeldeLixPush", " Carousal action button " + actionButtons);
            if (actionButtons != null)
                SeldeLixLog.d("SeldeLixPush", " Carousal action button size " + actionButtons.size());
            if (actionButtons == null || actionButtons.isEmpty()) {
                bigContentView = new RemoteViews(context.getPackageName(), R.layout.grx_carousel_video_default);
            } else if (actionButtons.size() == 1) {
                bigContentView = new RemoteViews(context.getPackageName(), R.layout.grx_carousel_video_one_button);
                bigContentView.setTextViewText(R.id.button1, actionButtons.get(0).getBtnText());
                bigContentView.setOnClickPendingIntent(R.id.button1, bindButtonAction(context, 0, index, richPushMessage));
                bigContentView.setTextColor(R.id.button1, Color.parseColor(actionButtons.get(0).getBtnTextColor()));
            } else if (actionButtons.size() == 2) {
                bigContentView = new RemoteViews(context.getPackageName(), R.layout.grx_carousel_video_two_buttons);
                bigContentView.setTextViewText(R.id.button1, actionButtons.get(0).getBtnText());
                bigContentView.setTextViewText(R.id.button2, actionButtons.get(1).getBtnText());
                bigContentView.setOnClickPendingIntent(R.id.button1, bindButtonAction(context, 0, index, richPushMessage));
                bigContentView.setOnClickPendingIntent(R.id.button2, bindButtonAction(context, 1, index, richPushMessage));
                bigContentView.setTextColor(R.id.button1, Color.parseColor(actionButtons.get(0).getBtnTextColor()));
                bigContentView.setTextColor(R.id.button2, Color.parseColor(actionButtons.get(1).getBtnTextColor()));
            } else {
                bigContentView = new RemoteViews(context.getPackageName(), R.layout.grx_carousel_video_three_buttons);
                bigContentView.setTextViewText(R.id.button1, actionButtons.get(0).getBtnText());
                bigContentView.setTextViewText(R.id.button2, actionButtons.get(1).getBtnText());
                bigContentView.setTextViewText(R.id.button3, actionButtons.get(2).getBtnText());
                bigContentView.setOnClickPendingIntent(R.id.button1, bindButtonAction(context, 0, index, richPushMessage));
                bigContentView.setOnClickPendingIntent(R.id.button2, bindButtonAction(context, 1, index, richPushMessage));
                bigContentView.setOnClickPendingIntent(R.id.button3, bindButtonAction(context, 2, index, richPushMessage));
                bigContentView.setTextColor(R.id.button1, Color.parseColor(actionButtons.get(0).getBtnTextColor()));
                bigContentView.setTextColor(R.id.button2, Color.parseColor(actionButtons.get(1).getBtnTextColor()));
                bigContentView.setTextColor(R.id.button3, Color.parseColor(actionButtons.get(2).getBtnTextColor()));
            }
        }
        SeldeLixLog.d("SeldeLixPush", "Size: " + bitmapsByUrl.size() + " index: " + index);
        // A URL missing from the cache, for example before any load finishes, gives null, and the
        // image view is then set to no bitmap.
        Bitmap bitmap = bitmapsByUrl.get(carousal.getImage());
        if (bitmap != null) {
            SeldeLixLog.d("SeldeLixPush", "Size: " + bitmap.getByteCount() / 1024);
        } else {

            SeldeLixLog.d("SeldeLixPush", "null bitmap Size: ");
        }

        bigContentView.setImageViewBitmap(R.id.image, bitmap);
        // Every rebuild rebinds each click target to the new index, so taps refer to the slide now
        // shown.
        bigContentView.setOnClickPendingIntent(R.id.image, bindOpenIntent(context, index, richPushMessage));
        bigContentView.setTextViewText(R.id.title, carousal.getTitle());
        bigContentView.setTextViewText(R.id.content, carousal.getContent());
        bigContentView.setTextViewText(R.id.appName, BaseRichNotification.getApplicationName(context));
        bigContentView.setImageViewResource(R.id.icon, richPushMessage.getSmallIconId());
        SeldeLixLog.d("SeldeLixPush", "Index : " + index);
        // With one slide, both arrows are hidden. The first slide shows only the right arrow, and
        // the last shows only the left. For example, with 4 loaded carousels, index 3 shows only
        // the left arrow.
        if (richPushMessage.getCarousals().size() == 1) {
            bigContentView.setViewVisibility(R.id.leftArrow, View.GONE);
            bigContentView.setViewVisibility(R.id.rightArrow, View.GONE);
        } else if (index == 0) {
            bigContentView.setViewVisibility(R.id.leftArrow, View.GONE);
            bigContentView.setViewVisibility(R.id.rightArrow, View.VISIBLE);

        } else if (index == loadedCarousels.size() - 1) {
            bigContentView.setViewVisibility(R.id.leftArrow, View.VISIBLE);
            bigContentView.setViewVisibility(R.id.rightArrow, View.GONE);
        } else {
            bigContentView.setViewVisibility(R.id.leftArrow, View.VISIBLE);
            bigContentView.setViewVisibility(R.id.rightArrow, View.VISIBLE);
        }

        // Both arrows carry the index shown now, and the direction handlers compute the neighbour
        // from it.
        bigContentView.setOnClickPendingIntent(R.id.leftArrow, bindDirectionIntent(context, index, "left", richPushMessage));
        bigContentView.setOnClickPendingIntent(R.id.rightArrow, bindDirectionIntent(context, index, "right", richPushMessage));
        // setSilent(!asc) means a rebuild with asc false, which every call here passes, updates
        // without sound or vibration.
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, richPushMessage.getChannelId())
                        .setSmallIcon(richPushMessage.getSmallIconId())
                        .setContentTitle(richPushMessage.getContentTitle())
                        .setContentText(richPushMessage.getContentText())
                        .setAutoCancel(true)
                        .setSilent(!asc)
                        .setDefaults(NotificationCompat.DEFAULT_ALL)
                        .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                        .setCustomBigContentView(bigContentView);

        Intent deleteIntent = new Intent(context, CarouselBroadcastReceiver.class);
        deleteIntent.putExtra("event", "delete");
        deleteIntent.putExtra("message", richPushMessage);

        // The fixed request code 103 makes every delete intent built here the same PendingIntent,
        // and FLAG_UPDATE_CURRENT replaces its message extra with the latest one.
        builder.setDeleteIntent(PendingIntent.getBroadcast(context, 103, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        Notification notification = builder.build();
        // Posting under the same id as before replaces the shown notification, which is how a
        // slide change updates it in place; the binding id takes precedence, as in
        // getNotificationKey.
        if (richPushMessage.getNotificationbindingid() != null) {
            mNotifyMgr.notify(richPushMessage.getNotificationbindingid(), notification);
        } else {
            mNotifyMgr.notify(richPushMessage.getNotificationIdInt(), notification);
        }
    }

    /**
     * Moves one slide left from index. With an empty cache it reloads and lets the handler render
     * index minus one through indexOffset, with no event sent. Otherwise, when index is above 0,
     * it sends the left event and renders index minus one; at index 0 it does nothing.
     */
    public void leftDirectionUpdate(final Context context, final GrxRichPushMessage richPushMessage, @NonNull final Intent intent, int index) {
        this.currentIndex = index;
        SeldeLixLog.d("SeldeLixPush", index + " left map.size(): " + bitmapsByUrl.size() + " -- " + richPushMessage);
        if (bitmapsByUrl.isEmpty()) {
            loadedCarousels.clear();
            indexOffset = -1;
            getBitmapFromURL(richPushMessage.getCarousals());
        } else {
            if (index > 0) {
                new CarouselEventSender().sendCarouselLeftEvent(context, index - 1, intent, richPushMessage);
                createNotification(index - 1, false);
            }
        }
    }

    /**
     * Adds or replaces one cached bitmap, which also makes the cache non-empty, so direction taps
     * render at once instead of reloading.
     */
    public void loadImage(String imageLink, Bitmap bitmap) {
        this.bitmapsByUrl.put(imageLink, bitmap);
    }

    /**
     * Mirror of the left handler. With 4 loaded carousels, index 2 sends the right event and
     * renders slide 3, while index 3 does nothing. After an empty-cache reload, the handler
     * renders currentIndex plus 1 with no event sent.
     */
    public void rightDirectionUpdate(final Context context, final GrxRichPushMessage richPushMessage, @NonNull final Intent intent, int index) {
        this.currentIndex = index;
        SeldeLixLog.d("SeldeLixPush", index + " right map.size(): " + bitmapsByUrl.size() + " -- " + richPushMessage);
        if (bitmapsByUrl.isEmpty()) {
            indexOffset = 1;
            loadedCarousels.clear();
            getBitmapFromURL(richPushMessage.getCarousals());
        } else {
            if (index < loadedCarousels.size() - 1) {
                new CarouselEventSender().sendCarouselRightEvent(context, index + 1, intent, richPushMessage);
                createNotification(index + 1, false);
            }
        }
    }

    /**
     * Replaces the message used for rendering and intents; cached bitmaps and loadedCarousels are
     * left as they are.
     */
    public void setGrxRichPushMessage(GrxRichPushMessage grxRichPushMessage) {
        richPushMessage = grxRichPushMessage;
    }
}
