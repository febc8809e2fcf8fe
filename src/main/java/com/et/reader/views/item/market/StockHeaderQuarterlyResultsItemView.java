/*
 * Shows a two-line section header whose options control opens a popup list of result types, half
 * the screen wide, and reports the option the user picks. setData must be called first to supply
 * the options, the current selection and the listener; with no options the popup never opens. The
 * holder registers this view as the control's click listener, so taps reach onClick and then
 * showPopUp. onGetViewCalled expects an Object[] holding the header, the subtitle and a Boolean
 * that shows or hides the control.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.adapter.QRArrayAdapter;
import com.et.reader.constants.Constants;
import com.et.reader.util.Utils;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

import java.util.ArrayList;

public class StockHeaderQuarterlyResultsItemView extends BaseItemView  {
	private ThisViewHolder mViewHolder;
	private int mLayoutId = R.layout.view_section_header_twoline;
    private OnResultTypeSelectedListener onResultTypeSelectedListener;
    private ArrayList<String> resultTypeOptions;
    private String  selectedValue;

	/**
	 * The base class handles the click first, and only the options control opens the popup.
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		int id=v.getId();
		if(id==R.id.secondary_options){
			showPopUp(v);
		}
	}

	public StockHeaderQuarterlyResultsItemView(Context context) {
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
		Object[] item = (Object[]) object;
		// Arrays of one element or fewer leave the previous text unchanged. Once there are two,
		// the caller must also supply the Boolean third entry that is read below.
		if (item.length > 1) {
			mViewHolder.sectionHeader.setText(item[0].toString());
			mViewHolder.sectionSubtitle.setText(item[1].toString());
			if ((Boolean) item[2]){
				mViewHolder.options.setVisibility(VISIBLE);
			}else{
				// INVISIBLE rather than GONE keeps the control's space, so the header layout does
				// not shift.
				mViewHolder.options.setVisibility(View.INVISIBLE);
			}
		}
		return convertView;
	}

	public class ThisViewHolder extends BaseViewHolder{
		TextView sectionHeader, sectionSubtitle;
		private View options;
		public ThisViewHolder(View convertView) {
			sectionHeader = (TextView) convertView.findViewById(R.id.section_header);
			sectionSubtitle = (TextView) convertView.findViewById(R.id.section_subtitle);
			
			Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_BOLD, new TextView[]{sectionHeader});
			Utils.setFont(mContext, Constants.Fonts.HINDVADODARA_REGULAR, new TextView[]{sectionSubtitle});
			options = convertView.findViewById(R.id.secondary_options);
			options.setOnClickListener(StockHeaderQuarterlyResultsItemView.this);
		}
	}

    /**
     * All three values are read later by showPopUp and by the item click handler, so this must run
     * before the control is tapped.
     */
    public void setData(ArrayList<String> options, String selectedOption,
                        StockHeaderQuarterlyResultsItemView.OnResultTypeSelectedListener onResultTypeSelectedListener) {
        resultTypeOptions = options;
        selectedValue = selectedOption;
        this.onResultTypeSelectedListener = onResultTypeSelectedListener;

    }

    public interface OnResultTypeSelectedListener {
        public void onResultTypeSelected(String reOption);
    }


    public void showPopUp(View v) {

        // With null or empty options, a tap on the control does nothing.
        if (resultTypeOptions != null && resultTypeOptions.size()>0) {

			final androidx.appcompat.widget.ListPopupWindow listPopupWindow =
					new androidx.appcompat.widget.ListPopupWindow(mContext);
			listPopupWindow.setModal(true);
			listPopupWindow.setAdapter(new QRArrayAdapter(mContext, resultTypeOptions, selectedValue));
			listPopupWindow.setAnchorView(v );

			// Half the default display width, so a 1080-pixel-wide screen gives a 540-pixel popup.
			listPopupWindow.setWidth(((WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth()/2);

			listPopupWindow.show();
			// The listener is attached after show(), because ListPopupWindow creates its list view
			// only when it is shown.
			listPopupWindow.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// The listener gets the option text at the tapped position, and then the popup
					// is dismissed.
					onResultTypeSelectedListener.onResultTypeSelected(resultTypeOptions.get(position));
					listPopupWindow.dismiss();
				}
			});
		}
    }
}
