/*
 * Renders a story's comment thread as stacked child views inside this LinearLayout. loadComments
 * queues a cached feed request, and on a usable response bindComments passes the top comments to
 * bindDetail, which rebuilds all children. The ReC, PreC and TimesC flags decide whether each
 * comment becomes a full item view (getCommentItemView, filled by bindDetails) or a sub-comment
 * view (getSubCommentView). A failed request leaves the existing children as they are.
 */
package com.et.reader.views;

import com.et.prime.view.widget.ExpandableTextView;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.constants.Constants;
import com.et.reader.manager.CustomImageView;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.models.StoryCommentItems;
import com.et.reader.util.Utils;

import com.android.volley.VolleyError;

import java.util.ArrayList;

public class StoryCommentView extends LinearLayout {

	protected Context mContext;

	protected LayoutInflater mInflater;

	public StoryCommentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Fonts are applied with the application context, while inflation uses the context passed
		// in, so inflated views keep that context's theme.
		mContext = ETApplication.getInstance();
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Works in two passes. The first collects items whose TimesC is "1". The second clears old
	 * children and walks the list again. An item with ReC "1" gets the whole collected list nested
	 * under it. Otherwise PreC "1" gives a sub-comment view. Otherwise the item stands alone only
	 * if TimesC isn't "1". Example: A (ReC 1), B (TimesC 1), C (no flags) gives A with B nested,
	 * then C; B never appears at top level.
	 */
	private void bindDetail(ArrayList<StoryCommentItems.StoryCommentItem> data) {

		ArrayList<StoryCommentItems.StoryCommentItem> commentList = new ArrayList<StoryCommentItems.StoryCommentItem>();

		for (int i = 0; i < data.size(); i++) {
			if (!TextUtils.isEmpty(data.get(i).getTimesC())) {
				if ("1".equalsIgnoreCase(data.get(i).getTimesC())) {
					commentList.add(data.get(i));
				}
			}
		}

		// Clearing here makes a repeated bind replace the children rather than append to them.
		removeAllViews();
		for (int i = 0; i < data.size(); i++) {
			if (!TextUtils.isEmpty(data.get(i).getReC()) && "1".equalsIgnoreCase(data.get(i).getReC())) {
				addView(getCommentItemView(data.get(i), commentList));
			} else if (!TextUtils.isEmpty(data.get(i).getPreC()) && "1".equalsIgnoreCase(data.get(i).getPreC())) {
				addView(getSubCommentView(data.get(i)));
			} else if (TextUtils.isEmpty(data.get(i).getTimesC()) || !"1".equalsIgnoreCase(data.get(i).getTimesC())) {
				addView(getCommentItemView(data.get(i), null));
			}

		}
	}

	/**
	 * Nested entries are built with a null list, so nesting goes only one level deep.
	 */
	private View getCommentItemView(final StoryCommentItems.StoryCommentItem data, final ArrayList<StoryCommentItems.StoryCommentItem> subCommentList) {
		// Inflated with no parent, so the root's XML layout attributes aren't resolved and addView
		// supplies default layout params.
		View view = mInflater.inflate(R.layout.story_comments_container_view, null, false);

		LinearLayout llSubCommentContainer = (LinearLayout) view.findViewById(R.id.llSubCommentContainer);

		if (subCommentList != null && subCommentList.size() > 0) {
			llSubCommentContainer.setVisibility(View.VISIBLE);
			for (int i = 0; i < subCommentList.size(); i++) {
				llSubCommentContainer.addView(getCommentItemView(subCommentList.get(i), null));
			}
		} else {
			llSubCommentContainer.setVisibility(View.GONE);
		}
		bindDetails(data, view);

		return view;
	}

	private void bindDetails(StoryCommentItems.StoryCommentItem commentData, View view) {
		// A null item leaves the inflated view showing its layout defaults.
		if (commentData == null) {
			return;
		}
		CustomImageView ivCommentImage = (CustomImageView) view.findViewById(R.id.imgComment);
		final TextView tvCommentTitle = (TextView) view.findViewById(R.id.txtTitle);
		final TextView tvCommentDetail = (TextView) view.findViewById(R.id.expandable_text);

		TextView tvCommentDate = (TextView) view.findViewById(R.id.txtDate);

		View expandable_text = view.findViewById(R.id.expand_text_view);

		final ExpandableTextView tvCommentDetails = (ExpandableTextView) expandable_text.findViewById(R.id.expand_text_view);

		// The detail text is parsed as HTML before display.
		if (!TextUtils.isEmpty(commentData.getCommentDetail())) {
			tvCommentDetails.setText(Html.fromHtml(commentData.getCommentDetail()));
		}

		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD, tvCommentTitle);
		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, tvCommentDetail);

		ImageView verifiedIcon = (ImageView) view.findViewById(R.id.verified_icon);

		// The verified icon follows the same ReC flag that makes an item a thread head. This check
		// is case-sensitive, while bindDetail compares ignoring case.
		if ("1".equals(commentData.getReC())) {
			verifiedIcon.setVisibility(View.VISIBLE);
		} else {
			verifiedIcon.setVisibility(View.GONE);
		}

		// With no title, the title's visibility stays whatever the layout declares.
		if (!TextUtils.isEmpty(commentData.getCommentTitle())) {
			tvCommentTitle.setVisibility(View.VISIBLE);
			tvCommentTitle.setText(commentData.getCommentTitle());
		}
		if (!TextUtils.isEmpty(commentData.getCommentImage())) {
			ivCommentImage.bindImage(commentData.getCommentImage());
			ivCommentImage.setVisibility(VISIBLE);
		} else {
			ivCommentImage.setVisibility(GONE);
		}

		if (!TextUtils.isEmpty(commentData.getCommentDetail())) {

			tvCommentDetail.setVisibility(VISIBLE);

		} else {
			tvCommentDetail.setVisibility(GONE);
		}

		if (!TextUtils.isEmpty(commentData.getCommentDate())) {
			tvCommentDate.setVisibility(VISIBLE);
			tvCommentDate.setText(commentData.getCommentDate());
		} else {
			tvCommentDate.setVisibility(GONE);
		}
	}

	private View getSubCommentView(StoryCommentItems.StoryCommentItem commentData) {
		// Inflating against this view with attach false resolves the root's layout attributes as
		// LinearLayout params. The view is attached later by addView.
		View view = mInflater.inflate(R.layout.story_page_subcomment_item_view, this, false);
		CustomImageView ivSubCommentImage = (CustomImageView) view.findViewById(R.id.imgSubCommentImage);
		TextView tvSubCommentTitle = (TextView) view.findViewById(R.id.txtsubcommentTitle);
		TextView tvSubCommentDate = (TextView) view.findViewById(R.id.txtSubCommentDate);
		TextView tvSubCommentDescription = (TextView) view.findViewById(R.id.txtDescription);

		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_SEMIBOLD, tvSubCommentTitle);
		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_LIGHT, tvSubCommentDate);
		Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, tvSubCommentDescription);

		if (!TextUtils.isEmpty(commentData.getCommentDetail())) {
			tvSubCommentDescription.setText(Html.fromHtml(commentData.getCommentDetail()));
		}

		if (!TextUtils.isEmpty(commentData.getCommentTitle())) {
			tvSubCommentTitle.setVisibility(VISIBLE);
			tvSubCommentTitle.setText(commentData.getCommentTitle());
		}

		if (!TextUtils.isEmpty(commentData.getCommentImage())) {
			ivSubCommentImage.bindImage(commentData.getCommentImage());
			ivSubCommentImage.setVisibility(VISIBLE);
		} else {
			ivSubCommentImage.setVisibility(GONE);
		}

		if (!TextUtils.isEmpty(commentData.getCommentDate())) {
			tvSubCommentDate.setVisibility(VISIBLE);
			tvSubCommentDate.setText(commentData.getCommentDate());
		} else {
			tvSubCommentDate.setVisibility(GONE);
		}

		return view;
	}

	/*
	 * binds comments
	 */
	public static void bindComments(StoryCommentView reference, ArrayList<StoryCommentItems.StoryCommentItem> data) {
		// Static entry used by the response listener; it just rebuilds the given view's children.
		reference.bindDetail(data);
	}

	public void loadComments(String url) {

		FeedParams params = new FeedParams(url, StoryCommentItems.class, new Response.Listener<Object>() {

			@Override
			public void onResponse(Object response) {

				if (response != null && response instanceof StoryCommentItems) {

					StoryCommentItems model = (StoryCommentItems) response;

					// Only the first data entry's top comments are used, and only when that list
					// is non-empty. So an empty or malformed response never clears comments
					// already shown.
					if (model.getData() != null && model.getData().size() > 0 && model.getData().get(0) != null
							&& model.getData().get(0).getTopComment() != null && model.getData().get(0).getTopComment().size() > 0) {

						bindComments(StoryCommentView.this, model.getData().get(0).getTopComment());
					}
				}
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError arg0) {

			}
		});

		// Caching is on and the refresh flag is off for this request.
		params.setShouldCache(true);
		params.isToBeRefreshed(false);
		FeedManager.getInstance().queueJob(params);
	}

}
