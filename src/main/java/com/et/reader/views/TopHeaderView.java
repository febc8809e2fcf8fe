/*
 * A header bar that inflates its layout, sets the logo label's font through ConstantsFunc, and
 * opens the quote search activity by its intent action when the quote button is tapped.
 */
package com.et.reader.views;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.constants.ConstantsFunc;

public class TopHeaderView extends LinearLayout {

	public interface GetQuoteListener {
		void onGetQuoteClicked();
	}

	private GetQuoteListener listener;
	private Context mContext = null;
	private View mCurrentView = null;
	private Resources mResources = null;
	private ImageButton mGetQuote = null;
	private SharedPreferences settings = null;

	private TextView labelEtLogo;

	public TopHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		mCurrentView = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.et_market_top_header, this);
		mResources = context.getResources();
		mGetQuote = (ImageButton) findViewById(R.id.btn_get_quote);
		mGetQuote.setOnClickListener(mGetQuoteClickListener);

		labelEtLogo = (TextView) findViewById(R.id.labelETLogo);
		// The font is set after inflation because labelEtLogo exists only once the layout has been
		// inflated into this view.
		ConstantsFunc.setFontGeorgia(mContext, Typeface.NORMAL, labelEtLogo);
	}

	private OnClickListener mGetQuoteClickListener = new OnClickListener() {
		public void onClick(View v) {
			// An implicit intent by action string; startActivity throws ActivityNotFoundException
			// if no activity declares this action.
			Intent intent = new Intent("com.et.reader.search.GetQuoteActivity");
			mContext.startActivity(intent);
		}
	};

}
