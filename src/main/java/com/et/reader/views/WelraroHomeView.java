/*
 * Builds the Welraro home screen as one recycler list. Three RecycleItems are added in order: the
 * header row, the service rows and the mobile number card. The order of the calls in initView sets
 * the order on screen. The close callback goes to the header, and the two mobile numbers go to the
 * card, which decides which one to prefill.
 */
package com.et.reader.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.et.reader.activities.R;
import com.et.reader.fragments.WelraroHomeFragment;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.WelraroHomeListItemModel;
import com.et.reader.views.item.WelraroHomeListItemView;
import com.obbenor.recyclerview.MultiItemRecycleAdapter;
import com.obbenor.recyclerview.MultiItemRecycleView;
import com.obbenor.recyclerview.RecycleItem;

import java.util.ArrayList;

/**
 * Welraro home screen: header, list of services and the mobile number card.
 */
public class WelraroHomeView extends BaseView {

    private int mLayoutId = R.layout.view_welraro_home;
    private MultiItemRecycleView mMultiItemListView;
    private ViewGroup mListContainer = null;
    private ArrayList<RecycleItem> mArrListAdapterParam;
    private RecycleItem mAdapterParam;
    private MultiItemRecycleAdapter mMultiItemRowAdapter;
    /**
     * Stays null until setListItems runs in initView.
     */
    private ArrayList<WelraroHomeListItemModel> alWelraroList=null;

    private WelraroHomeFragment.OnClickWelraroHomeClose mOnClickWelraroHomeClose;
    View mView;
    private String mUserVerifiedMobileNo;
    private String mLastEnteredMobileNo;
    /**
     * The constructor only stores its arguments. Nothing is inflated or built until initView is
     * called.
     */
    public WelraroHomeView(Context context,String userVerifiedMobileNo,String lastEnteredMobileNo, WelraroHomeFragment.OnClickWelraroHomeClose onClickWelraroHomeClose) {
        super(context);

        mOnClickWelraroHomeClose = onClickWelraroHomeClose;
        this.mUserVerifiedMobileNo=userVerifiedMobileNo;
        this.mLastEnteredMobileNo=lastEnteredMobileNo;
    }

    public View initView() {

        mView = mInflater.inflate(mLayoutId, this, true);
        mListContainer = (LinearLayout) mView.findViewById(R.id.welraro_home_parent);
        mMultiItemListView = new MultiItemRecycleView(mContext);
        mArrListAdapterParam = new ArrayList<RecycleItem>();
        // Must run before prepareAdapterParamsForWelraroHomeListItem, which skips the list when
        // alWelraroList is null or empty.
        setListItems();
        // Header first, then services, then card. Reordering these three calls reorders the rows.
        prepareAdapterParamsForWelraroHomeHeader();
        prepareAdapterParamsForWelraroHomeListItem();
        prepareAdapterParamsForWelraroHomeCard();
        initMultiListAdapter();
        return mView;

    }
    private void prepareAdapterParamsForWelraroHomeHeader() {

        WelraroHomeHeaderView view = new WelraroHomeHeaderView(mContext, mOnClickWelraroHomeClose);
        // The header ignores its data object, so an empty BusinessObject fills the item's data
        // slot. The card below does the same.
        mAdapterParam = new RecycleItem(new BusinessObject(), view);
        mArrListAdapterParam.add(mAdapterParam);

    }

    private void prepareAdapterParamsForWelraroHomeCard() {

        // The card prefills the verified number if there is one, else the last entered number.
        WelraroHomeCardView view = new WelraroHomeCardView(mContext,mUserVerifiedMobileNo,mLastEnteredMobileNo);
        mAdapterParam = new RecycleItem(new BusinessObject(), view);
        mArrListAdapterParam.add(mAdapterParam);

    }
    private void prepareAdapterParamsForWelraroHomeListItem() {

        WelraroHomeListItemView view = new WelraroHomeListItemView(mContext);
        // setListItems always adds five items, so after initView's ordering this branch always
        // runs. The guard only matters if this method is called before setListItems.
        if (alWelraroList != null && alWelraroList.size() > 0) {
            mAdapterParam = new RecycleItem(alWelraroList, view);
            // One row per service, with no grid layout.
            mAdapterParam.setNumOfColumn(1);
            mMultiItemListView.isPullRefrshEnabled(false);
            mArrListAdapterParam.add(mAdapterParam);
        }
    }


    /**
     * This method creates instance for MultiItemRecycleAdapter and sets list
     * object to it then sets Adapter object to recycler view.
     */
    private void initMultiListAdapter() {

        mMultiItemRowAdapter = new MultiItemRecycleAdapter();
        mMultiItemRowAdapter.setItems(mArrListAdapterParam);
        mMultiItemListView.setAdapter(mMultiItemRowAdapter, false);

        if (mListContainer != null) {
            // Replaces any existing children, so that the container holds only the recycler list.
            mListContainer.removeAllViews();
            mListContainer.addView(mMultiItemListView.getPopulatedView());
        }
    }



    /**
     * Builds the fixed list of Welraro services shown on the home screen.
     */
    private void setListItems() {

        // Each model gets an image key, a header and a description, all set separately. So the key
        // and the header can differ, as in the fourth item, whose key is "TRAINS" and whose header
        // is "NEARBY".
        WelraroHomeListItemModel mImgFlightListItem = new WelraroHomeListItemModel();
        WelraroHomeListItemModel mImgCabsListItem = new WelraroHomeListItemModel();
        WelraroHomeListItemModel mImgRemindersListItem = new WelraroHomeListItemModel();
        WelraroHomeListItemModel mImgTrainsListItem = new WelraroHomeListItemModel();
        WelraroHomeListItemModel mImgRechargeBillsListItem = new WelraroHomeListItemModel();

        mImgFlightListItem.setImageId("FLIGHTS");
        mImgFlightListItem.setTextHeader("FLIGHTS");
        mImgFlightListItem.setTextDesc("Book Flights, Web Check-in & Check flight");

        mImgCabsListItem.setImageId("CABS");
        mImgCabsListItem.setTextHeader("CABS");
        mImgCabsListItem.setTextDesc("Book Ola And Uber around you");


        mImgRemindersListItem.setImageId("REMINDERS");
        mImgRemindersListItem.setTextHeader("REMINDERS");
        mImgRemindersListItem.setTextDesc("Set Wake Up Calls , To-Do List,Meeting");


        mImgTrainsListItem.setImageId("TRAINS");
        mImgTrainsListItem.setTextHeader("NEARBY");
        mImgTrainsListItem.setTextDesc("Search nearby ATMS, bus stops, petrol pump, beauty salon, gym, post office, night club, etc. ");


        mImgRechargeBillsListItem.setImageId("RECHARGE AND BILLS");
        mImgRechargeBillsListItem.setTextHeader("RECHARGE AND BILLS");
        mImgRechargeBillsListItem.setTextDesc("Recharge and pay bills in less than30 sec.");

        // The insertion order below is the order of the service rows on screen.
        alWelraroList=new ArrayList<WelraroHomeListItemModel>();

        alWelraroList.add(mImgFlightListItem);
        alWelraroList.add(mImgCabsListItem);
        alWelraroList.add(mImgRemindersListItem);
        alWelraroList.add(mImgTrainsListItem);
        alWelraroList.add(mImgRechargeBillsListItem);


    }

}
