/*
 * Shows a single-column recycler list of city names inside the inflated city_list_view layout.
 * initView runs the steps in order: it stores the selection callback and dialog, fills alCityObj
 * from WelraroManager, and wraps the list in one RecycleItem drawn by a WelraroCityListItemView.
 * It then swaps the adapter's populated view into the container. Each row view gets the callback
 * and dialog, so choosing a city goes back to the caller through them.
 */
package com.et.reader.views;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.et.reader.activities.R;
import com.et.reader.manager.WelraroManager;
import com.et.reader.models.CityModel;
import com.et.reader.views.item.WelraroCityListItemView;
import com.obbenor.recyclerview.MultiItemRecycleAdapter;
import com.obbenor.recyclerview.MultiItemRecycleView;
import com.obbenor.recyclerview.RecycleItem;

import java.util.ArrayList;

/**
 * Shows the list of Welraro cities for the user to pick from.
 */
public class WelraroCityListView extends BaseView {

    private int mLayoutId = R.layout.city_list_view;
    private MultiItemRecycleView mMultiItemListView;
    private ViewGroup mListContainer = null;
    private ArrayList<RecycleItem> mArrListAdapterParam;
    private RecycleItem mAdapterParam;
    private MultiItemRecycleAdapter mMultiItemRowAdapter;
    private Context mContext;
    private FragmentManager mFragmentManager;

    WelraroManager.OnCitySelected mOnCitySelected;
    private AlertDialog alertDialog;
    /**
     * Never cleared, so each initView call appends the city names again after those already held.
     */
    ArrayList<CityModel> alCityObj=new ArrayList<CityModel>();
    View mView;
    public WelraroCityListView(Context context, FragmentManager fragmentManager) {
        super(context);
        this.mContext = context;
        this.mFragmentManager = fragmentManager;
    }

    /**
     * The callback and dialog must be stored before prepareAdapterParamsForWelraroCityListItem,
     * which hands them to the row view.
     */
    public View initView(WelraroManager.OnCitySelected onCitySelected, AlertDialog alertDialog) {
        this.mOnCitySelected=onCitySelected;
        this.alertDialog=alertDialog;


        mView = mInflater.inflate(mLayoutId, this, true);
        mListContainer = (LinearLayout) mView.findViewById(R.id.city_list_parent);
        mMultiItemListView = new MultiItemRecycleView(mContext);
        mArrListAdapterParam = new ArrayList<RecycleItem>();
        // setListItems has to run first, because the next step adds no RecycleItem while alCityObj
        // is empty.
        setListItems();
        prepareAdapterParamsForWelraroCityListItem();
        initMultiListAdapter();
        return mView;

    }

    private void prepareAdapterParamsForWelraroCityListItem() {

        WelraroCityListItemView view = new WelraroCityListItemView(mContext, mOnCitySelected, alertDialog);
        Log.d("welraro","citylist size--->"+alCityObj.size());
        // With no cities, nothing is added and the adapter receives an empty item list, so the
        // list shows no rows.
        if (alCityObj != null && alCityObj.size() > 0) {
            mAdapterParam = new RecycleItem(alCityObj, view);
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
        mMultiItemListView.setAdapter(mMultiItemRowAdapter, true);

        if (mListContainer != null) {
            // Clears whatever the layout already placed in the container, so that only the
            // recycler list is shown.
            mListContainer.removeAllViews();
            mListContainer.addView(mMultiItemListView.getPopulatedView());
        }
    }



    /**
     * Fills the list with the city names supplied by WelraroManager.
     */
    private void setListItems() {
        // Each name becomes one CityModel with only its name set, in array order, so ["A", "B"]
        // yields two rows, A then B.
        String[] citNames = WelraroManager.getInstance().getWelraroCityList(mContext);
        for (int i=0; i<citNames.length; i++) {

            CityModel cityObj = new CityModel();
            cityObj.setCityName(citNames[i]);
            alCityObj.add(cityObj);
        }
    }

}
