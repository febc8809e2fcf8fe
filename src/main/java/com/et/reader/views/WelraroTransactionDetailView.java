/*
 * Inflates the transaction layout into this view, requests transaction details from WelraroManager
 * and, in the callback, either shows them as a one-section recycler list inside the list container
 * or shows a message in the shared message view. For a non-empty result, the callback stores the
 * list in a field. prepareAdapterParamsForWelraroTransactionDetail then wraps that list in one
 * RecycleItem, and initMultiListAdapter attaches it through a new MultiItemRecycleView. The two
 * must run in that order because the second reads the params the first fills. Every outcome ends
 * by handing the inflated view to the activity's listener: success for data or an empty list, fail
 * only when the request fails.
 */
package com.et.reader.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.reader.activities.WelraroTransactionDetailActivity;
import com.et.reader.activities.R;
import com.et.reader.manager.WelraroManager;
import com.et.reader.models.WelraroTransactionDetailModel;
import com.et.reader.views.item.WelraroTransactionDetailListItemView;
import com.obbenor.recyclerview.MultiItemRecycleAdapter;
import com.obbenor.recyclerview.MultiItemRecycleView;
import com.obbenor.recyclerview.RecycleItem;

import java.util.ArrayList;

/**
 * Screen body listing the user's transactions. Content arrives asynchronously from WelraroManager,
 * and the activity learns the outcome only through the bind listener.
 */
public class WelraroTransactionDetailView extends BaseView {
    /**
     * Stays null until initView looks it up; initMultiListAdapter attaches the list only when it
     * is set.
     */
    private ViewGroup mListContainer = null;
    /**
     * Created anew on each non-empty response, before the adapter params that use it are built.
     */
    private MultiItemRecycleView mMultiItemListView;
    private ArrayList<RecycleItem> mArrListAdapterParam;
    private ArrayList<WelraroTransactionDetailModel> mTransactionArrayList;
    /**
     * One message view serves both the empty case and the failure case; only its text differs.
     */
    private TextView tv_welraro_trans_detail_no_msg;

    public WelraroTransactionDetailView(Context context) {
        super(context);
    }


    /**
     * The listener must be non-null, since every callback branch calls it without a check.
     */
    public void initView(final WelraroTransactionDetailActivity.TransactionBindListener transactionBindListener) {
        // With attachToRoot true, inflate adds the layout to this view and returns this view, so
        // the lookups below search this view's own children.
        final View mView = mInflater.inflate(R.layout.view_welraro_transaction_details, this, true);
        tv_welraro_trans_detail_no_msg = (TextView) mView.findViewById(R.id.tv_welraro_trans_detail_no_msg);
        mListContainer = (LinearLayout) mView.findViewById(R.id.welraro_transaction_detail_list_parent);

        WelraroManager.getInstance().getTransactionDetails(new WelraroManager.OnTransactionDetailSuccess() {
            @Override
            public void onTransactionDetailSuccess(ArrayList<WelraroTransactionDetailModel> transaction_array_list) {
                // A null list and a list of size zero both take the message branch, so an empty
                // history still reports success rather than failure.
                if(transaction_array_list!=null && transaction_array_list.size()>0){
                    // Fresh list view and param list on each response, so params never pile up
                    // from an earlier call.
                    mMultiItemListView = new MultiItemRecycleView(mContext);
                    mArrListAdapterParam = new ArrayList<>();
                    mTransactionArrayList = transaction_array_list;
                    prepareAdapterParamsForWelraroTransactionDetail();
                    initMultiListAdapter();
                    // Reported only after the list has been attached to the container.
                    transactionBindListener.onTransactionBindSuccess(mView);
                }else{
                    tv_welraro_trans_detail_no_msg.setVisibility(View.VISIBLE);
                    tv_welraro_trans_detail_no_msg.setText(getResources().getString(R.string.welraro_transaction_detail_no_trans_msg));
                    transactionBindListener.onTransactionBindSuccess(mView);
                }
            }

            @Override
            public void onTransactionDetailFailure() {
                tv_welraro_trans_detail_no_msg.setVisibility(View.VISIBLE);
                tv_welraro_trans_detail_no_msg.setText(getResources().getString(R.string.welraro_transaction_detail_failed_msg));
                // Failure is the only path that calls onTransactionBindFail.
                transactionBindListener.onTransactionBindFail(mView);

            }
        } );
    }


    /**
     * Builds the adapter params for the transaction list.
     *
     */
    private void prepareAdapterParamsForWelraroTransactionDetail() {
        // One item view instance renders every row of this list.
        WelraroTransactionDetailListItemView mTransactionListView = new WelraroTransactionDetailListItemView(this.mContext);
        // Repeats the caller's check; if the list were empty no param would be added and the
        // adapter would get an empty item list.
        if(mTransactionArrayList !=null && mTransactionArrayList.size()>0){
            RecycleItem mAdapterParam = new RecycleItem(mTransactionArrayList, mTransactionListView);
            // A single column makes each transaction a full-width row.
            mAdapterParam.setNumOfColumn((int) 1);
            mMultiItemListView.isPullRefrshEnabled(false);
            this.mArrListAdapterParam.add(mAdapterParam);
        }
    }


    private void initMultiListAdapter() {
        MultiItemRecycleAdapter adapter = new MultiItemRecycleAdapter();
        adapter.setItems(mArrListAdapterParam);
        mMultiItemListView.setAdapter(adapter, true);
        if (mListContainer != null) {
            // Clearing first means a later response replaces the list instead of stacking a second
            // one under it.
            mListContainer.removeAllViews();
            mListContainer.addView(mMultiItemListView.getPopulatedView());
        }
    }


}
