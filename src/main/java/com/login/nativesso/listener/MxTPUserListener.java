/*
 * Handles the server reply to an MxTP login request and reports it to the MxTPLoginCb registered
 * in CallbackHandler under "MXTPLoginCb". A network error is reported as failure 4003. A JSON
 * reply takes one of three paths by its code and whether ssec is present: a GDPR opt-out failure,
 * a stored session, or a failure built from the server's own code and msg. On the session path,
 * the keys are saved before the callback hears of success.
 */
package com.login.nativesso.listener;

import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;

import android.content.Context;
import android.text.TextUtils;

import com.login.nativesso.callback.MxTPLoginCb;
import com.login.nativesso.exception.ServerException;
import com.login.nativesso.handler.CallbackHandler;
import com.login.nativesso.manager.LoginManager;
import com.login.nativesso.preferences.SsoPreferences;
import com.login.nativesso.utils.CPUtility;
import com.login.nativesso.utils.LibLog;
import com.login.nativesso.utils.LoginUtility;

import org.json.JSONObject;


/**
 * This class provides callbacklisteners for MxTPLogin request.
 */
public class MxTPUserListener extends BaseListener {

	@Override
	public void onErrorResponse(VolleyError error) {
		MxTPLoginCb cb = (MxTPLoginCb) CallbackHandler
				.getCallback("MXTPLoginCb");
		if (cb != null) {
			cb.onLoginFailure(LoginUtility.getExceptionDto(
					4003,
					"NETWORK_ERROR"));
			CallbackHandler.clearCallback("MXTPLoginCb");
		}
		if (null != error) {
			LibLog.logException(error);
			LibLog.e("NATIVESSO",
					"Error cause :" + error.getCause() + " ,Error Message :"
							+ error.getMessage());
			NetworkResponse networkResponse = error.networkResponse;
			if (null != networkResponse) {
				LibLog.e("NATIVESSO", "Error Http code :" + networkResponse.statusCode);
			}
		}
	}

	@Override
	public void onResponse(JSONObject JObject) {
		super.onResponse(JObject);
		LibLog.d("response " + JObject);

		MxTPLoginCb cb = (MxTPLoginCb) CallbackHandler
				.getCallback("MXTPLoginCb");
		try {
			LibLog.d("SSOApp", "MXTPUserLogin Response: " + JObject);

			// getInt throws when code is absent, so a reply without code ends in the generic catch
			// as a default-code failure, even one that carries ssec.
			int code = JObject.getInt("code");
			// With code 456 and no registered callback the method does not return here; it falls
			// through to the final clearCallback.
			if (code == 456) {
				if (cb != null) {
					cb.onLoginFailure(LoginUtility.getExceptionDto(456,
							"USER_OPTED_OUT_GDPR_ERROR"));
					CallbackHandler.clearCallback("MXTPLoginCb");
					return;
				}
			} else if (JObject.has("ssec")) {
				String ssec = JObject.getString("ssec");
				String ticketId = JObject.getString("ticketId");
				
				String identifier = JObject.optString("identifier");
				// optString gives an empty string for a missing identifier, so a reply with no
				// identifier stores SOCIALTYPE and LAST_SESSION_SRC as "sso&mxtpuser".
				if(TextUtils.isEmpty(identifier)) {
					identifier = "mxtpuser";
				}
				SsoPreferences pref = SsoPreferences.getInstance();
				JSONObject SsoInfoJson = new JSONObject();
				Context context = LoginManager.getInstance().getAppContext();
				SsoInfoJson.put("TGID",
						pref.getTgId(context));
				SsoInfoJson.put("SSECID", ssec);
				SsoInfoJson.put("TICKETID", ticketId);
				if (JObject.has("tksec")
						&& !JObject.isNull("tksec")) {
					String tksec = JObject.optString("tksec");
					SsoInfoJson.put("TK_SEC", tksec);
				}
				SsoInfoJson.put("SOCIALTYPE", "sso&" + identifier);

				// Updating last session source and identifier
				pref.setValue(context, "LAST_SESSION_SRC",
						"sso&" + identifier);
				pref.setValue(context,
						"LAST_SESSION_IDENTIFIER", "");
				
				// The provider write comes before putAllData and both use the same SsoInfoJson, so
				// an exception from the provider write skips the local save and the success
				// callback.
				CPUtility.checkAndWriteToProvider(context, SsoInfoJson);
				pref.putAllData(context, SsoInfoJson);
				
				if (cb != null) {
					cb.onLoginSuccess();
					CallbackHandler.clearCallback("MXTPLoginCb");
				}
			} else {
				// If code or msg is missing here, no callback is notified and only the final
				// clearCallback runs.
				if (cb != null && JObject.has("code")
						&& JObject.has("msg")) {
					cb.onLoginFailure(LoginUtility.getExceptionDto(
							JObject.getInt("code"),
							JObject.getString("msg")));
					CallbackHandler.clearCallback("MXTPLoginCb");
				}
			}

		} catch (ServerException e) {
			if (cb != null) {
				LibLog.logException(e);
				cb.onLoginFailure(LoginUtility.getExceptionDto(
						4007,
						"SERVER_ERROR"));
				CallbackHandler.clearCallback("MXTPLoginCb");
				return;
			}
		} catch (com.login.nativesso.exception.SecurityException e) {
			if (cb != null) {
				LibLog.logException(e);
				cb.onLoginFailure(LoginUtility.getExceptionDto(
						4008,
						"SECURITY_ISSUE"));
				CallbackHandler.clearCallback("MXTPLoginCb");
				return;
			}
		} catch (Exception e) {
			LibLog.logException(e);
			if (cb != null) {
				cb.onLoginFailure(LoginUtility.getDefaultCode("MxTPUserListener", e));
				CallbackHandler.clearCallback("MXTPLoginCb");
			}
		}
		// Reached on every path that did not return, so the registration is dropped even when no
		// callback was notified.
		CallbackHandler.clearCallback("MXTPLoginCb");

	}

	@Override
	public void onResponse(Object response) {
		onResponse((JSONObject) response);
	}
}
