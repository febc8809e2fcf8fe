package ai.welraro.android.sdk.messaging;

import ai.welraro.android.sdk.AppResources;
import ai.welraro.android.sdk.SdkBaseActivity;
import ai.welraro.android.sdk.data.api.model.Business;
import ai.welraro.android.sdk.data.local.DataHelper;

import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

/**
 * Base of the chat screen with one business. The business comes from the intent extra
 * "intent_extra_key_business_id"; WelraroLib launches this class or the client's subclass of it.
 */
@Keep
public class MessagingActivity extends SdkBaseActivity
{
	/** Adds the task box to the chat when the last one is more than an hour old. */
	protected boolean addTaskboxIfAnHourPassed;
	/** Adds the task box to the chat when the channel is opened. */
	protected boolean addTaskboxOnChannelLaunch;
	/** Shows the business's agent name under its name in the toolbar. */
	protected boolean showToolbarSubtitle;

	protected Business business;

	protected int getLayoutId()
	{
		return AppResources.LayoutRes.welraro_activity_chat;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (shouldReturnFromOnCreate()) {
			return;
		}
		setContentView(getLayoutId());
		int businessId = getIntent().getIntExtra("intent_extra_key_business_id", -1);
		if (businessId != -1) {
			try {
				business = DataHelper.getBusiness(businessId);
			} catch (NullPointerException ignore) {
				business = null;
			}
		}
		Toolbar toolbar = (Toolbar) findViewById(AppResources.IdRes.toolbar);
		if (toolbar != null) {
			setSupportActionBar(toolbar);
			ActionBar actionBar = getSupportActionBar();
			if (actionBar != null) {
				actionBar.setDisplayHomeAsUpEnabled(true);
				if (business != null) {
					actionBar.setTitle(business.getName());
				}
			}
		}
	}

	@Override
	public boolean onSupportNavigateUp()
	{
		finish();
		return true;
	}
}
