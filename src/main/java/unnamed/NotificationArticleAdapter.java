/*
 * Fills a notification row from a NotificationItem. The row shows the deep-link text as its
 * category, along with the headline and image. It gets share and row click listeners and a
 * timestamp that is formatted asynchronously. The item is stored as the date view's tag, so a late
 * format result is applied only if the view still shows that same item.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.NotificationArticleItemViewBinding;
import com.et.reader.notificationHub.NotificationHubNewModel;

public final class NotificationArticleAdapter extends BaseItemView {
    public final int layoutResId;

    public NotificationArticleAdapter(final Context context) {
        super(context);
        // Throws NullPointerException at once if context is null.
        context.getClass();
        this.layoutResId = R.layout.notification_article_item_view;
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    /**
     * Throws NullPointerException if the binding or the item is null. Share clicks use listener
     * variant 0 and row clicks (deep link) use variant 1.
     */
    @Override
    public final void bind(final Object o, final ItemHolder2 holder) {
        final androidx.databinding.ViewDataBinding binding = holder.binding;
        binding.getClass();
        final NotificationArticleItemViewBinding articleItemBinding = (NotificationArticleItemViewBinding) binding;
        o.getClass();
        final NotificationHubNewModel.NotificationItem notificationItem = (NotificationHubNewModel.NotificationItem) o;
        articleItemBinding.setCategory(notificationItem.getDeepLinkText());
        articleItemBinding.setHl(notificationItem.getHl());
        articleItemBinding.setImgUrl(notificationItem.getImageUrl());
        articleItemBinding.ivShare.setOnClickListener(new NotificationClickListener(notificationItem, this, 0));
        articleItemBinding.clParent.setOnClickListener(new NotificationClickListener(notificationItem, this, 1));
        // The tag is set before formatting starts. If the view is bound again to another item, the
        // tag changes and the earlier callback's check below fails.
        articleItemBinding.tvDate.setTag(notificationItem);
        // A null or empty timestamp skips formatting, so the date view keeps whatever visibility
        // and text it already had.
        if (!TextUtils.isEmpty(notificationItem.getTimeStamp())) {
            final String timeStamp = notificationItem.getTimeStamp();
            if (timeStamp != null) {
                final android.widget.TextView timeView = articleItemBinding.tvDate;
                // Formats asynchronously; an empty result leaves the date view unchanged.
                com.et.reader.util.DateUtil.getDateTimeAsNotificationFormatAsync(timeStamp, formatted -> {
                    // Compares by reference, so a different item with equal content still fails
                    // the check.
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
