/*
 * Opens a single conversation screen on top of MessagingActivity, supplying its layout and
 * switching on three inherited flags once the base onCreate has run. launch is the entry point
 * from a banner: it unpacks the banner's business payload into Intent extras (business id, the
 * banner's message and message type, the first carousel item as JSON, and the source label) and
 * starts the activity.
 */
package ai.welraro.android.sdk.messaging;

import ai.welraro.android.sdk.AppResources;
import ai.welraro.android.sdk.data.api.hsl.BusinessBasedPayload;
import ai.welraro.android.sdk.data.api.model.Business;
import ai.welraro.android.sdk.data.api.model.banner.BannerItem;
import ai.welraro.android.sdk.data.api.model.carousel.CarouselModel;
import ai.welraro.android.sdk.data.local.DataHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Simply Displays a Single Chat (Conversation) screen
 */
@Keep
public class ChatActivity extends MessagingActivity
{
	@Override
	protected int getLayoutId()
	{
		return AppResources.LayoutRes.welraro_activity_chat;
	}

	/**
	 * Does nothing for a null banner. Otherwise the payload must be a BusinessBasedPayload holding
	 * at least one carousel item, and its via name must resolve to a Business through DataHelper.
	 */
	public static void launch(Activity activity, BannerItem bannerItem, String businessLabel)
	{
		if (bannerItem != null)
		{
			BusinessBasedPayload businessBasedPayload = (BusinessBasedPayload) bannerItem.getActionables().getPayload();
            ArrayList<CarouselModel> carouselModels = businessBasedPayload.getItems();
			Business business = DataHelper.getBusiness(businessBasedPayload.getViaName());

			Intent intent = new Intent(activity, ChatActivity.class);
			intent.putExtra("intent_extra_key_business_id", business.getId());
			intent.putExtra("GogoMessage", bannerItem.getGogoMeta().getMessage());
			intent.putExtra("GogoMessageType", bannerItem.getGogoMeta().getMsg_type());
			intent.putExtra("carouselMessage", new Gson().toJson(carouselModels.get(0), CarouselModel.class));
			intent.putExtra("intent_extra_source", businessLabel);
			activity.startActivity(intent);
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		addTaskboxIfAnHourPassed = true;
		addTaskboxOnChannelLaunch = true;
		showToolbarSubtitle = true;
	}
}
