/*
 * Renders one notification hub entry, with an optional image, headline, relative time and a dot
 * whose style depends on whether the entry has a link, and handles its taps. onGetViewCalled loads
 * the keyed holder into the shared mViewHolder field, then InitUI tags each clickable view with
 * the item and registers this object as their listener, and updateData fills the content. onClick
 * reads the item back from the clicked view's tag, sending a row tap to deep-link handling and a
 * share icon tap to ShareManager, with the clicked id picking the channel.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.manager.CustomImageView;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.manager.ShareManager;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NotificationHubModel;
import com.et.reader.util.Utils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NotificationHubItemView extends BaseItemView implements View.OnClickListener{

    private ThisViewHolder mViewHolder;
    private int mLayoutId = R.layout.view_item_notification_hub;

    public NotificationHubItemView(Context mContext) {
        super(mContext);
    }


    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int position) {
        CustomViewHolder viewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder holder = new ThisViewHolder(viewHolder.itemView);
        // Stored under a keyed tag so onGetViewCalled can fetch the holder later without repeating
        // findViewById.
        viewHolder.itemView.setTag(R.id.view_item_notification_hub_id, holder);
        return viewHolder;
    }

    @Override
    public View onGetViewCalled(RecyclerView.Adapter parent, View convertView, ViewGroup viewGroup, Object item, Boolean isScrolling) {
        if (null == convertView) {
            convertView = getNewView(mLayoutId, viewGroup);
        }
        mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_item_notification_hub_id);
        BusinessObject businessObject = (BusinessObject) item;
        getPopulatedView(convertView, viewGroup, businessObject);
        // The root view's plain tag is the item and this object is its click listener, so
        // onClick's cast of the tag to NotificationItem also holds for a tap on the root.
        convertView.setTag(businessObject);
        convertView.setOnClickListener(this);
        setViewData(businessObject, isScrolling);
        return convertView;
    }

    /**
     * Child views are looked up and fonts applied once per created view; rebinding only changes
     * their content.
     */
    public class ThisViewHolder extends BaseViewHolder {
        private RelativeLayout mViewLayout;
        private CustomImageView articleImageView;
        private TextView mHeadline;
        private TextView mDateline;
        private ImageView fbShare,twitterShare,whatsAppShare, mailShare, smsShare;
        private View mDotView;

        public ThisViewHolder(View convertView) {
            super();
            mViewLayout = (RelativeLayout) convertView.findViewById(R.id.notification_hub_item_parent);
            articleImageView = (CustomImageView) convertView.findViewById(R.id.notification_hub_item_image);
            mHeadline = (TextView) convertView.findViewById(R.id.notification_hub_item_headline);
            mDateline = (TextView) convertView.findViewById(R.id.notification_hub_item_dateline);
            fbShare = (ImageView) convertView.findViewById(R.id.notification_hub_item_share_fb);
            twitterShare = (ImageView) convertView.findViewById(R.id.notification_hub_item_share_twitter);
            whatsAppShare = (ImageView) convertView.findViewById(R.id.notification_hub_item_share_whatsapp);
            mailShare = (ImageView) convertView.findViewById(R.id.notification_hub_item_share_mail);
            smsShare = (ImageView) convertView.findViewById(R.id.notification_hub_item_share_sms);
            mDotView = convertView.findViewById(R.id.notification_hub_dot_view);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR,mHeadline);
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR,mDateline);
        }

        public CustomImageView getArticleImageView() {
            return articleImageView;
        }

        public ImageView getFbShare() {
            return fbShare;
        }

        public TextView getDateline() {
            return mDateline;
        }

        public View getDotView() {
            return mDotView;
        }

        public TextView getHeadline() {
            return mHeadline;
        }

        public RelativeLayout getViewLayout() {
            return mViewLayout;
        }

        public ImageView getMailShare() {
            return mailShare;
        }

        public ImageView getSmsShare() {
            return smsShare;
        }

        public ImageView getTwitterShare() {
            return twitterShare;
        }

        public ImageView getWhatsAppShare() {
            return whatsAppShare;
        }
    }

    private void setViewData(BusinessObject item, Boolean isScrolling) {
        // A null item skips both steps, leaving the recycled view's previous content and tags in
        // place.
        NotificationHubModel.NotificationItem itemData = ((NotificationHubModel.NotificationItem) item);

        if(itemData != null){
            InitUI(itemData);
            updateData(itemData,isScrolling);
        }

    }

    /**
     * Each clickable view carries its own item as a tag because onClick reads it from the clicked
     * view; mViewHolder may point at a different row by the time the tap happens.
     */
    private void InitUI(NotificationHubModel.NotificationItem  feedItem){
        mViewHolder.getViewLayout().setTag(feedItem);
        mViewHolder.getFbShare().setTag(feedItem);
        mViewHolder.getTwitterShare().setTag(feedItem);
        mViewHolder.getWhatsAppShare().setTag(feedItem);
        mViewHolder.getMailShare().setTag(feedItem);
        mViewHolder.getSmsShare().setTag(feedItem);

        mViewHolder.getViewLayout().setOnClickListener(this);
        mViewHolder.getFbShare().setOnClickListener(this);
        mViewHolder.getTwitterShare().setOnClickListener(this);
        mViewHolder.getWhatsAppShare().setOnClickListener(this);
        mViewHolder.getMailShare().setOnClickListener(this);
        mViewHolder.getSmsShare().setOnClickListener(this);
    }

    private void updateData(NotificationHubModel.NotificationItem feedModel,boolean isScrolling) {


        // With no URL the image is GONE, so it takes no space in the row.
        if(!TextUtils.isEmpty(feedModel.getImageUrl())) {
            mViewHolder.getArticleImageView().setVisibility(View.VISIBLE);
            mViewHolder.getArticleImageView().bindImage(feedModel.getImageUrl());
        }
        else
            mViewHolder.getArticleImageView().setVisibility(View.GONE);


        // The headline is reset explicitly so a recycled row never keeps the previous item's text.
        if(!TextUtils.isEmpty(feedModel.getAppText()))
            mViewHolder.getHeadline().setText(feedModel.getAppText());
        else
            mViewHolder.getHeadline().setText("");

        // The dateline uses INVISIBLE rather than GONE, so it keeps its space when there is no
        // time to show.
        if(!TextUtils.isEmpty(feedModel.getTimeStamp())){
            String tempDate = parseTime(feedModel.getTimeStamp());
            if(!TextUtils.isEmpty(tempDate)) {
                mViewHolder.getDateline().setVisibility(View.VISIBLE);
                mViewHolder.getDateline().setText(tempDate);
            }
            else
                mViewHolder.getDateline().setVisibility(View.INVISIBLE);
        }
        else
            mViewHolder.getDateline().setVisibility(View.INVISIBLE);

        // The light dot marks entries with neither a deep link nor a web URL; for those,
        // deepLinkHandle has nothing to open on a row tap.
        if(TextUtils.isEmpty(feedModel.getDeepLinkUrl()) && TextUtils.isEmpty(feedModel.getWebUrl())) {
            mViewHolder.getDotView().setBackgroundResource(R.drawable.shape_light_dot_view_notification_hub);
            mViewHolder.getDateline().setTextColor(ContextCompat.getColor(mContext, com.talrivo.R.color.color_000000_e4e4e4));
            mViewHolder.getHeadline().setTextColor(ContextCompat.getColor(mContext, com.talrivo.R.color.color_000000_e4e4e4));
        }else {
            mViewHolder.getDotView().setBackgroundResource(R.drawable.shape_dark_dot_view_notification_hub);
            mViewHolder.getDateline().setTextColor(ContextCompat.getColor(mContext, com.talrivo.R.color.color_000000_e4e4e4));
            mViewHolder.getHeadline().setTextColor(ContextCompat.getColor(mContext, com.talrivo.R.color.color_000000_e4e4e4));
        }

        // Only the Facebook icon's visibility depends on the web URL; the other share icons are
        // not changed here.
        if(!TextUtils.isEmpty(feedModel.getWebUrl()))
            mViewHolder.getFbShare().setVisibility(View.VISIBLE);
        else
            mViewHolder.getFbShare().setVisibility(View.GONE);
    }

    /**
     * Turns a timestamp string into a label: a relative "N min/hr ago" text under one day, weekday
     * and time under seven days, otherwise a full date. A null input, a future or equal time, or
     * any parsing error gives "0 min ago".
     */
    private String parseTime(String Time){
        String datestring = "0 min ago";
        if(Time != null){
            try {
            long longTimestamp ;

                Calendar currentCal = Calendar.getInstance();
                long currentString = currentCal.getTimeInMillis();

                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                // The last two characters are dropped before parsing with the pattern; a string
                // shorter than two characters throws, which the catch turns into the default
                // label. Parsing and formatting use the device's default time zone and locale.
                String tempDate = Time.substring(0,Time.length()-2);
                Date apiDate = formatter.parse(tempDate);
                longTimestamp = apiDate.getTime();

                long timediff = currentString-longTimestamp;

                if(timediff>0) {
                    // Example: a difference of 3,723,000 ms gives minutes 62 % 60 = 2, hours 1,
                    // days 0, so the label is "01 hr ago"; minutes are ignored whenever hours are
                    // above zero.
                    long minutes = (timediff / 60000) % 60;
                    long hours = (timediff/(60 * 60 * 1000))%24;
                    long days =  (timediff/(24 * 60 * 60 * 1000));


                // The "00" pattern pads counts to two digits, e.g. 5 becomes "05".
                DecimalFormat formatter1 = new DecimalFormat("00");

                // Seven or more whole days shows a date such as "dd MMM, yyyy"; one to six days
                // shows a weekday with a 12-hour time.
                if(days>=7){
                    SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy");
                    return sdf.format(new Date(longTimestamp));
                }else if( days > 0){
                    SimpleDateFormat sdf = new SimpleDateFormat("EEE, hh:mm aa");
                    return sdf.format(new Date(longTimestamp));
                }else{
                    // When both hours and minutes are 0 (under one minute), none of these branches
                    // matches and the default "0 min ago" stays.
                    if(hours>1)
                        datestring = formatter1.format(hours) + " hrs ago";
                    else if(hours>0)
                        datestring = formatter1.format(hours) + " hr ago";
                    else if(minutes>1)
                        datestring = formatter1.format(minutes) + " mins ago";
                    else if(minutes>0)
                        datestring = formatter1.format(minutes) + " min ago";
                }
                }else{
                    // A non-positive difference means the timestamp is now or in the future.
                    datestring = "0 min ago";
                }
            }catch (Exception ex){
                // Any exception from substring, parse or formatting falls back to the default
                // label.
                datestring = "0 min ago";
            }
        }


        return datestring;
    }

    @Override
    public void onClick(View v) {
        // Every view wired to this listener carries a NotificationItem tag, set in InitUI for the
        // child views and in onGetViewCalled for the root.
        NotificationHubModel.NotificationItem  feedItemModel = (NotificationHubModel.NotificationItem) v.getTag();
        String deepLinkUrl = feedItemModel.getDeepLinkUrl();
        String webUrl = feedItemModel.getWebUrl();
        switch (v.getId()){

            case R.id.notification_hub_item_parent:{
                // A row tap opens the item's deep link, or its web URL when the deep link is
                // empty.
                deepLinkHandle(deepLinkUrl,webUrl);
            }
            break;
            case R.id.notification_hub_item_share_fb:
            case R.id.notification_hub_item_share_twitter:
            case R.id.notification_hub_item_share_whatsapp:
            case R.id.notification_hub_item_share_mail:
            // All five share icons fall through to one handler, which passes the clicked id on so
            // shareArticle can pick the channel.
            case R.id.notification_hub_item_share_sms:{

                shareArticle(v.getId(),feedItemModel.getAppText(),feedItemModel.getWebUrl(),feedItemModel.getImageUrl());
            }
            break;
        }
    }

    private void shareArticle(int view_Id, String headline, String webUrl, String imageUrl) {
        // The tracking event is sent only when the context is a BaseActivity and navigation
        // control exists; sharing below runs either way.
        if (mContext instanceof BaseActivity)
        if(mNavigationControl != null) {
            ((BaseActivity)mContext).sendLotameEvents("ua", "share:economictimes/"+mNavigationControl.getParentSection());
        }
        // Each channel gets the headline and web URL with "notificationhub" as its source label;
        // Facebook also receives the image URL and an empty string argument.
        switch (view_Id) {
            case R.id.notification_hub_item_share_fb:
                    ShareManager.getInstance().shareWithFB(mContext, webUrl, headline, "", imageUrl, "notificationhub");
                break;
            case R.id.notification_hub_item_share_twitter:

                    ShareManager.getInstance().shareOnTwitter(mContext, headline, webUrl, true, "notificationhub");
                break;

            case R.id.notification_hub_item_share_whatsapp:
                    ShareManager.getInstance().shareOnWhatsapp(mContext, headline, webUrl, true, "notificationhub");
                break;
            case R.id.notification_hub_item_share_mail:

                    ShareManager.getInstance().shareOnMail(mContext, headline, webUrl, "notificationhub");

                break;
            case R.id.notification_hub_item_share_sms:

                    ShareManager.getInstance().shareOnSms(mContext, headline, webUrl, "notificationhub");

                break;
        }

    }

    private void deepLinkHandle(String deepLinkUrl,String webUrl){
        // The parent section is set before navigation, so the opened screen sees "notificationhub"
        // as its source.
        if(mNavigationControl != null)
            mNavigationControl.setParentSection("notificationhub");
        // The deep link takes priority, and the web URL is used only when the deep link is empty.
        if(TextUtils.isEmpty(deepLinkUrl))
           deepLinkUrl = webUrl;

        if(!TextUtils.isEmpty(deepLinkUrl))
            DeepLinkingManager.getInstance().handleDeepLinkingSupport(mContext, Utils.checkUrlStarstWithDeeplink(deepLinkUrl) ? deepLinkUrl : ("etandroidapp://" + deepLinkUrl), mNavigationControl);
    }
}
