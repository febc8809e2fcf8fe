/*
 * Renders notification hub rows and handles their taps. createViewHolder inflates the row layout,
 * finds its child views and stores an ItemViewHolder4 under a keyed tag. bindItemView reads that
 * holder back, tags the row and its clickable children with the notification item, and fills in
 * the thumbnail, title, a relative time label, the dot style and the share-icon visibility.
 * onClick reads the item back from the tapped view's tag, then either navigates through
 * DeepLinkingManager or shares through SocialShareHelper. Binding therefore requires a row that
 * already carries the holder under view_item_notification_hub_id.
 */
package unnamed;

import com.et.reader.constants.Constants;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NotificationHubModel;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class NotificationHubAdapter extends BaseFeedItemView {
    public final int layoutId;
    /**
     * Holds the holder of the row bound most recently and is overwritten on each bind, so it
     * refers to the current row only during bindItemView.
     */
    public ItemViewHolder4 viewHolder;

    public NotificationHubAdapter(Context context) {
        super(context, 0);
        this.layoutId = R.layout.view_item_notification_hub;
    }

    @Override // unnamed.BaseFeedItemView
    public final void bindItemView(MultiTypeAdapter multiTypeAdapter, View itemView, ViewGroup viewGroup, Object obj, Boolean bool) {
        View itemView2;
        if (itemView == null) {
            itemView2 = inflateAndTrackView(this.layoutId, viewGroup);
        } else {
            itemView2 = itemView;
        }
        // A row without the keyed holder tag leaves viewHolder null, and the child lookups below
        // then throw NullPointerException.
        this.viewHolder = (ItemViewHolder4) itemView2.getTag(R.id.view_item_notification_hub_id);
        BusinessObject businessObject = (BusinessObject) obj;
        itemView2.setOnClickListener(this);
        // The keyed holder tag and this plain tag are separate slots on the view, so storing the
        // item here does not lose the holder.
        itemView2.setTag(businessObject);
        itemView2.setOnClickListener(this);
        // obj must be a NotificationItem, or null to skip the filling below. Any other
        // BusinessObject throws ClassCastException.
        NotificationHubModel.NotificationItem notificationItem = (NotificationHubModel.NotificationItem) businessObject;
        if (notificationItem != null) {
            // Every clickable child carries the item in its plain tag, because onClick reads the
            // item from whichever view was tapped.
            this.viewHolder.contentLayout.setTag(notificationItem);
            this.viewHolder.primaryImage.setTag(notificationItem);
            this.viewHolder.secondaryImage.setTag(notificationItem);
            this.viewHolder.thirdImage.setTag(notificationItem);
            this.viewHolder.fourthImage.setTag(notificationItem);
            this.viewHolder.fifthImage.setTag(notificationItem);
            this.viewHolder.contentLayout.setOnClickListener(this);
            this.viewHolder.primaryImage.setOnClickListener(this);
            this.viewHolder.secondaryImage.setOnClickListener(this);
            this.viewHolder.thirdImage.setOnClickListener(this);
            this.viewHolder.fourthImage.setOnClickListener(this);
            this.viewHolder.fifthImage.setOnClickListener(this);
            // Without an image URL the thumbnail is GONE and takes no space.
            if (!TextUtils.isEmpty(notificationItem.getImageUrl())) {
                this.viewHolder.thumbnail.setVisibility(View.VISIBLE);
                this.viewHolder.thumbnail.setImageUrl(notificationItem.getImageUrl());
            } else {
                this.viewHolder.thumbnail.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(notificationItem.getAppText())) {
                this.viewHolder.titleText.setText(notificationItem.getAppText());
            } else {
                this.viewHolder.titleText.setText("");
            }
            if (!TextUtils.isEmpty(notificationItem.getTimeStamp())) {
                String timeStamp = notificationItem.getTimeStamp();
                // This default stays when less than a minute has passed, when the timestamp is not
                // in the past, or when parsing fails.
                String formatedTimeString = "0 min ago";
                try {
                    long now = Calendar.getInstance().getTimeInMillis();
                    // the last two characters of the timestamp are cut off before parsing
                    long time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            .parse(timeStamp.substring(0, timeStamp.length() - 2)).getTime();
                    long elapsed = now - time;
                    if (elapsed > 0L) {
                        // Minutes and hours are remainders within the hour and within the day. For
                        // example, 9,000,000 ms elapsed gives minutes 150 % 60 = 30, hours 2 and
                        // days 0, so the label is "02 hrs ago" and the minutes are dropped.
                        long minutes = elapsed / 60000L % 60L;
                        long hours = elapsed / 3600000L % 24L;
                        long days = elapsed / 86400000L;
                        // Pads to two digits, so 5 prints as "05".
                        NumberFormat numberFormat = new DecimalFormat("00");
                        // Seven or more days shows a calendar date. One to six days shows the
                        // weekday with a 12-hour clock time.
                        if (days >= 7L) {
                            formatedTimeString = new SimpleDateFormat("dd MMM, yyyy").format(new Date(time));
                        } else if (days > 0L) {
                            formatedTimeString = new SimpleDateFormat("EEE, hh:mm aa").format(new Date(time));
                        } else if (hours > 1L) {
                            formatedTimeString = numberFormat.format(hours) + " hrs ago";
                        } else if (hours > 0L) {
                            formatedTimeString = numberFormat.format(hours) + " hr ago";
                        } else if (minutes > 1L) {
                            formatedTimeString = numberFormat.format(minutes) + " mins ago";
                        } else if (minutes > 0L) {
                            formatedTimeString = numberFormat.format(minutes) + " min ago";
                        }
                    }
                } catch (Exception e) {
                    // an unparseable timestamp keeps the default label
                }
                if (!TextUtils.isEmpty(formatedTimeString)) {
                    this.viewHolder.subtitleText.setVisibility(View.VISIBLE);
                    this.viewHolder.subtitleText.setText(formatedTimeString);
                } else {
                    this.viewHolder.subtitleText.setVisibility(View.INVISIBLE);
                }
            } else {
                this.viewHolder.subtitleText.setVisibility(View.INVISIBLE);
            }
            // Items that can be opened, having a deep link or a web URL, get the dark dot shape.
            // All other items get the light one.
            if (!TextUtils.isEmpty(notificationItem.getDeepLinkUrl()) || !TextUtils.isEmpty(notificationItem.getWebUrl())) {
                this.viewHolder.overlay.setBackgroundResource(R.drawable.shape_dark_dot_view_notification_hub);
                this.viewHolder.subtitleText.setTextColor(this.context.getColor(R.color.color_000000_e4e4e4));
                this.viewHolder.titleText.setTextColor(this.context.getColor(R.color.color_000000_e4e4e4));
            } else {
                this.viewHolder.overlay.setBackgroundResource(R.drawable.shape_light_dot_view_notification_hub);
                this.viewHolder.subtitleText.setTextColor(this.context.getColor(R.color.color_000000_e4e4e4));
                this.viewHolder.titleText.setTextColor(this.context.getColor(R.color.color_000000_e4e4e4));
            }
            // Only the share_fb icon depends on the web URL. The other share icons keep whatever
            // visibility the layout gives them.
            if (!TextUtils.isEmpty(notificationItem.getWebUrl())) {
                this.viewHolder.primaryImage.setVisibility(View.VISIBLE);
            } else {
                this.viewHolder.primaryImage.setVisibility(View.GONE);
            }
        }
    }

    @Override // unnamed.BaseFeedItemView
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int i) {
        // Child views are looked up once per inflated row. Title and dateline get the Montserrat
        // regular font, and the holder is stored under the keyed tag that bindItemView reads.
        RecyclerView.ViewHolder createViewHolder = inflateViewHolder(this.layoutId, viewGroup);
        View view = createViewHolder.itemView;
        ItemViewHolder4 itemViewHolder4 = new ItemViewHolder4();
        itemViewHolder4.contentLayout = (RelativeLayout) view.findViewById(R.id.notification_hub_item_parent);
        itemViewHolder4.thumbnail = (CustomImageView) view.findViewById(R.id.notification_hub_item_image);
        TextView textView = (TextView) view.findViewById(R.id.notification_hub_item_headline);
        itemViewHolder4.titleText = textView;
        TextView textView2 = (TextView) view.findViewById(R.id.notification_hub_item_dateline);
        itemViewHolder4.subtitleText = textView2;
        itemViewHolder4.primaryImage = (ImageView) view.findViewById(R.id.notification_hub_item_share_fb);
        itemViewHolder4.secondaryImage = (ImageView) view.findViewById(R.id.notification_hub_item_share_twitter);
        itemViewHolder4.thirdImage = (ImageView) view.findViewById(R.id.notification_hub_item_share_whatsapp);
        itemViewHolder4.fourthImage = (ImageView) view.findViewById(R.id.notification_hub_item_share_mail);
        itemViewHolder4.fifthImage = (ImageView) view.findViewById(R.id.notification_hub_item_share_sms);
        itemViewHolder4.overlay = view.findViewById(R.id.notification_hub_dot_view);
        Context context = this.context;
        Constants.Fonts fontStyle = Constants.Fonts.MONTSERRAT_REGULAR;
        com.et.reader.util.Utils.setFont(context, fontStyle, new TextView[]{textView});
        com.et.reader.util.Utils.setFont(this.context, fontStyle, new TextView[]{textView2});
        createViewHolder.itemView.setTag(R.id.view_item_notification_hub_id, itemViewHolder4);
        return createViewHolder;
    }

    @Override // unnamed.BaseFeedItemView, android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        // The tag is the item stored by bindItemView. A tapped view whose id is neither the parent
        // nor a share icon does nothing after this read.
        NotificationHubModel.NotificationItem notificationItem = (NotificationHubModel.NotificationItem) view.getTag();
        String deepLinkUrl = notificationItem.getDeepLinkUrl();
        String webUrl = notificationItem.getWebUrl();
        if (view.getId() == R.id.notification_hub_item_parent) {
            NavigationControl navigationControl = this.navigationControl;
            if (navigationControl != null) {
                // Marks the navigation as coming from the notification hub before opening the
                // link. The share branch also reads this value to build its event label.
                navigationControl.setParentSection("notificationhub");
            }
            if (TextUtils.isEmpty(deepLinkUrl)) {
                str = webUrl;
            } else {
                str = deepLinkUrl;
            }
            if (!TextUtils.isEmpty(str)) {
                DeepLinkingManager instance = DeepLinkingManager.getInstance();
                Context context = this.context;
                if (!AppUtilities.isDeepLink(str)) {
                    str = "newsportalapp://".concat(str);
                }
                instance.handleDeepLinkingSupport(context, str, this.navigationControl, false);
                return;
            }
            return;
        }
        if (view.getId() == R.id.notification_hub_item_share_fb || view.getId() == R.id.notification_hub_item_share_twitter || view.getId() == R.id.notification_hub_item_share_whatsapp || view.getId() == R.id.notification_hub_item_share_mail || view.getId() == R.id.notification_hub_item_share_sms) {
            int id = view.getId();
            String appText = notificationItem.getAppText();
            String webUrl2 = notificationItem.getWebUrl();
            // The tracking event is sent only when the context is a BaseActivity2 and navigation
            // control is set. Sharing goes ahead either way, using the item's text and web URL.
            if ((this.context instanceof BaseActivity2) && this.navigationControl != null) {
                ((BaseActivity2) this.context).sendLotameEvents("ua", "share:newsportal/" + this.navigationControl.getParentSection());
            }
            if (id == R.id.notification_hub_item_share_whatsapp) {
                SocialShareHelper.getInstance().shareOnWhatsapp(this.context, appText, webUrl2, true);
            } else if (id == R.id.notification_hub_item_share_fb) {
                SocialShareHelper.getInstance().shareOnFacebook(this.context, webUrl2, appText, new String[0]);
            } else if (id == R.id.notification_hub_item_share_twitter) {
                SocialShareHelper.getInstance().shareOnTwitter(this.context, appText, webUrl2, true, "notificationhub");
            } else if (id == R.id.notification_hub_item_share_sms) {
                SocialShareHelper.getInstance().shareBySms(this.context, appText, webUrl2, new String[0]);
            } else if (id == R.id.notification_hub_item_share_mail) {
                SocialShareHelper.getInstance().shareByEmail(this.context, appText, webUrl2, new String[0]);
            }
        }
    }
}
