/*
 * Binds a list of ReadMoreObject entries into a RecyclerView, one data-bound row each.
 * onCreateViewHolder inflates the single-item layout and wraps its binding in ReadMoreAdapterVH.
 * onBindViewHolder passes the entry, the shared click listener and a per-row GaModel into that
 * binding through setData. The label of each GaModel carries the row's one-based position and the
 * entry's text.
 */
package com.et.reader.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewReadMoreSingleItemBinding;
import com.et.reader.analytics.GaModel;
import com.et.reader.models.ReadMoreObject;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import java.util.ArrayList;
import java.util.Map;

public class StoryReadMoreAdapter extends RecyclerView.Adapter<StoryReadMoreAdapter.ReadMoreAdapterVH> {

    private ArrayList<ReadMoreObject> readMoreObjects;
    private StoryItemClickListener storyItemClickListener;
    private Map<String, String> mapGaDimension;
    private int layoutId = R.layout.view_read_more_single_item;

    public StoryReadMoreAdapter(ArrayList<ReadMoreObject> readMoreObjects, StoryItemClickListener storyItemClickListener, Map<String, String> mapGaDimension) {
        this.readMoreObjects = readMoreObjects;
        this.storyItemClickListener = storyItemClickListener;
        this.mapGaDimension = mapGaDimension;
    }

    private String getGaLabel(int position, ReadMoreObject readMoreObject) {
        // A null entry gives an empty label. Otherwise, position 2 with text "t" gives "3 - t".
        // The position is one-based so the label matches the order the reader sees.
        return readMoreObject!=null ?(position + 1) + " - " + (readMoreObject.getText()) : "";
    }

    /**
     * A fresh model is made on each bind. Only the label varies, and the constructor's dimension
     * map is attached to every model.
     */
    private GaModel getGaObj(String gaLabel) {
        GaModel gaModel = new GaModel();
        gaModel.setGaCategory("Android Articleshow Clicks");
        gaModel.setGaAction("Related More Tags \u2013 Click");
        gaModel.setGaLabel(gaLabel);
        gaModel.setGaDimension(mapGaDimension);
        return gaModel;
    };

    private void setData(ReadMoreAdapterVH holder, ReadMoreObject readMoreObject, int position) {
        ((ViewReadMoreSingleItemBinding) holder.getBinding()).setReadMoreObject(readMoreObject);
        ((ViewReadMoreSingleItemBinding) holder.getBinding()).setClickListener(storyItemClickListener);
        ((ViewReadMoreSingleItemBinding) holder.getBinding()).setGaObj(getGaObj(getGaLabel(position, readMoreObject)));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows. An empty list already yields zero through size().
        return readMoreObjects != null ? readMoreObjects.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ReadMoreAdapterVH holder, int position) {
        // This is reached only with a positive count, so readMoreObjects is non-null here.
        setData(holder, readMoreObjects.get(position), position);
    }

    @NonNull
    @Override
    public ReadMoreAdapterVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new ReadMoreAdapterVH(binding);
    }

    public class ReadMoreAdapterVH extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ReadMoreAdapterVH(ViewDataBinding binding) {
            // The root view backs the holder. The stored binding is later cast to the generated
            // single-item binding in setData.
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

}
