/*
 * Renders a forex header row with three tappable labels (continent, currency, day), each opening a
 * single-choice dialog built over a constant array. When the parent view is a ForexCurrencyView,
 * the chosen indices are read from and written back to its selectedItem fields, so every bind
 * rebuilds the labels from those indices. On OK, the chosen string updates the label and the
 * matching selected field. All three current selections are then passed to the change listener,
 * which is called without a null check, so it must be registered through
 * setOnGlobalCurrencyValueChange before a dialog is confirmed.
 */
package com.et.reader.views.item.market;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.constants.Constants;
import com.et.reader.models.BusinessObject;
import com.et.reader.util.Utils;
import com.et.reader.views.BaseView;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

public class ForexGlobalCurrencyHeaderView extends BaseItemView {

	private int mLayoutId = R.layout.view_forex_global_currency;
	private ThisViewHolder mViewHolder = null;
	private ForexCurrencyView forexCurrencyView;

	/**
	 * These three strings keep their initial value until a bind with a ForexCurrencyView parent or
	 * an OK press fills them, and the listener always receives all three.
	 */
	private String selectedContinent = "";
	private String selectedCurrency = "";
	private String selectedDay = "";
	/**
	 * Index preselected in the next dialog, shared by all three dialogs; without a
	 * ForexCurrencyView parent it is never reassigned, so the first entry stays preselected.
	 */
	private int selectedItem =0;
	BaseView parent;

	public ForexGlobalCurrencyHeaderView(Context context, BaseView baseView) {
		super(context);
		// forexCurrencyView stays null unless the parent is a ForexCurrencyView, and every later
		// use checks it for null.
		parent=baseView;
		if(parent instanceof ForexCurrencyView)
			forexCurrencyView=(ForexCurrencyView) parent;

	}

	/**
	 * Looks up the four labels once per inflated row and applies their fonts, so rebinding a
	 * recycled row does not repeat the lookup.
	 */
	public class ThisViewHolder extends BaseViewHolder {
		TextView globalCurrency,continent,day,currency;
		public ThisViewHolder(final View convertView) {
			globalCurrency= convertView
					.findViewById(R.id.forex_currency_globalcurrency);
			continent= convertView
					.findViewById(R.id.forex_globalcurrency_continent_text);
			day = convertView.findViewById(R.id.forex_globalcurrency_day_text);
			currency = convertView
					.findViewById(R.id.forex_globalcurrency_currency_text);
			Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, globalCurrency);
			Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD,continent);
			Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD,day);
			Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD,currency);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
		CustomViewHolder viewHolder = (CustomViewHolder) this.getViewHolder(
				mLayoutId, parent);
		ThisViewHolder holder = new ThisViewHolder(viewHolder.itemView);
		// The holder is stored under a keyed tag so that onGetViewCalled can recover it even after
		// the row's default tag is overwritten with the item.
		viewHolder.itemView.setTag(R.id.view_forex_global_currency_header_item,
				holder);
		return viewHolder;
	}

	@Override
	public View onGetViewCalled(RecyclerView.Adapter adapter, View convertView,
			ViewGroup parent, Object item, Boolean isScrolling) {
		if (convertView == null) {
			convertView = super.getNewView(mLayoutId, parent);
		}
		// Relies on the keyed tag set in onCreateHolder; the same resource id must be used on both
		// sides.
		mViewHolder = (ThisViewHolder) convertView
				.getTag(R.id.view_forex_global_currency_header_item);

		BusinessObject object = (BusinessObject) item;
		super.getPopulatedView(convertView, parent, object);

		setHeaderDataNClick(mViewHolder);

		// Overwrites only the default tag; the holder stored under the keyed tag is unaffected.
		convertView.setTag(object);
		return convertView;
	}

	/**
	 * Rebinds the three click listeners on each bind, then, given a ForexCurrencyView parent,
	 * copies its stored indices into labels. For example, a selectedItemDay of 2 shows
	 * Constants.ARR_DAYS[2]. Each index must lie within its array's bounds.
	 */
	private void setHeaderDataNClick(final ThisViewHolder holder) {

		holder.continent.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Object[] arrContinent = Constants.ARR_CONTINENT;
				Dialog alert = onCreateDialogSingleChoice(arrContinent,
						"Continent", holder);
				alert.show();

			}
		});
		holder.currency.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Object[] arrCurrency = Constants.ARR_CURRENCYCODE;
				Dialog alert = onCreateDialogSingleChoice(arrCurrency,
						"Currency", holder);
				alert.show();
			}
		});
		holder.day.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Object[] arrDays = Constants.ARR_DAYS;
				Dialog alert = onCreateDialogSingleChoice(arrDays, "Days",
						holder);
				alert.show();

			}
		});

		// Refreshes the selected strings as well as the labels, so the next listener call reports
		// what is on screen.
		if(forexCurrencyView != null) {
				String days = Constants.ARR_DAYS[forexCurrencyView.selectedItemDay];
				String currency1 = Constants.ARR_CURRENCYCODE[forexCurrencyView.selectedItemCurrency];
				String continents = Constants.ARR_CONTINENT[forexCurrencyView.selectedItemContinent];
				selectedDay = days;
				selectedCurrency = currency1;
				selectedContinent = continents;

				holder.day.setText(days);
				holder.currency.setText(currency1);
				holder.continent.setText(continents);
		}

	}

	/**
	 * create a single-choice dialog
	 * 
	 * @param arrItems
	 * @param title
	 * @param thisViewHolder 
	 * @return the dialog
	 */
	public Dialog onCreateDialogSingleChoice(final Object arrItems,
			final String title, final ThisViewHolder thisViewHolder) {

		if(forexCurrencyView != null) {
			// Casts the same parent again into a local variable that shadows the field; it refers
			// to the same object.
			ForexCurrencyView forexCurrencyView =(ForexCurrencyView)parent;
		// The title literal decides which stored index is preselected. The OK handler matches on
		// the same literals, so the titles passed by the click listeners must stay in step with
		// both places.
		if(title.equalsIgnoreCase("Continent")){
			selectedItem =  forexCurrencyView.selectedItemContinent;
		} else if(title.equalsIgnoreCase("Currency")){
			selectedItem =  forexCurrencyView.selectedItemCurrency;
		}
		else if(title.equalsIgnoreCase("Days")){
			selectedItem =  forexCurrencyView.selectedItemDay;
		}
		}
		// The Object argument is cast to CharSequence[], so each constant array passed in must be
		// a CharSequence array, such as String[].
		AlertDialog.Builder builder = new AlertDialog.Builder(
				mContext);
		builder.setTitle(title)

				.setSingleChoiceItems((CharSequence[]) arrItems,
						selectedItem,
						new DialogInterface.OnClickListener() {

							// Left empty because a choice is committed only on OK, by reading the
							// ListView's checked position; tapping a row alone changes nothing.
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
							}
						})
				.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int id) {
								// User clicked OK, so save the
								// selectedItems results somewhere
								// or return them to the component
								// that opened the dialog
								AlertDialog alertObj = (AlertDialog) dialog;
								// get selected item position and value
								ListView listView = alertObj.getListView();
								// The checked position is both the index used to look up the label
								// text and the value saved back to ForexCurrencyView.
								int selectedItemPosition = listView
										.getCheckedItemPosition();
								
								 Object selectedItemNameObject = listView.getAdapter().getItem(selectedItemPosition);
								// The adapter item is cast to String, which requires the constant
								// arrays to hold Strings.
								String selectedString = (String) selectedItemNameObject;
								if (title.equalsIgnoreCase("Continent")) {
									selectedContinent = selectedString;
									thisViewHolder.continent.setText(selectedContinent);
									if(forexCurrencyView != null){
										forexCurrencyView.selectedItemContinent = selectedItemPosition;
									}
								
								} else if (title.equalsIgnoreCase("Currency")) {
									selectedCurrency = selectedString;
									thisViewHolder.currency.setText(selectedCurrency);
									if(forexCurrencyView != null){
										forexCurrencyView.selectedItemCurrency = selectedItemPosition;
									}
								} else if (title.equalsIgnoreCase("Days")) {
									selectedDay = selectedString;
									thisViewHolder.day.setText(selectedDay);
									if(forexCurrencyView != null){
										forexCurrencyView.selectedItemDay = selectedItemPosition;
									}
								}

								// Reports the full current triple, not only the field that
								// changed.
								valueChangedListener
										.onGlobalCurrencyHeaderValueChanged(
												selectedContinent,
												selectedCurrency,
												selectedDay);
							}
						})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							// Cancel leaves the labels, the selected strings and the
							// ForexCurrencyView indices unchanged.
							@Override
							public void onClick(DialogInterface dialog,
									int id) {
								// User cancelled the dialog
							}
						});
		// Create the AlertDialog object and return it
		return builder.create();

	}

	// ///////////////////change listener
	private OnGlobalCurrencyHeaderChangeListener valueChangedListener;

	/**
	 * Called once for each OK press, with the continent, currency and day strings currently shown.
	 */
	public interface OnGlobalCurrencyHeaderChangeListener {
		public void onGlobalCurrencyHeaderValueChanged(String continent,
				String currency, String days);
	}

	public void setOnGlobalCurrencyValueChange(
			OnGlobalCurrencyHeaderChangeListener listner) {
		valueChangedListener = listner;
	}

}
