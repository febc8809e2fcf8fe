/*
 * Binds one portfolio transaction row, showing its date, type, quantity or price, and amount, and
 * turns the row's icon into an edit or delete action. onCreateHolder tags each row view with a
 * ThisViewHolder, and onGetViewCalled reads it back into mViewHolder before calling setViewData,
 * so setViewData always writes to the row being bound. A delete click builds a URL for the item's
 * asset class, shows a progress dialog and calls callSubmitFeed. Its two callbacks close that
 * dialog and set isVisible back to true, and the success path also tells the listener given to the
 * constructor. pd, mRemoveView and isVisible belong to this item view instance, not to a row, so
 * every row bound through it shares them.
 */
package com.et.reader.views.item;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.constants.PortfolioUrlConstants;
import com.et.reader.fragments.portfolio.EditPortfolioFragment;
import com.et.reader.fragments.portfolio.PortfolioTransactionFragment;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.portfolio.StockTransationListItem;
import com.et.reader.parser.ETJsonParser;
import com.et.reader.util.Utils;

import com.android.volley.VolleyError;

import java.math.BigDecimal;

public class TranstionLevelListItemView extends BaseItemView {
	/**
	 * Holder of the row bound most recently; it is replaced on every onGetViewCalled.
	 */
	private  ThisViewHolder mViewHolder;
	private int mLayoutId = R.layout.view_item_row_transaction_portfolio;
	 /**
	  * Only the most recent dialog is kept, and whichever request answers first cancels it.
	  */
	 private ProgressDialog pd;
	 /**
	  * Receives each transaction object whose delete request returned a String.
	  */
	 private PortfolioTransactionFragment.transationItemDelete mlistner;
	 /**
	  * Starts true. A remove click sets it to false, and both the success and error callbacks set
	  * it back to true.
	  */
	 private boolean isVisible=true;
	 /**
	  * The icon hidden by the latest remove click; the error callback makes it visible again. It
	  * stays null until a remove click happens.
	  */
	 private View mRemoveView;

	/**
	 * Queues the delete request. A String response counts as success: the listener is told first,
	 * then a snackbar is picked by asset class. Any other response goes to feedErrorMsg, and the
	 * error path closes the dialog, shows the remove icon again and tells the user.
	 */
	private void callSubmitFeed(final StockTransationListItem.stockTransactionListObject obj, String url) {
		// The request is built to expect a String, which is why the success branch tests for a
		// String.
		FeedParams fp_delete = new FeedParams(url,
				String.class, new Response.Listener<Object>() {

					@Override
					public void onResponse(Object object) {

						try {
							// Any exception from cancel, including the one thrown when pd was
							// never assigned, is swallowed so the rest of the callback still runs.
							pd.cancel();
						} catch (Exception e) {

						}
						isVisible = true;

						if (object != null
								&& object instanceof String) {

							// The listener is told before any snackbar is shown. Asset classes
							// other than STOCK, MF and ETF get no success message.
							mlistner.clikedDeleteButton(obj);

							if( obj.getAseetClass().equals("STOCK"))
							{
								((BaseActivity) mContext).showSnackBar("Stock has been successfully deleted from portfolio.");
							}
							else if( obj.getAseetClass().equals("MF"))
							{
								((BaseActivity) mContext).showSnackBar("MF has been successfully deleted from portfolio.");
							}
							else if( obj.getAseetClass().equals("ETF"))
							{
								((BaseActivity) mContext).showSnackBar("ETF has been successfully deleted from portfolio.");
							}

						} else {

							((BaseActivity) mContext).feedErrorMsg(object);
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						try {
							pd.cancel();
						} catch (Exception e) {

						}
						isVisible = true;
						if (mRemoveView != null) {
							mRemoveView.setVisibility(View.VISIBLE);
						}
						((BaseActivity) mContext).showSnackBar("Unable to delete. Please try again.");

					}
				});
		// queueJob only enqueues the request; both callbacks run later, after this method has
		// returned.
		FeedManager.getInstance().queueJob(fp_delete);
	}





	private void setViewData(final BusinessObject item, View convertView) {

		// Precondition: every object bound here is a stockTransactionListObject, or this cast
		// throws.
		final StockTransationListItem.stockTransactionListObject obj= (StockTransationListItem.stockTransactionListObject) item;

		// This flag is shared by every row bound through this item view, and the remove click
		// clears it until the delete request completes. Meanwhile, every later bind hides its row.
		if(isVisible)
			convertView.setVisibility(View.VISIBLE);
		else
			convertView.setVisibility(View.GONE);

		// "Arrayisnull" marks the placeholder row shown when there are no transactions
		boolean emptyList = false;
		// A null company id throws inside the try, leaving emptyList false so the row is drawn as
		// a normal transaction.
		try{
		    emptyList = obj.getCompanyId().equals("Arrayisnull");
		}catch(Exception e){

		}

		// The placeholder keeps only the date field, used here for the message. The icon
		// visibility is not reset, though a click listener is still attached below.
		if (emptyList) {
			mViewHolder.tvExpiryEateText.setText("ListView is Empty");
            mViewHolder.tvTypeText.setVisibility(View.GONE);
            mViewHolder.tvPriceText.setVisibility(View.GONE);
            mViewHolder.tvAmtText.setVisibility(View.GONE);
		} else {
            mViewHolder.tvTypeText.setVisibility(View.VISIBLE);
            mViewHolder.tvPriceText.setVisibility(View.VISIBLE);
            mViewHolder.tvAmtText.setVisibility(View.VISIBLE);

		// In remove mode the icon replaces the amount column, and isEdit decides whether it shows
		// the edit image or the remove image.
		if(obj.isRemove()){

			if(obj.isEdit()){


				mViewHolder.mRemoveItem.setVisibility(View.VISIBLE);
				mViewHolder.mRemoveItem.setImageResource(R.drawable.edit_portfolio);
				mViewHolder.tvAmtText.setVisibility(View.GONE);



			}else{

				mViewHolder.mRemoveItem.setVisibility(View.VISIBLE);
				mViewHolder.mRemoveItem.setImageResource(R.drawable.remove_portfolio);
				mViewHolder.tvAmtText.setVisibility(View.GONE);
			}



		}else{
			// Outside remove mode the icon is hidden and the amount comes back. Recycled rows need
			// this because the branch above may have hidden the amount.
			mViewHolder.mRemoveItem.setVisibility(View.GONE);
			mViewHolder.tvAmtText.setVisibility(View.VISIBLE);
		}




		mViewHolder.tvExpiryEateText.setText(obj.getTd());

           // An empty type clears the text, so a recycled row keeps no old label.
           if(!TextUtils.isEmpty(obj.getTt())){
			   mViewHolder.tvTypeText.setText(obj.getTt());
		   } else {
			   mViewHolder.tvTypeText.setText("");
		   }
		   // BUY gets a green background and every other type gets red. The SIP check below runs
		   // afterwards, so an SIP row is always green.
		   if("BUY".equalsIgnoreCase(obj.getTt())){
			   mViewHolder.tvTypeText.setBackgroundColor(Color.rgb(100, 168, 3));
		   }else{
			   mViewHolder.tvTypeText.setBackgroundColor(Color.rgb(214, 4, 5));
		   }

		if("SIP".equalsIgnoreCase(obj.getMfType())){
			mViewHolder.tvTypeText.setBackgroundColor(Color.rgb(100, 168, 3));
		}

           // With the price toggle on, this column shows the quantity instead of the price.
           if(obj.isPriceToggle()) {

			   // The NumbertoModel output is needed only to detect "-", which marks a quantity
			   // that is not a usable number.
			   String temp = ETJsonParser.NumbertoModel(obj.getQua());
			   // DIVIDEND rows show 0.0, and SPLIT and BONUS rows show the adjusted quantity,
			   // because the raw quantity is not what these rows display.
			   if(obj.getTt().equalsIgnoreCase("DIVIDEND"))
			   {
				   mViewHolder.tvPriceText.setText("0.0");
			   }
			   else if( obj.getTt().equalsIgnoreCase("SPLIT") || obj.getTt().equalsIgnoreCase("BONUS"))
			   {
				   mViewHolder.tvPriceText.setText(obj.getAdjustedQuantity());
			   }
			   else {
				   if (temp.equalsIgnoreCase("-")) {
					   mViewHolder.tvPriceText.setText(ETJsonParser.NumbertoModel(obj.getQua()));
				   } else {
					   // keep one digit after the decimal point
					   BigDecimal big = new BigDecimal(obj.getQua());
					   String quantity = big.toString();
					   int dotIndex = quantity.indexOf(".");
					   // Example: "12.345" has its dot at index 2, so substring(0, 4) gives
					   // "12.3"; "40" has no dot and is shown whole. The extra digit always exists
					   // because BigDecimal text never ends in a dot.
					   mViewHolder.tvPriceText.setText(dotIndex < 0 ? quantity : quantity.substring(0, dotIndex + 2));
				   }
			   }

           }else{
			   // Without the toggle the column shows the price, formatted by NumbertoModel.
			   mViewHolder.tvPriceText.setText(ETJsonParser.NumbertoModel(obj.getPrice()));
           }


		    // Quantity and price are multiplied as decimals. Their product, e.g. 10 × 250.5 = 2505.0, is
		    // passed as text to NumbertoModel; values that are not numbers show "-".
		    try {
		        BigDecimal amounts = new BigDecimal(obj.getQua()).multiply(new BigDecimal(obj.getPrice()));
		        mViewHolder.tvAmtText.setText(ETJsonParser.NumbertoModel(amounts.toPlainString()));
		    } catch (NumberFormatException e) {
		        mViewHolder.tvAmtText.setText("-");
		    }
		}



		// The listener is set again on every bind, so it always acts on the obj of the current
		// bind and not on an earlier one.
		mViewHolder.mRemoveItem.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {



                    // Edit mode opens EditPortfolioFragment for this transaction. STOCK, MF and
                    // ETF map to their own add types, and every other asset class uses "Fixed
                    // Income".
                    if(obj.isEdit()){

                        EditPortfolioFragment editfrag =  new EditPortfolioFragment();
                        editfrag.setItems(obj);

                        if( obj.getAseetClass().equals("STOCK"))
                        {
                            editfrag.setAddType("Stock");
                        }
                        else if( obj.getAseetClass().equals("MF"))
                        {
                            editfrag.setAddType("MFs");
                        }
                        else if( obj.getAseetClass().equals("ETF"))
                        {
                            editfrag.setAddType("ETF");
                        }
                        else
                        {
                            editfrag.setAddType("Fixed Income");
                        }
                        (((BaseActivity) mContext)).changeFragment(editfrag);


                    }else {
                        // The icon is hidden and the shared flag is cleared before the request is
                        // sent, so rows bound before the response are set GONE.
                        v.setVisibility(View.GONE);
                        // Stored so the error callback can show this icon again.
                        mRemoveView = v;
                        isVisible=false;
                        String url = null;

                        if( obj.getAseetClass().equals("STOCK"))
                        {
                            // Stock URLs take the company id. The MF and ETF URLs below take the
                            // scheme id instead, together with the ticket, transaction and
                            // portfolio ids.
                            url = PortfolioUrlConstants.PORTFOLIO_SUBMIT_REMOVE_STOCK
                                    .replace("<Pid>", obj.getPid())
                                    .replace("<TicketId>", Utils.getTicketId())
                                    .replace(
                                            "<TransationId>",
                                            obj.getTid())
                                    .replace(
                                            "<CompanyId>",
                                            obj.getCompanyId());
                        }
                        else   if( obj.getAseetClass().equals("MF"))
                        {
                            url = PortfolioUrlConstants.PORTFOLIO_SUBMIT_REMOVE_MFS
                                    .replace("<TicketId>", Utils.getTicketId())
                                    .replace(
                                            "<SchemeId>",
                                            obj.getSchemeId())
                                    .replace(
                                            "<TransationId>",
                                            obj.getTid())
                                    .replace("<Pid>",
                                            obj.getPid());
                        }
                        else   if( obj.getAseetClass().equals("ETF"))
                        {
                            url = PortfolioUrlConstants.PORTFOLIO_SUBMIT_REMOVE_ETF
                                    .replace("<TicketId>", Utils.getTicketId())
                                    .replace(
                                            "<SchemeId>",
                                            obj.getSchemeId())
                                    .replace(
                                            "<TransationId>",
                                            obj.getTid())
                                    .replace("<Pid>",
                                            obj.getPid());
                        }
                        else   if( obj.getAseetClass().equals("FixedIncome"))
                        {

                        }
                        else   if( obj.getAseetClass().equals("OtherAssests"))
                        {

                        }
                        // The dialog is shown before the request is queued, so a callback always
                        // finds it assigned when it tries to cancel it.
                        pd = ProgressDialog.show(mContext, "", "Updating...");
                        callSubmitFeed(obj, url);
                    }



			}
		});



	}

	@Override
	public RecyclerView.ViewHolder onCreateHolder(final ViewGroup parent, int viewType) {
		// The holder is stored as a keyed tag and read back by onGetViewCalled. This keyed tag is
		// separate from the plain tag that receives the bound item.
		CustomViewHolder customViewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
		 ThisViewHolder viewHolder = new ThisViewHolder(customViewHolder.itemView);
		customViewHolder.itemView.setTag(R.id.view_item_transition_level, viewHolder);
		return customViewHolder;
	}

	@Override
	public View onGetViewCalled(final RecyclerView.Adapter adapter, View convertView,
			final ViewGroup parent, Object object, Boolean isScrolling) {

		if (convertView == null) {
			convertView = super.getNewView(mLayoutId, parent);
		}

		mViewHolder = (ThisViewHolder) convertView.getTag(R.id.view_item_transition_level);
		BusinessObject item = (BusinessObject) object;
		// The plain tag gets the item, and the holder stays under its own key, so neither
		// overwrites the other.
		convertView.setTag(item);
		setViewData(item, convertView);
		return convertView;
	}

	public TranstionLevelListItemView(Context context, PortfolioTransactionFragment.transationItemDelete removelister) {
		super(context);
		// The listener is kept for the success callback of each delete request.
		mlistner = removelister;

	}

	/**
	 * Looks up the four text fields and the icon once per row view, so binding needs no view
	 * lookups.
	 */
	public class ThisViewHolder extends BaseViewHolder {
		private TextView tvExpiryEateText;
		private TextView tvTypeText;
		private TextView tvPriceText;
		private TextView tvAmtText;

		private ImageView mRemoveItem;

		public ThisViewHolder(View view) {
			this.tvExpiryEateText = (TextView) view.findViewById(R.id.tv_expirydate_Text);
			this.tvTypeText = (TextView) view.findViewById(R.id.tv_type_Text);
			this.tvPriceText = (TextView) view.findViewById(R.id.tv_price_Text);
			this.tvAmtText = (TextView) view.findViewById(R.id.tv_amt_Text);
			this.mRemoveItem =
					(ImageView) view.findViewById(R.id.delete_company_cross);
		}
	}


}
