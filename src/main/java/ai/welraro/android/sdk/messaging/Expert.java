/*
 * Holds one business agent's profile and fetches it from the offers API. get queues the request
 * and then at once hands the listener the agent PrefUtils holds for the business. On a successful,
 * well-formed reply it builds an Expert, reports it to the listener and saves it to PrefUtils
 * under the business id. Expert is Parcelable so it can travel in Intents and Bundles, which is
 * why writeToParcel and the Parcel constructor must keep the same field order.
 */
package ai.welraro.android.sdk.messaging;

import ai.welraro.android.sdk.AppResources;
import ai.welraro.android.sdk.common.ApiClient;
import ai.welraro.android.sdk.data.api.OffersApi;
import ai.welraro.android.sdk.data.api.model.Business;
import ai.welraro.android.sdk.internal.AnalyticUtils;
import ai.welraro.android.sdk.internal.AndroidUtils;
import ai.welraro.android.sdk.internal.PrefUtils;
import ai.welraro.android.sdk.internal.Validate;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Keep
public class Expert implements Parcelable
{
	private String nextOnline;
	private int id;
	private double rating;
	private String name;
	private String description;
	private String picture;
    @SerializedName("full_name")
    private String fullName;
	private boolean online;

	public static void get(final Context context, final Business business, final ExpertRetrievalListener listener)
	{
		OffersApi offersApi = ApiClient.createService(OffersApi.class);

		offersApi.getExpert(business.getId())
				.enqueue(new Callback<JsonArray>()
				{
					@Override
					public void onResponse(Call<JsonArray> call, Response<JsonArray> response)
					{
						if (Validate.isResponseSuccessful(response))
						{
							try
							{
								// The reply must be an array whose first element has an integer pk
								// and a fields object. An empty array or any missing required key
								// throws JSONException, which is logged and routed to onFailure,
								// so the listener hears a failure rather than getting a partial
								// Expert.
								JSONArray objects = new JSONArray(response.body().toString());
								JSONObject chat = objects.getJSONObject(0);
								JSONObject item = chat.getJSONObject("fields");

								String next;

								// next_online is the only optional field; when it is absent,
								// nextOnline stays null.
								if(item.has("next_online"))
									next = item.getString("next_online");
								else
									next = null;

								Expert expert = new Expert(
										chat.getInt("pk"),
										item.getDouble("ratings"),
										item.getString("display_name"),
										item.getString("description"),
										item.getString("img"),
										item.getString("full_name"),
										item.getBoolean("online"),
										next
								);

								if(listener != null)
									listener.OnExpertRetrieved(expert);

								// Stored under the business id, the same key get reads when it
								// calls OnExpertRetrievalStarted.
								PrefUtils.setAgentForBusiness(context, business.getId(), expert);
							}
							catch (JSONException e)
							{
								AnalyticUtils.logException(e);
								onFailure(call, e);
							}
						}
						else
							onFailure(call, null);
					}

					@Override
					public void onFailure(Call<JsonArray> call, Throwable t)
					{
						// The Throwable is not read. The message depends only on connectivity at
						// the moment of failure: a generic text when a network is available, and
						// the localized no-network string otherwise.
						if(listener != null)
						{
							if(AndroidUtils.isNetworkAvailable(context))
								listener.OnExpertRetrievalFailed("Error Occurred");
							else
								listener.OnExpertRetrievalFailed(context.getString(AppResources.StringRes.no_network_error));
						}
					}
				});

		// Runs as soon as the request is queued, not after it finishes, and passes the agent
		// cached for this business.
		if(listener != null)
			listener.OnExpertRetrievalStarted(PrefUtils.getAgentForBusiness(context, business.getId()));
	}

	public int getId()
	{
		return id;
	}

	public double getRating()
	{
		return rating;
	}

	public String getName()
	{
		return name;
	}

	public boolean isOnline()
	{
		return online;
	}

	public Expert(int id, double rating, String name, String description, String picture, String fullName, boolean online, String nextOnline)
	{
		this.id = id;
		this.rating = rating;
		this.name = name;
		this.description = description;
		this.picture = picture;
        this.fullName = fullName;
		this.online = online;
		this.nextOnline = nextOnline;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * The field order here must match the Parcel constructor. online is written as one byte, 1 for
	 * true and 0 for false.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(nextOnline);
		dest.writeInt(id);
		dest.writeDouble(rating);
		dest.writeString(name);
		dest.writeString(description);
		dest.writeString(picture);
		dest.writeString(fullName);
		dest.writeByte((byte) (online ? 1 : 0));
	}

	protected Expert(Parcel in)
	{
		this.nextOnline = in.readString();
		this.id = in.readInt();
		this.rating = in.readDouble();
		this.name = in.readString();
		this.description = in.readString();
		this.picture = in.readString();
		this.fullName = in.readString();
		this.online = in.readByte() != 0;
	}

	public static final Parcelable.Creator<Expert> CREATOR = new Parcelable.Creator<Expert>()
	{
		public Expert createFromParcel(Parcel in)
		{
			return new Expert(in);
		}

		public Expert[] newArray(int size)
		{
			return new Expert[size];
		}
	};
}
