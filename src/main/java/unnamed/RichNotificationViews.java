/*
 * Builds parts of a rich push notification in RemoteViews: tints, texts, text sizes, visibility
 * and the click intents for up to three action buttons. Colour strings are used only when they
 * match #RRGGBB or #AARRGGBB; anything else is dropped rather than parsed. Each click opens
 * RichNotificationProxyActivity with the message, an optional event name and the work id. Text
 * colours pass through resolveColor, which swaps them for white whenever the lazily computed flag
 * is true. Subclasses supply the context, layout, message and work id, and fill the views.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import com.et.reader.activities.R;
import com.seldelix.entity.notifications.GrxRichPushMessage;
import com.seldelix.entity.notifications.response.Action_Buttons;
import com.seldelix.library.notifications.RichNotificationProxyActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import kotlin.text.StringsKt;

public abstract class RichNotificationViews {
    /**
     * Computed on first access by the DeferredFactory2 built with this object; the constructor's
     * other arguments are not kept.
     */
    public final kotlin.Lazy lazyFlag;

    public RichNotificationViews(Context context, GrxRichPushMessage message, UUID workId) {
        lazyFlag = kotlin.LazyKt.lazy(new DeferredFactory2(this, 0));
    }

    /**
     * Applies tint to image ImageViews and progress bar ProgressBar if color string is valid hex.
     */
    public static void applyTint(RemoteViews views, Context context, String colorStr, List ids,
            Integer progressBarId) {
        // A null or malformed colour leaves every view untouched; for example "#FF0000" passes,
        // while "red" or "#F00" is dropped.
        if (colorStr != null) {
            // Only #RRGGBB or #AARRGGBB values are accepted
            if (!java.util.regex.Pattern.matches("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$", colorStr)) {
                colorStr = null;
            }
            if (colorStr != null) {
                int parseColor = Color.parseColor(colorStr);
                // An empty id list skips building the colour bitmap; each listed ImageView
                // receives the same bitmap object.
                if (!ids.isEmpty()) {
                    Bitmap bitmap = BitmapUtils.createColorBitmap(context, parseColor, 40, 20);
                    Iterator iterator = ids.iterator();
                    while (iterator.hasNext()) {
                        views.setImageViewBitmap(((Number) iterator.next()).intValue(), bitmap);
                    }
                }
                // The progress tint is set through RemoteViews only on Android 12 (S) and later.
                // progressBarId is unboxed here, so it must not be null on those versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    views.setColorStateList(progressBarId.intValue(), "setProgressTintList",
                            ColorStateList.valueOf(parseColor));
                }
            }
        }
    }

    /**
     * Applies the tint to the progress bar only, without any images.
     */
    public static void applyTintNoImages(RemoteViews views, Context context, String borderColorStr,
            Integer progressBarId) {
        // Passing an empty list means only the progress bar branch can change anything.
        applyTint(views, context, borderColorStr, kotlin.collections.CollectionsKt.emptyList(), progressBarId);
    }

    public static PendingIntent createEventIntent(Context context, int buttonIndex, GrxRichPushMessage message,
            String staticDeepLink, UUID workId) {
        Intent intent = new Intent(context, RichNotificationProxyActivity.class);
        intent.putExtra("message", message);
        // A null or empty link adds no event extra. "timer_dismiss" is passed through, and any
        // other link becomes "timer_open", so the link text itself is never put in the intent.
        if (staticDeepLink != null && staticDeepLink.length() != 0) {
            if (staticDeepLink.equals("timer_dismiss")) {
                intent.putExtra("event", staticDeepLink);
            } else {
                intent.putExtra("event", "timer_open");
            }
        }
        intent.putExtra("buttonIndex", buttonIndex);
        intent.putExtra("workId", workId.toString());
        // The request code is a random number from 0 to 9999. PendingIntent matching ignores
        // extras, so this code is what separates intents that differ only in their extras.
        return PendingIntent.getActivity(context, new Random().nextInt(10000), intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public static PendingIntent createContentIntent(Context context, GrxRichPushMessage message, UUID workId) {
        Intent intent = new Intent(context, RichNotificationProxyActivity.class);
        intent.putExtra("message", message);
        intent.putExtra("event", "timer_open");
        intent.putExtra("workId", workId.toString());
        // Uses a random code below 1000 together with FLAG_UPDATE_CURRENT, so an existing matching
        // PendingIntent has its extras replaced by these.
        return PendingIntent.getActivity(context, kotlin.random.Random.Default.nextInt(1000), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Returns white while the lazy flag is set, otherwise the given color.
     */
    public static int resolveColor(RichNotificationViews notificationViews, int originalColor) {
        if ((Boolean) notificationViews.lazyFlag.getValue()) {
            // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
            return -1;
        }
        return originalColor;
    }

    /**
     * Shows the text and its container when the text is a number above zero, otherwise hides both.
     */
    public static void applyTextOrHide(RemoteViews contentView, int textId, int containerId, String text) {
        // Non-numeric text counts as 0, so "3" shows both views, while "0", "-2" or "abc" hide
        // them; 0 is VISIBLE and 8 is GONE.
        Integer value = StringsKt.toIntOrNull(text);
        if ((value != null ? value.intValue() : 0) > 0) {
            contentView.setTextViewText(textId, text);
            contentView.setViewVisibility(textId, 0);
            contentView.setViewVisibility(containerId, 0);
            return;
        }
        contentView.setViewVisibility(textId, 8);
        contentView.setViewVisibility(containerId, 8);
    }

    public final void applyTextAndColorIfValid(RemoteViews contentView, String text, String color,
            String textSizeSp, int id) {
        // Null or empty text hides the view (8 is GONE) and skips both colour and size.
        if (text != null && text.length() != 0) {
            contentView.setViewVisibility(id, 0);
            contentView.setTextViewText(id, text);
            Number size = null;
            if (color != null) {
                if (!java.util.regex.Pattern.matches("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$", color)) {
                    color = null;
                }
                if (color != null) {
                    contentView.setTextColor(id, resolveColor(this, Color.parseColor(color)));
                }
            }
            if (textSizeSp != null) {
                Number parsedSize = StringsKt.toIntOrNull(textSizeSp);
                if (parsedSize != null) {
                    // A size of 0 or below, or a non-numeric one, leaves the current text size;
                    // for example "14" sets 14 sp.
                    if (parsedSize.intValue() > 0) {
                        size = parsedSize;
                    }
                    if (size != null) {
                        // unit 2 is scaled pixels (sp)
                        contentView.setTextViewTextSize(id, 2, size.intValue());
                    }
                }
            }
            return;
        }
        contentView.setViewVisibility(id, 8);
    }

    /**
     * Always shows the button with its text; the colour is applied only when it is valid hex, and
     * it becomes white while the flag is true.
     */
    public final void setButtonText(RemoteViews views, int id, Action_Buttons action) {
        views.setTextViewText(id, action.getBtnText());
        views.setViewVisibility(id, 0);
        String btnTextColor = action.getBtnTextColor();
        if (btnTextColor != null) {
            if (!java.util.regex.Pattern.matches("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$", btnTextColor)) {
                btnTextColor = null;
            }
            if (btnTextColor != null) {
                views.setTextColor(id, resolveColor(this, Color.parseColor(btnTextColor)));
            }
        }
    }

    /**
     * Resolves the colour once and applies that same value to every id; an empty list changes
     * nothing.
     */
    public final void applyTextColorToAll(RemoteViews views, List ids, int color) {
        int resolved = resolveColor(this, color);
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            views.setTextColor(((Number) iterator.next()).intValue(), resolved);
        }
    }

    public final void setupActionButtons(Context context, RemoteViews views, GrxRichPushMessage message,
            UUID workId) {
        List<Action_Buttons> action_buttons = message.getAction_buttons();
        if (action_buttons != null && !action_buttons.isEmpty()) {
            int size = action_buttons.size();
            // One or two buttons hide the unused slots, and three fill all of them. With more than
            // three buttons, no text or visibility is set here, but the first three slots still
            // get intents below.
            if (size != 1) {
                if (size != 2) {
                    if (size == 3) {
                        setButtonText(views, R.id.tvButton1, action_buttons.get(0));
                        setButtonText(views, R.id.tvButton2, action_buttons.get(1));
                        setButtonText(views, R.id.tvButton3, action_buttons.get(2));
                    }
                } else {
                    setButtonText(views, R.id.tvButton1, action_buttons.get(0));
                    setButtonText(views, R.id.tvButton2, action_buttons.get(1));
                    views.setViewVisibility(R.id.tvButton3, 8);
                }
            } else {
                setButtonText(views, R.id.tvButton1, action_buttons.get(0));
                views.setViewVisibility(R.id.tvButton2, 8);
                views.setViewVisibility(R.id.tvButton3, 8);
            }
            views.setViewVisibility(R.id.llButtons, 0);
            if (!action_buttons.isEmpty()) {
                if (!action_buttons.isEmpty()) {
                    // Each slot gets an intent carrying its index (0, 1 or 2) and that button's
                    // URL, which createEventIntent turns into an event name.
                    views.setOnClickPendingIntent(R.id.tvButton1,
                            createEventIntent(context, 0, message, action_buttons.get(0).getBtnUrl(), workId));
                }
                if (action_buttons.size() > 1) {
                    views.setOnClickPendingIntent(R.id.tvButton2,
                            createEventIntent(context, 1, message, action_buttons.get(1).getBtnUrl(), workId));
                }
                if (action_buttons.size() > 2) {
                    views.setOnClickPendingIntent(R.id.tvButton3,
                            createEventIntent(context, 2, message, action_buttons.get(2).getBtnUrl(), workId));
                }
            }
            return;
        }
        // A null or empty button list hides the whole button row.
        views.setViewVisibility(R.id.llButtons, 8);
    }

    public abstract Context getContext();

    public abstract int getLayoutId();

    public abstract GrxRichPushMessage getMessage();

    public abstract UUID getWorkId();

    public abstract void populateViews(String header, String content, String splashImageUrl, String footer, int flag,
            RemoteViews collapsedBig, RemoteViews expandedBig);
}
