/*
 * Collects notification settings in public fields and chainable setters, then turns them into an
 * Android Notification. Titles and texts set through the setters or helpers pass limitLength, so
 * none keeps more than 5120 characters. Each build() call makes a new NotificationCompat.Builder
 * from the current field values and the template notification, so the builder can be changed and
 * built again. Flag bits on the template reach the result twice: through the mapped builder
 * options and OR-ed directly into the built notification.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * Field-style notification builder used by the app's notification code (a flattened copy of
 * NotificationCompat.Builder). {@link #notification} is the template whose icon, flags, when,
 * deleteIntent and contentView are carried into the built notification; {@link #build()} hands
 * everything to androidx NotificationCompat.Builder.
 */
public class NotificationBuilder {
    /** Longest text kept for titles and texts, as in NotificationCompat. */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public String channelId;
    /**
     * Template edited by setFlag; build reads only its icon, when, deleteIntent, contentView and
     * flags.
     */
    public final Notification notification = new Notification();
    /**
     * Kept in the order added; build adds them to the notification in that same order.
     */
    public final ArrayList<NotificationCompat.Action> actions = new ArrayList<>();

    public CharSequence contentTitle;
    public CharSequence contentText;
    public CharSequence subText;
    public PendingIntent contentIntent;
    public RemoteViews contentView;
    public RemoteViews bigContentView;
    public RemoteViews customContentView;
    public RemoteViews customBigContentView;
    public String groupKey;
    public Bundle extras;
    public Bitmap largeIcon;
    public Object style;
    public int priority;
    public int visibility;
    public int color;
    public int alertBehavior;
    public long timeout;
    public boolean ongoing;
    public boolean autoCancel;
    /**
     * Only field defaulting to true, so the timestamp shows unless cleared; unset int fields reach
     * build as 0.
     */
    public boolean showWhen = true;
    public boolean showChronometer;
    public boolean silent;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The timestamp starts at construction time in epoch milliseconds and build passes it on
        // unchanged.
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
    }

    public static CharSequence limitLength(CharSequence text) {
        if (text == null) {
            return null;
        }
        // Example: a 6000-character text becomes its first 5120 characters; shorter text comes
        // back as the same object.
        return text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
    }

    /**
     * Same result as limitLength; it only cuts the length.
     */
    public static CharSequence limitCharSequence(CharSequence text) {
        return limitLength(text);
    }

    public static CharSequence sanitize(CharSequence text) {
        return limitLength(text);
    }

    public static CharSequence fromHtml(String html) {
        // The limit applies to the rendered text of the parsed Spanned, not to the HTML source, so
        // tags do not count toward 5120.
        return html == null ? null : limitLength(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }

    /** Sets or clears the given Notification.FLAG_* bits on the template. */
    public NotificationBuilder setFlag(int mask, boolean value) {
        if (value) {
            // Example: with flags 0, setting FLAG_AUTO_CANCEL and then FLAG_ONGOING_EVENT leaves
            // both bits set; clearing one leaves the other.
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
        return this;
    }

    public NotificationBuilder setTitle(CharSequence title) {
        this.contentTitle = limitLength(title);
        return this;
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        return setTitle(title);
    }

    public NotificationBuilder setContentText(CharSequence text) {
        this.contentText = limitLength(text);
        return this;
    }

    public NotificationBuilder setStyle(Object style) {
        this.style = style;
        return this;
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
        // Keeps the field and the template bit in step; build treats auto-cancel as on when either
        // is set.
        return setFlag(Notification.FLAG_AUTO_CANCEL, autoCancel);
    }

    public NotificationBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public NotificationBuilder setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public NotificationBuilder setLargeIcon(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }

    public NotificationBuilder addAction(int icon, PendingIntent intent, CharSequence title) {
        actions.add(new NotificationCompat.Action(icon, title, intent));
        return this;
    }

    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setSmallIcon(notification.icon);
        builder.setWhen(notification.when);
        builder.setDeleteIntent(notification.deleteIntent);
        builder.setContentTitle(contentTitle);
        builder.setContentText(contentText);
        builder.setSubText(subText);
        builder.setContentIntent(contentIntent);
        builder.setGroup(groupKey);
        builder.setPriority(priority);
        builder.setVisibility(visibility);
        builder.setColor(color);
        builder.setGroupAlertBehavior(alertBehavior);
        builder.setTimeoutAfter(timeout);
        // Either source turns the option on: the field or a template bit set through setFlag.
        builder.setOngoing(ongoing || (notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        builder.setAutoCancel(autoCancel || (notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // Only-alert-once has no field and comes from the template bit alone.
        builder.setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        builder.setShowWhen(showWhen);
        builder.setUsesChronometer(showChronometer);
        builder.setSilent(silent);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        if (extras != null) {
            builder.addExtras(extras);
        }
        // The custom view wins over contentView, which wins over the template's contentView; the
        // big view has no template fallback.
        RemoteViews content = customContentView != null ? customContentView
                : contentView != null ? contentView : notification.contentView;
        if (content != null) {
            builder.setCustomContentView(content);
        }
        RemoteViews bigContent = customBigContentView != null ? customBigContentView : bigContentView;
        if (bigContent != null) {
            builder.setCustomBigContentView(bigContent);
        }
        // A style object that is not a NotificationCompat.Style is ignored without error.
        if (style instanceof NotificationCompat.Style) {
            builder.setStyle((NotificationCompat.Style) style);
        }
        for (NotificationCompat.Action action : actions) {
            builder.addAction(action);
        }
        Notification built = builder.build();
        // Template flags are OR-ed in after building, so bits without a builder setter still reach
        // the notification; nothing is cleared.
        built.flags |= notification.flags;
        return built;
    }
}
