/*
 * List adapter that shows a comment-entry form and posts the entered comment over HTTP. getView
 * inflates the form for each new row view, fills its hints from values saved in shared
 * preferences, and wires the post button. The click handler validates name, email, location and
 * message, then saves the accepted values so they return as hints. It then builds a form-encoded
 * POST and hands it to PostCommentTask, which shows a progress dialog and sends the request off
 * the UI thread. If the reply contains a success marker, the task shows the thank-you alert built
 * in the constructor, whose OK button tells the CommentList to toggle the form.
 */
package com.sybezo.reader.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.et.reader.activities.CommentList;
import com.et.reader.activities.R;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.sybezo.reader.constants.Constants;
import com.sybezo.reader.model.CommentsFeed;
import com.sybezo.reader.preferences.AppPreferences;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class CommentPostAdapter extends BaseAdapter {

	private final Context context;
	private LayoutInflater mInflater;
	private String newsid;
	private String rotType;
	private ArrayList<CommentsFeed> mFeeds = null;

	private Typeface arialface = null;
	private Typeface georgiaface = null;
	/**
	 * Row index into AppPreferences.allthemes, read from the saved theme setting; 0 also selects
	 * the dark-gray label colour in getView.
	 */
	int mColorIndex;
	private ProgressDialog mProgressDialogUpload;

	private ViewHolder holder;
	private SharedPreferences settings1 = null;
	public AlertDialog alert = null;
	/**
	 * Row count supplied by the caller; getCount returns it without looking at mFeeds.
	 */
	private int count1 = 0;
	private CommentList commentList = null;
	private GoogleAnalyticsTracker tracker1 = null;

	public CommentPostAdapter(CommentList commentlist, Context context, ArrayList<CommentsFeed> feeds, String newsid, String rotType, int count) {
		this.context = context;
		this.mInflater = LayoutInflater.from(context);
		this.newsid = newsid;
		this.rotType = rotType;
		this.mFeeds = feeds;
		this.count1 = count;
		this.commentList = commentlist;
		// The same preferences file supplies the theme index here and the saved name, email and
		// location hints in getView.
		settings1 = context.getSharedPreferences(context.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
		mColorIndex = settings1.getInt(context.getResources().getString(R.string.SETTINGS_THEME), 0);
		arialface = Typeface.createFromAsset(context.getAssets(), "fonts/arial.ttf");
		georgiaface = Typeface.createFromAsset(context.getAssets(), "fonts/georgia.ttf");
		tracker1 = GoogleAnalyticsTracker.getInstance();
		// The thank-you dialog is built once here and reused for every successful post.
		createAlert();
	}

	@Override
	public int getCount() {
		return count1;
	}

	@Override
	public Object getItem(int position) {
		return (Object) mFeeds;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class ViewHolder {
		TextView cityText;
		TextView emailText;
		TextView nameText;
		TextView static_fill_detail;
		TextView postCommentText;
		Button postCommentButton;
		LinearLayout linear;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.post_comment, null);
			// The click listener captures this local holder, so each inflated row's button reads
			// its own text fields.
			final ViewHolder holder = new ViewHolder();
			holder.postCommentText = (TextView) convertView.findViewById(R.id.editText1);
			holder.cityText = (TextView) convertView.findViewById(R.id.location_postComment_editText);
			holder.emailText = (TextView) convertView.findViewById(R.id.email_postComment_editText);
			holder.postCommentButton = (Button) convertView.findViewById(R.id.post_comment_button);
			// A rotType of "0" labels the button for a comment, and any other value labels it for
			// a review. The same value is also sent as the rotype form field.
			if (rotType.equalsIgnoreCase("0"))
				holder.postCommentButton.setText("Post comment");
			else
				holder.postCommentButton.setText("Post review");
			holder.nameText = (TextView) convertView.findViewById(R.id.name_postComment_editText);
			holder.linear = (LinearLayout) convertView.findViewById(R.id.post_comment_layout);
			holder.static_fill_detail = (TextView) convertView.findViewById(R.id.static_postcommentText);
			holder.linear.setBackgroundColor(AppPreferences.allthemes[mColorIndex][0]);
			if (mColorIndex == 0)
				holder.static_fill_detail.setTextColor(Color.DKGRAY);
			else
				holder.static_fill_detail.setTextColor(Color.LTGRAY);
			// Saved values are shown as hints, not as text. The defaults equal the field labels,
			// which isvalidText treats as meaning nothing was saved.
			String name = settings1.getString("name_comment", "Name");
			String email = settings1.getString("email_comment", "Email");
			String place = settings1.getString("place_comment", "Location");
			holder.nameText.setHint(name);
			holder.emailText.setHint(email);
			holder.cityText.setHint(place);

			holder.postCommentButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					// Check for the empty fields and filter
					InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(holder.cityText.getWindowToken(), 0);
					imm.hideSoftInputFromWindow(holder.emailText.getWindowToken(), 0);
					String name = holder.nameText.getEditableText().toString();
					// The hints hold previously saved values, so a field left blank can fall back
					// to its hint.
					String namehint = holder.nameText.getHint().toString();
					String emailhint = holder.emailText.getHint().toString();
					String placehint = holder.cityText.getHint().toString();
					boolean namebool = isvalidText(namehint, "Name");
					boolean emailbool = isvalidText(emailhint, "Email");
					boolean placebool = isvalidText(placehint, "Location");
					// A saved email hint counts as usable only if it also matches the email
					// pattern.
					if (emailbool)
						emailbool = (eMailValidation(emailhint)) ? true : false;
					// Each check fails only when the typed field is empty or invalid and no usable
					// saved hint exists. The message field has no hint fallback.
					if (holder.nameText.getText().toString().length() == 0 && !namebool)
						Toast.makeText(context, "Please enter your name.", Toast.LENGTH_SHORT).show();
					else if (!eMailValidation(holder.emailText.getText().toString()) && !emailbool)
						Toast.makeText(context, "Please enter a valid email address.", Toast.LENGTH_SHORT).show();
					else if (holder.cityText.getText().toString().length() == 0 && !placebool)
						Toast.makeText(context, "Please enter your location.", Toast.LENGTH_SHORT).show();
					else if (holder.postCommentText.getText().toString().length() == 0)
						Toast.makeText(context, "Please enter your post.", Toast.LENGTH_SHORT).show();

					else {
						// Typed text wins over the hint, and whichever value is used is saved back
						// so it becomes the next hint.
						name = null;
						String place = null;
						String email1 = null;
						if (holder.nameText.getText().toString().length() != 0) {
							name = holder.nameText.getText().toString();
							writeToPrefrences("name_comment", name);
						} else if (namebool) {
							name = namehint;
							writeToPrefrences("name_comment", namehint);
						}

						// Email is checked again because the check above lets a usable hint
						// through even when the typed text is invalid. In that case non-empty
						// invalid text still stops the post here.
						if (eMailValidation(holder.emailText.getText().toString())) {
							email1 = holder.emailText.getText().toString();
							writeToPrefrences("email_comment", email1);
						} else if (holder.emailText.getText().toString().length() == 0 && emailbool) {
							email1 = emailhint;
							writeToPrefrences("email_comment", emailhint);
						} else {
							Toast.makeText(context, "Please enter a valid email address.", Toast.LENGTH_SHORT).show();
							return;
						}

						if (holder.cityText.getText().toString().length() != 0) {
							place = holder.cityText.getText().toString();
							writeToPrefrences("place_comment", place);
						} else if (placebool) {
							place = placehint;
							writeToPrefrences("place_comment", placehint);
						}

						HttpClient httpclient = new DefaultHttpClient();
						// Url for posting the comment
						HttpPost httppost = new HttpPost(Constants.POST_COMMENT_URL);

						// Add your data
						List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(6);
						nameValuePairs.add(new BasicNameValuePair("roaltdetails", "1"));
						nameValuePairs.add(new BasicNameValuePair("fromname", name));
						// email1 is non-null here, because the only branch that would leave it
						// null returns first.
						nameValuePairs.add(new BasicNameValuePair("fromaddress", email1.trim()));
						nameValuePairs.add(new BasicNameValuePair("location", place));
						// msid carries the newsid given to the constructor, tying the comment to
						// that item.
						nameValuePairs.add(new BasicNameValuePair("msid", newsid));
						nameValuePairs.add(new BasicNameValuePair("message", holder.postCommentText.getText().toString()));
						nameValuePairs.add(new BasicNameValuePair("rotype", rotType));
						nameValuePairs.add(new BasicNameValuePair("userid", "qrst"));
						nameValuePairs.add(new BasicNameValuePair("app", "toiandroidphone"));
						try {
							// If encoding fails, the task never starts, so neither a dialog nor a
							// message appears.
							httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
							new PostCommentTask(context).execute(httppost);
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					}
				}
			});

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		return convertView;
	};

	public void dismissProgressDailog() {
		if (mProgressDialogUpload.isShowing())
			mProgressDialogUpload.dismiss();
	}

	/**
	 * Each instance sends one POST, passed through execute and read back as params[0].
	 */
	private class PostCommentTask extends AsyncTask<HttpPost, String, Boolean> {
		private Context context;
		private String ratingValue;
		private HttpPost httppost;
		private ProgressDialog dialog;

		public PostCommentTask(Context context) {
			this.context = context;
			// The dialog is created with the caller's context and shown from onPreExecute on the
			// UI thread.
			dialog = new ProgressDialog(context);
		}

		@Override
		protected void onPreExecute() {
			this.dialog.setMessage("Uploading...\t\t\t");
			this.dialog.show();
		}

		@Override
		protected Boolean doInBackground(HttpPost... params) {
			String responseBody = null;
			try {
				httppost = params[0];
				HttpClient httpclient = new DefaultHttpClient();
				// Runs on the background thread with a new client for each request.
				HttpResponse response = httpclient.execute(httppost);
				responseBody = EntityUtils.toString(response.getEntity());
				if (responseBody == null) {
					return false;
				}
				// Success is found by substring search on the lower-cased body, and either marker
				// anywhere counts. For example, a body of "Status: SUCCESS" returns true.
				if (responseBody.toLowerCase().contains("success") || responseBody.toLowerCase().contains("sucess")) {
					return true;
				}
				return false;

			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Protocol and I/O errors fall through to false, so the user sees the no-feed message.
			return false;
		}

		/**
		 * Runs on the UI thread after doInBackground; the progress dialog is closed before either
		 * outcome is shown.
		 */
		protected void onPostExecute(Boolean isposted) {
			if (this.dialog.isShowing())
				this.dialog.dismiss();

			if (isposted) {
				alert.show();
				if (tracker1 != null) {
					// Any exception from the analytics call is caught here, so it cannot escape
					// onPostExecute.
					try {
						tracker1.trackEvent("Comment posted", "News", "", 0);
					} catch (Exception e) {
					}

				}
			}

			// A false result, from a failed request or a body without a success marker, shows
			// Constants.ALERT_MESSAGE_FOR_NO_FEED instead of the alert.
			if (isposted)
				alert.show();
			else
				Toast.makeText(context, Constants.ALERT_MESSAGE_FOR_NO_FEED, Toast.LENGTH_SHORT).show();
		}
	};

	/**
	 * Returns true only for a non-null, non-empty hint that does not end with the default label.
	 * For example, ("Mumbai", "Location") gives true, while ("Location", "Location") and ("",
	 * "Location") give false.
	 */
	private boolean isvalidText(String fieldhint, String fieldFirstHint) {
		if (fieldhint != null && fieldhint.length() != 0 && !fieldhint.endsWith(fieldFirstHint))
			return true;
		return false;

	}

	/**
	 * Commits one key synchronously and swallows any exception, so a failed save just means the
	 * old hint shows next time.
	 */
	private void writeToPrefrences(String key, String value) {
		try {
			SharedPreferences.Editor editor = settings1.edit();
			editor.putString(key, value);
			editor.commit();
		} catch (Exception e) {
		}
	}

	/**
	 * The dialog cannot be cancelled, so only OK closes it; OK also calls showHidePostComment on
	 * the CommentList passed to the constructor.
	 */
	private void createAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("Thank you");
		builder.setMessage(
				"We appreciate you taking time to post your opinion on this article. Your comment will shortly appear and we will also send you an email confirmation for the same").setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
						commentList.showHidePostComment();
					}
				});
		alert = builder.create();
	}

	public boolean eMailValidation(String emailstring) {
		Pattern emailPattern = Pattern.compile(".+@.+\\.[a-z]+");
		Matcher emailMatcher = emailPattern.matcher(emailstring.trim());
		return emailMatcher.matches();

	}

}
