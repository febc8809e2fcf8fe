/*
 * Shows one row per related company in a RecyclerView, with each row showing either its NSE or its
 * BSE quote depending on the current mode. The constructor sorts each company's first two quotes
 * into an NSE list and a BSE list by their segment. When a company has only one quote, it adds a
 * placeholder with just the company name and id to the other list. onBindViewHolder reads the
 * active list at the row position and shows the no-data state when that position is past its end.
 * refreshData switches the mode and rebinds every row.
 */
package com.et.reader.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ItemViewCompanyWidgetBinding;
import com.et.reader.analytics.GaModel;
import com.et.reader.models.CompanySensexNiftyModel;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import java.util.ArrayList;
import java.util.Map;

/**
 *  This CompanyWidgetAdapter is responsible to provide Related company to rec view.
 * */
public class CompanyWidgetAdapter extends RecyclerView.Adapter {

    /**
     * Source list whose size alone sets the row count, whichever segment is showing.
     */
    private ArrayList<CompanySensexNiftyModel.CompanySensexNiftyItem> companySensexNiftyItems;
    private ArrayList<CompanySensexNiftyModel.SensexNiftyItem> nseItemList;
    private ArrayList<CompanySensexNiftyModel.SensexNiftyItem> bseItemList;
    private StoryItemClickListener storyItemClickListener;
    private ItemViewCompanyWidgetBinding dataBinding;
    /**
     * Compared case-insensitively with viewTypeNse and viewTypeBse; a value matching neither makes
     * onBindViewHolder leave rows untouched.
     */
    private String viewType;
    private String viewTypeNse = "NSE";
    private String viewTypeBse = "BSE";
    private Map<String, String> mapGaDimension;


    /**
     * The per-segment lists are built once here, so they reflect the companies as they were at
     * construction.
     */
    public CompanyWidgetAdapter(ArrayList<CompanySensexNiftyModel.CompanySensexNiftyItem> sensexNiftyRoots,
            String viewSelected, StoryItemClickListener itemClickListener, Map<String, String>  mapGaDimension) {
        this.companySensexNiftyItems = sensexNiftyRoots;
        this.viewType = viewSelected;
        this.storyItemClickListener = itemClickListener;
        nseItemList = new ArrayList<>();
        bseItemList = new ArrayList<>();
        this.mapGaDimension = mapGaDimension;
        updateNseAndBseList();
    }

    private void updateNseAndBseList(){
        for(int i =0; i <companySensexNiftyItems.size();i++){
            // A company with a null or empty quote list adds nothing to either list, so later
            // companies' entries move up one index in both lists.
            if(companySensexNiftyItems.get(i).getSensexNiftyItems()!=null && companySensexNiftyItems.get(i).getSensexNiftyItems().size()>0) {
                String companyName = "";
                String companyID = "";
                boolean checkForSegment = false;
                // The first quote's segment picks its list, and its name and id are kept for a
                // placeholder. checkForSegment is true only when that segment is BSE.
                CompanySensexNiftyModel.SensexNiftyItem sensexNiftyItem =  companySensexNiftyItems.get(i).getSensexNiftyItems().get(0);
                if(sensexNiftyItem != null){
                    if(!TextUtils.isEmpty(sensexNiftyItem.getSegment()) && "BSE".equalsIgnoreCase(sensexNiftyItem.getSegment())){
                        bseItemList.add( sensexNiftyItem);
                        companyName = sensexNiftyItem.getCompanyName2();
                        companyID = sensexNiftyItem.getCompanyid();
                        checkForSegment = true;
                    }else if(!TextUtils.isEmpty(sensexNiftyItem.getSegment()) && "NSE".equalsIgnoreCase(sensexNiftyItem.getSegment())){
                        nseItemList.add( sensexNiftyItem);
                        companyName = sensexNiftyItem.getCompanyName2();
                        companyID = sensexNiftyItem.getCompanyid();
                        checkForSegment = false;
                    }
                }
                // A second quote is filed by its own segment, and no placeholder is made.
                if(companySensexNiftyItems.get(i).getSensexNiftyItems().size()>1){
                    CompanySensexNiftyModel.SensexNiftyItem sensexNiftyIte2 =  companySensexNiftyItems.get(i).getSensexNiftyItems().get(1);
                    if(sensexNiftyIte2 != null){
                        if(!TextUtils.isEmpty(sensexNiftyIte2.getSegment()) && "BSE".equalsIgnoreCase(sensexNiftyIte2.getSegment())){
                            bseItemList.add( sensexNiftyIte2);

                        }else if(!TextUtils.isEmpty(sensexNiftyIte2.getSegment()) && "NSE".equalsIgnoreCase(sensexNiftyIte2.getSegment())){
                           nseItemList.add( sensexNiftyIte2);
                        }
                    }
                }else {
                    //add placeholder model so the other segment also has an item
                    if(checkForSegment){
                        // The first quote was BSE, so the NSE list gets the placeholder. For
                        // example, a company with only a BSE quote puts a real item in bseItemList
                        // and a nameless-segment copy in nseItemList. setData shows that copy as
                        // no data because its segment is empty.
                        CompanySensexNiftyModel.SensexNiftyItem sensexNiftyNullItem = new CompanySensexNiftyModel.SensexNiftyItem();
                        sensexNiftyNullItem.setCompanyName2(companyName);
                        sensexNiftyNullItem.setCompanyid(companyID);
                        nseItemList.add( sensexNiftyNullItem);
                    }else{
                        // Reached when the first quote was NSE, or was null or unrecognised; in
                        // the latter case the placeholder has empty name and id.
                        CompanySensexNiftyModel.SensexNiftyItem sensexNiftyNullItem1 = new CompanySensexNiftyModel.SensexNiftyItem();
                        sensexNiftyNullItem1.setCompanyName2(companyName);
                        sensexNiftyNullItem1.setCompanyid(companyID);
                        bseItemList.add( sensexNiftyNullItem1);
                    }

                }
            }
        }

    }


    private int getLayoutId() {
        return R.layout.item_view_company_widget;
    }

    @Override
    public int getItemCount() {
        // Rows follow companies, not segment entries; setNoData covers positions beyond the active
        // list.
        return companySensexNiftyItems.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (viewTypeBse.equalsIgnoreCase(viewType)) {
            if (bseItemList != null && bseItemList.size()>0 && position < bseItemList.size()) {
                ((CompanyWidgetVH) holder).setData(bseItemList.get(position), position);
            }
            else{
                ((CompanyWidgetVH) holder).setNoData();
            }
        } else if(viewTypeNse.equalsIgnoreCase(viewType)){
            if (nseItemList != null && nseItemList.size()>0 && position < nseItemList.size()) {
                ((CompanyWidgetVH) holder).setData(nseItemList.get(position), position);
            }
            else{
                ((CompanyWidgetVH) holder).setNoData();
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Overwritten on every holder creation; each holder keeps its own binding reference.
        dataBinding = (ItemViewCompanyWidgetBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayoutId(), parent, false);
        CompanyWidgetVH mainStoryVH =
                new CompanyWidgetVH(dataBinding);
        return mainStoryVH;
    }

    /**
     * Position 0 selects NSE; any other value selects BSE.
     */
    public void refreshData(int position){
        if(position == 0){
            viewType = viewTypeNse;
        }else{
            viewType = viewTypeBse;
        }
        notifyDataSetChanged();
    }

    public class CompanyWidgetVH extends RecyclerView.ViewHolder{
        private ItemViewCompanyWidgetBinding binding;

        private CompanyWidgetVH(ViewDataBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = (ItemViewCompanyWidgetBinding) dataBinding;
        }


        /**
         * Listener and item are bound before the check. An empty segment marks a placeholder and
         * shows no data without a GA object; otherwise the label uses the position, segment and
         * name.
         */
        public void setData(CompanySensexNiftyModel.SensexNiftyItem   sensexNiftyItem, int position) {
            binding.setStoryItemClickListener(storyItemClickListener);
            binding.setSensexNiftyItem(sensexNiftyItem);
            if(sensexNiftyItem != null && TextUtils.isEmpty(sensexNiftyItem.getSegment())){
                binding.setNoData(true);
            }else{
                String label = getGaLabel(position, sensexNiftyItem.getSegment(), sensexNiftyItem.getCompanyName2());
                binding.setGaObj(getGaObj(label));
                binding.setNoData(false);
            }

        }

        public void setNoData(){
            binding.setNoData(true);
        }
    }

    private String getGaLabel(int category, String action, String actionTxt) {
        // Converts the zero-based position to one-based: position 0, segment "NSE", name "X" gives
        // "1 - NSE -  X", with two spaces before the name.
        return (category + 1) + " - " + action + " -  " + actionTxt;
    }

    private GaModel getGaObj(String label) {
        // A fresh GaModel per bind, all sharing the same dimension map.
        GaModel gaObj = new GaModel();
        gaObj.setGaCategory("Android Articleshow Clicks");
        gaObj.setGaAction("Realated Company Widget");
        gaObj.setGaLabel(label);
        gaObj.setGaDimension(mapGaDimension);
        return gaObj;
    }
}
