/*
 * Lists a user's watchlist or portfolio entries, chosen by the category type fixed at
 * construction. Type 0 uses et_row_watchlist_item with UserWatchListItem data, and type 1 uses
 * et_row_portfolio_item with UserPortfolioItem data. getView inflates the matching layout and
 * fills the ViewHolder fields that layout has, then setAdapterValue switches on the same type to
 * cast the item and set its text and colours. Both switches must agree on the type, since each
 * case reads only the holder fields its own layout set. A static helper loads a Drawable from a
 * URL on the calling thread.
 */
package com.et.reader.marketadapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.models.UserBaseModel;
import com.et.reader.models.UserPortfolioItem;
import com.et.reader.models.UserWatchListItem;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**
 * => Adapter class for showing User WatchList Items in listview
 */
public class UserWatchListAdapter extends BaseAdapter {

	/**
	 * Declared with a wildcard so either item subtype can be passed; the element type must match
	 * mCategoryType, or the cast in setAdapterValue throws ClassCastException.
	 */
	private ArrayList<? extends UserBaseModel> mFeedList = null;
	private final Context _context;
	/**
	 * 0 for watchlist, 1 for portfolio; any other value matches no case in getView or
	 * setAdapterValue.
	 */
	private int mCategoryType;
	private Resources mResources = null;

	/**
	 * constructor of class
	 * 
	 * @param context
	 * @param feedList
	 * @param catType
	 */
	public UserWatchListAdapter(Context context,
			ArrayList<? extends UserBaseModel> feedList, int catType) {
		mFeedList = feedList;
		_context = context;
		mCategoryType = catType;
		mResources = context.getResources();
	}

	/**
	 * gets the count of list items
	 */
	public int getCount() {
		return mFeedList.size();
	}

	/**
	 * get information of a particular item
	 */
	public Object getItem(int position) {
		return mFeedList.get(position);
	}

	/**
	 * get id of a particular item
	 */
	public long getItemId(int position) {
		return position;
	}

	/**
	 * get view for a particular item
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		// A type outside 0 and 1 returns convertView unchanged, with nothing inflated or filled;
		// types 0 and 1 always inflate a new row.
		View _view = convertView;
		LayoutInflater mInflater = LayoutInflater.from(_context);
		ViewHolder _holder = new ViewHolder();
		switch (mCategoryType) {

		case 0: // watchlist
			_view = mInflater.inflate(R.layout.et_row_watchlist_item,
					null);
			_holder.compName = (TextView) _view.findViewById(R.id.txtMktName);
			_holder.last = (TextView) _view.findViewById(R.id.txtMktLast);
			_holder.changePer = (TextView) _view.findViewById(R.id.txtMktPerChg);
			_view.setTag(_holder);
			break;

		case 1: // portfolio
			_view = mInflater.inflate(R.layout.et_row_portfolio_item,
					null);
			_holder.compName = (TextView) _view.findViewById(R.id.txtMktName);
			_holder.last = (TextView) _view.findViewById(R.id.txtMktLast);
			// The portfolio layout reuses holder fields: change holds the gain-or-loss view and
			// volume holds the quantity view.
			_holder.change = (TextView) _view.findViewById(R.id.txt_gain_loss);
			_holder.volume = (TextView) _view.findViewById(R.id.txt_qty);
			_holder.changePer = (TextView) _view.findViewById(R.id.txt_changeper);
			_view.setTag(_holder);
			break;
		}
		setAdapterValue(_holder, position);
		return _view;
	}

	/**
	 * sets values in listview
	 * 
	 * @param _holder
	 * @param position
	 */
	private void setAdapterValue(ViewHolder _holder, int position) {
		switch (mCategoryType) {
		case 0: {
			UserWatchListItem item = (UserWatchListItem) (Object) mFeedList
					.get(position);
			String changePer = null;
			changePer = item.getChange();
			_holder.compName.setText(item.getCompanyname());
			_holder.last.setText(item.getPrice());
			// A null change leaves the layout text in place; the parse below then throws and is
			// caught, so no colour is set either.
			if(changePer != null) {
				_holder.changePer.setText(changePer);
				
			}
			//Set the color of percentage change
			try {
				// Colour follows the sign of the parsed change: "-1.20" gives red, and "0" or
				// "2.5" gives green; text that is not a float is caught and leaves the default
				// colour.
				Float change = Float.valueOf(changePer);
				if (change < 0) {
					_holder.changePer.setTextColor(Color.RED);
				} else {
					_holder.changePer.setTextColor(Color.GREEN);
				}
			} catch (Exception e) {
			}
			break;
		}
		case 1: {
			UserPortfolioItem item = (UserPortfolioItem) mFeedList
					.get(position);
			String changePer = null;
			changePer = item.getPercentagechange();
			_holder.compName.setText(item.getCompanyname());
			_holder.last.setText(item.getCurrentprice());
			_holder.changePer.setText(changePer);
			_holder.volume.setText(item.getQuantity());
			_holder.change.setText(item.getNotionalgain());
			//Set the color by percentage change
			try {
				// Percentage change alone decides the colour of all three value columns, so a
				// negative percentage turns quantity and notional gain red too; a null or
				// unparseable percentage is caught and leaves all three uncoloured.
				Float change = Float.valueOf(changePer);
				if (change < 0) {
					 _holder.changePer.setTextColor(Color.RED);
					 _holder.volume.setTextColor(Color.RED);
					 _holder.change.setTextColor(Color.RED);
				} else {		
					_holder.changePer.setTextColor(Color.GREEN);
					 _holder.volume.setTextColor(Color.GREEN);
					 _holder.change.setTextColor(Color.GREEN);
				}
			} catch (Exception e) {
			}
			break;
		}
		}
	}

	private class ViewHolder {
		TextView compName;//company name
		TextView last;// CMP
		TextView changePer;//percentage change
		TextView volume;
		TextView change;


	}

	/**
	 * Blocking loader shared in form with the other adapters: URL and I/O errors become
	 * RuntimeException, and the stream is closed in finally after decoding.
	 */
	public static Drawable loadImageFromUrl(String url) {
		URL m;
		InputStream is = null;
		try {
			m = new URL(url);
			is = m.openStream();
		} catch (MalformedURLException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		try {
			return Drawable.createFromStream(is, "src");
		} finally {
			try {
				is.close();
			} catch (IOException e) {
			}
		}

	}
}
