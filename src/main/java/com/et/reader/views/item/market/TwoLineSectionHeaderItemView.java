/*
 * Shows a two-line section header from a String array, with the header in bold and the subtitle in
 * regular weight. The layout it shares with the quarterly results header includes an options
 * control, which is hidden here. onCreateHolder builds the holder once per row view and stores it
 * as a keyed tag, and onGetViewCalled reads it back on each bind.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

import java.util.ArrayList;

public class TwoLineSectionHeaderItemView extends BaseItemView  {
	private ThisViewHolder mViewHolder;
	private int mLayoutId = R.layout.view_section_header_twoline;
    private ArrayList<String> resultTypeOptions;
    private String  selectedValue;

	public TwoLineSectionHeaderItemView(Context context) {
		super(context);

	}

	@Override
	public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
		CustomViewHolder customViewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
		ThisViewHolder viewHolder = new ThisViewHolder(customViewHolder.itemView);
		customViewHolder.itemView.setTag(R.id.view_two_line_section_header_item, viewHolder);
		return customViewHolder;
	}

	@Override
	public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView,
								ViewGroup parent, Object object, Boolean isScrolling) {
		if (convertView == null) {

			convertView = super.getNewView(mLayoutId, parent);

		}

		mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_two_line_section_header_item);
		String[] item = (String[]) object;
		// Arrays with fewer than two entries leave the previous text in place, and any entries
		// after the second are ignored.
		if (item.length > 1) {
			mViewHolder.sectionHeader.setText(item[0]);
			mViewHolder.sectionSubtitle.setText(item[1]);
		}
		return convertView;
	}

	public class ThisViewHolder extends BaseViewHolder{
		TextView sectionHeader, sectionSubtitle;
		public ThisViewHolder(View convertView) {
			sectionHeader = (TextView) convertView.findViewById(R.id.section_header);
			sectionSubtitle = (TextView) convertView.findViewById(R.id.section_subtitle);

			Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_BOLD, new TextView[]{sectionHeader});
			Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, new TextView[]{sectionSubtitle});
			View options = convertView.findViewById(R.id.secondary_options);
			// GONE removes the options control from the layout, so the header takes its full
			// width.
			options.setVisibility(View.GONE);
		}

	}


}
