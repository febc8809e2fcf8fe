/*
 * Fills a notification brief row from a NotificationItem. Deep-link type "eb" gets the
 * evening-brief gradient, label and share icon; any other type gets the text_mb label and a day or
 * dark gradient. Night theme restyles the category chip in both cases. The headline, image and raw
 * timestamp are then set on the binding, the share and row clicks are wired, and the timestamp is
 * formatted asynchronously into the date text.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.NotificationBriefItemViewBinding;
import com.et.reader.notificationHub.NotificationHubNewModel;

/**
 * Binds a NotificationHubNewModel.NotificationItem into the notification brief layout, through the
 * layout's binding (NotificationBriefItemViewBinding).
 */
public final class NotificationBriefBinder extends BaseItemView {
    public final int layoutId;

    public NotificationBriefBinder(Context context) {
        super(context);
        this.layoutId = R.layout.notification_brief_item_view;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override // unnamed.BaseItemView
    public void bind(Object obj, ItemHolder2 itemHolder) {
        androidx.databinding.ViewDataBinding binding = itemHolder.binding;
        // The cast assumes the holder was inflated from notification_brief_item_view; a holder
        // with another binding throws ClassCastException.
        NotificationBriefItemViewBinding notificationBriefBinder = (NotificationBriefItemViewBinding) binding;
        MontserratBoldTextView categoryText = notificationBriefBinder.tvCategory;
        ImageView shareButton = notificationBriefBinder.ivShare;
        MontserratRegularTextView dateText = notificationBriefBinder.tvDate;
        View rootLayout = notificationBriefBinder.clParent;
        NotificationHubNewModel.NotificationItem notificationItem = (NotificationHubNewModel.NotificationItem) obj;
        // The comparison is case-sensitive and null-safe, so a null type or a differently cased
        // "EB" falls to the else branch.
        if (kotlin.text.StringsKt.equals(notificationItem.getDeepLinkType(), "eb", false)) {
            rootLayout.setBackgroundResource(R.drawable.gradient_eb);
            categoryText.setText(getResources().getString(R.string.et_evening_brief));
            dateText.setTextColor(this.context.getColor(R.color.color_f0f0f0_e3e3e3));
            shareButton.setImageDrawable(this.context.getDrawable(R.drawable.ic_action_share));
            SharedPreferences prefs = AppPreferences.prefs;
            // In the evening-brief branch, day theme keeps the layout's default category
            // background and colour, and only night theme overrides them.
            if (AppUtilities.isNightTheme(getContext())) {
                categoryText.setBackgroundResource(R.drawable.rounded_bg_darkblue);
                categoryText.setTextColor(this.context.getColor(R.color.color_ffffff));
            }
        } else {
            categoryText.setText(getResources().getString(R.string.text_mb));
            dateText.setTextColor(this.context.getColor(R.color.color_5d5d5d_f0f0f0));
            shareButton.setImageDrawable(this.context.getDrawable(R.drawable.ic_share_notification_hub));
            SharedPreferences prefs2 = AppPreferences.prefs;
            // Unlike the evening-brief case, the root gradient here depends on the theme:
            // gradient_mb_dark at night and gradient_mb by day.
            if (AppUtilities.isNightTheme(getContext())) {
                categoryText.setBackgroundResource(R.drawable.rounded_bg_white);
                categoryText.setTextColor(this.context.getColor(R.color.color_4a90e2));
                rootLayout.setBackgroundResource(R.drawable.gradient_mb_dark);
            } else {
                rootLayout.setBackgroundResource(R.drawable.gradient_mb);
            }
        }
        notificationBriefBinder.setHl(notificationItem.getHl());
        notificationBriefBinder.setImgUrl(notificationItem.getImageUrl());
        // The binding's date and the date text both come from getTimeStamp().
        notificationBriefBinder.setDate(notificationItem.getTimeStamp());
        int i = 0;
        // Listener id 0 goes on the share icon and id 1 on the whole row; both capture the item
        // and this view.
        shareButton.setOnClickListener(new NotificationClickListener(notificationItem, this, i));
        rootLayout.setOnClickListener(new NotificationClickListener(notificationItem, this, 1));
        // Tagging the date view with the item lets the async callback tell whether the view was
        // rebound to another item before formatting finished, and drop the stale result.
        dateText.setTag(notificationItem);
        // A null or empty timestamp skips formatting, so the date view keeps whatever the binding
        // set.
        if (!TextUtils.isEmpty(notificationItem.getTimeStamp())) {
            String timeStamp = notificationItem.getTimeStamp();
            if (timeStamp != null) {
                // Formats asynchronously, as NotificationArticleAdapter does; an empty result leaves
                // the date view unchanged.
                final android.widget.TextView timeView = dateText;
                com.et.reader.util.DateUtil.getDateTimeAsNotificationFormatAsync(timeStamp, formatted -> {
                    if (!formatted.isEmpty() && timeView.getTag() == notificationItem) {
                        timeView.setVisibility(android.view.View.VISIBLE);
                        timeView.setText(formatted);
                    }
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
    }
}
