/*
 * Renders a story's premium comments. From the first data entry's top comments, each one whose
 * preC equals "1" in any letter case becomes an inflated row inside parentLayout. onCreateHolder
 * stores the holder under a tag key, onGetViewCalled reads it back, and setViewData rebuilds the
 * rows on every bind.
 */
package com.et.reader.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.StoryCommentItems;

public class PremiumCommentItemView extends  BaseItemView  {

	private int mLayoutId = R.layout.view_item_premium_comment;
	private ThisViewHolder mViewHolder;
	public PremiumCommentItemView(Context context) {
		super(context);
	}
	public class ThisViewHolder
	{
		LinearLayout parentLayout;
		public ThisViewHolder(View v) {
			parentLayout=(LinearLayout)v.findViewById(R.id.parentLayout);
		}

	}
	@Override
	public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType)
	{
		CustomViewHolder holder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
		ThisViewHolder viewHolder = new ThisViewHolder(holder.itemView);
		holder.itemView.setTag(R.id.view_item_premium_comment_id, viewHolder);
		return holder;
	}
	@Override
	public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView, ViewGroup parent, Object item, Boolean isScrolling) {
		View tempView = convertView;
		if (tempView == null) {
			tempView = super.getNewView(mLayoutId, parent);
		}
		mViewHolder = (ThisViewHolder) tempView.getTag(R.id.view_item_premium_comment_id);
		BusinessObject businessObject = (BusinessObject)item;
		setViewData(businessObject);
		return tempView;
	}
	private void setViewData(BusinessObject businessObject) {

		StoryCommentItems commentItems=(StoryCommentItems)businessObject;
		// Every level of the chain is checked because any of them can be null or empty, and if one
		// fails the container is hidden. If top comments exist but none has preC "1", the
		// container stays visible with no rows.
		if(commentItems!=null&&commentItems.getData()!=null&&commentItems.getData().size()>0&&commentItems.getData()
				.get(0).getTopComment()!=null&&commentItems.getData().get(0).getTopComment().size()>0) {
			mViewHolder.parentLayout.setVisibility(View.VISIBLE);

			// Rows from an earlier bind are removed first; without this, a recycled view would add
			// another set of rows on each bind.
			mViewHolder.parentLayout.removeAllViews();
			for(int i=0;i<commentItems.getData().get(0).getTopComment().size();i++){
				if(!TextUtils.isEmpty(commentItems.getData().get(0).getTopComment().get(i).getPreC())&&commentItems
						.getData().get(0).getTopComment().get(i).getPreC().equalsIgnoreCase("1")){
					mViewHolder.parentLayout.addView(getSubCommentView(commentItems.getData().get(0)
							.getTopComment().get(i)));
				}
			}


		}else{
			mViewHolder.parentLayout.setVisibility(View.GONE);
		}
	}
	private View getSubCommentView(StoryCommentItems.StoryCommentItem storyCommentItem) {
		// The row is inflated with no parent and gets its layout parameters when parentLayout adds
		// it.
		View view= LayoutInflater.from(mContext).inflate(R.layout.story_page_subcomment_item_view,null,false);
		CustomImageView imgView = (CustomImageView)view.
				findViewById(R.id.imgSubCommentImage);
		final TextView txtsubcommentTitle = (TextView)view.findViewById(R.id.txtsubcommentTitle);
		TextView txtSubCommentDate=(TextView)view.findViewById(R.id.txtSubCommentDate);
		TextView txtDescription = (TextView)view.findViewById(R.id.txtDescription);
		txtDescription.setText(storyCommentItem.getCommentDetail());
		// The title has no else branch, so an empty title keeps the visibility set in the layout,
		// while the image and date are hidden explicitly.
		if (!TextUtils.isEmpty(storyCommentItem.getCommentTitle())) {
			txtsubcommentTitle.setVisibility(View.VISIBLE);
			txtsubcommentTitle.setText(storyCommentItem.getCommentTitle());
		}
		if (!TextUtils.isEmpty(storyCommentItem.getCommentImage())) {
			imgView.bindImage(storyCommentItem.getCommentImage());
			imgView.setVisibility(View.VISIBLE);
		} else
			imgView.setVisibility(View.GONE);
		if (!TextUtils.isEmpty(storyCommentItem.getCommentDate())) {
			txtSubCommentDate.setVisibility(View.VISIBLE);
			txtSubCommentDate.setText(storyCommentItem.getCommentDate());
		} else
			txtSubCommentDate.setVisibility(View.GONE);
		return view;

	}
}
