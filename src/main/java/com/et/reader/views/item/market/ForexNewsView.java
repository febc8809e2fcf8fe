/*
 * Inflates the forex news layout into itself on the first initView call only; later calls find
 * mView set and do nothing.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.view.View;

import com.et.reader.activities.R;
import com.et.reader.views.item.BaseItemView;

public class ForexNewsView extends BaseItemView {
	private int mLayoutId =  R.layout.market_forex_news;
	View mView;
	
	
	public ForexNewsView(Context context) {
		super(context);
		
	}
	
	public void initView() {
		if (mView == null) {
			mView = mInflater.inflate(mLayoutId, this, true);
		}
	}
}
