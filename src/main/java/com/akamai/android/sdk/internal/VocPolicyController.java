package com.akamai.android.sdk.internal;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;

import com.akamai.android.sdk.Logger;
import com.akamai.android.sdk.db.AnaProviderContract;
import com.akamai.android.sdk.model.AnaFeedItem;
import com.akamai.android.sdk.model.VocFeedPolicy;
import com.akamai.android.sdk.util.AnaUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class VocPolicyController {

	/**
	 * Parse the Json response received from the server containing Content Policy 
	 */

	public void storePolicy(Context c, JSONArray respArray){
		// Each entry is handled on its own. An exception skips the rest of that entry, and later
		// entries are still stored.
		for(int i=0; i<respArray.length(); i++){
			try {
				JSONObject policiesObj = respArray.getJSONObject(i);
				String category = policiesObj.getString("name");
				if (!TextUtils.isEmpty(category)) {
					JSONArray policyArray = policiesObj.getJSONArray("policies");
					for (int j = 0; j < policyArray.length(); j++) {
						VocFeedPolicy policy = new VocFeedPolicy(category, policyArray.getJSONObject(j));
						// Policies with an empty type are not stored. mincontentexpiry is always
						// written as 0.
						if(!TextUtils.isEmpty(policy.getPolicyType())){
							ContentValues cv = new ContentValues();
							cv.put("policyid", policy.getPolicyId());
							cv.put("policytype", policy.getPolicyType());
							cv.put("displaywhenoffline", (policy.isDisplayWhenOffline() ? 1 : 0));
							cv.put("mincontentexpiry", 0);
							c.getContentResolver().insert(AnaProviderContract.CONTENT_URI_FEED_POLICY, cv);
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Get policy of the feed
	 * @return the content Policy of the feed
	 */
	public VocFeedPolicy getPolicy(Context c, AnaFeedItem feed){
		// Policy id lookup order: the feed's own id, then the first parent that has one, then the
		// default from preferences. Returns null when the feed is null, no id is found, or the
		// feed type is empty.
		if (feed != null) {
			String policyId = feed.getPolicyId();
			if (TextUtils.isEmpty(policyId)) {
				// Find the policy id of parent which is populated
				policyId = findParentPolicyId(c, feed);
			}

			if (TextUtils.isEmpty(policyId)) {
				// Last option to choose policy is to fetch the generic policy
				policyId = getDefaultPolicyId(c);
			}

			if (!TextUtils.isEmpty(policyId)) {
				String type = feed.getType();
				if(!TextUtils.isEmpty(type)){
					// Whitespace is removed and the type lowercased. For example, "Video/ MP4"
					// becomes "video/mp4", then "video" is tried, then "default".
					type = type.replaceAll("\\s+", "").toLowerCase();
					VocFeedPolicy policy = queryPolicy(c, policyId, type);
					if (policy == null) {
						// If the type is not "type/subtype" then return the 
						// default category policy.
						if (type.contains("/")) {
							String mimeType = type.split("/")[0];
							policy = queryPolicy(c, policyId, mimeType);
							if(policy == null){
								policy = queryPolicy(c, policyId, "default");
							}
						} else {
							policy = queryPolicy(c, policyId, "default");
						}
					}
					return policy;
				}
			}
		}
		return null;
	}

	/**
	 * Perform DB query to get the matching policy
	 * @param policyId
	 * @param policyType
	 * @return matching VocFeedPolicy or null if none found 
	 */
	private VocFeedPolicy queryPolicy(Context context, String policyId, String policyType) {
		// Both values go into the selection string directly, so they are quoted and escaped with
		// quote().
		String selection = "policyid=" + quote(policyId) 
				+ " AND policytype=" + quote(policyType);

		VocFeedPolicy feedPolicy = null;
		try {
			Cursor cursor = context.getContentResolver().query(AnaProviderContract.CONTENT_URI_FEED_POLICY, null, selection, null, null);
			if (cursor != null) {
				// Only the first matching row is used.
				if (cursor.moveToFirst()) {
					feedPolicy = new VocFeedPolicy(cursor);
				}
				cursor.close();
			}
		} catch (Exception e) {
			Logger.e("VocPolicyController: getPolicy: " + e);
			e.printStackTrace();
		}
		return feedPolicy;
	}

	/**
	 * Fetch policyId from parent
	 * @param childFeedDetails
	 * @return policy Id if any else return an empty string
	 */

	private String findParentPolicyId(Context c, AnaFeedItem childFeedDetails){
		if (childFeedDetails != null) {
			if (!TextUtils.isEmpty(childFeedDetails.getParentId())) {
				// Parent ids are comma-separated and checked in order. Missing parents are
				// skipped, and the first one with a non-empty policy id wins.
				String[] parents = childFeedDetails.getParentId().split(",");
				for (String parentId : parents) {
					AnaFeedItem parentDetails = AnaFeedController.getAnaFeedItem(c, parentId);
					if (parentDetails != null && !TextUtils.isEmpty(parentDetails.getPolicyId())) {
						return parentDetails.getPolicyId();
					}
				}
			}
		}
		return "";
	}

	// Wraps the value in single quotes, doubling any embedded quote for SQL
	private String quote(String s) {
		return "'" + (s == null ? null : s.replace("'", "''")) + "'";
	}

	/**
	 * Returns the process wide default content policy
	 */

	private String getDefaultPolicyId(Context c) {
		SharedPreferences sp =  AnaUtils.getSDKSharedPreferences(c);
		return sp.getString("defaultContentPolicy", "");
	}

}
