/*
 * Draws the header of the commodity watch list, which holds a PeriodCompoundButton that switches
 * between the statistics named in the stats_array resource. The current choice is kept in the
 * CommodityView passed to the constructor. Each bind copies that choice into the button group. A
 * tap that picks a different index goes to OnStatsChangedListener with the index and the
 * lowercased stat name.
 */
package com.et.reader.views.item.market;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.views.CommodityView;
import com.et.reader.views.PeriodCompoundButton;
import com.et.reader.views.item.BaseItemView;
import com.et.reader.views.item.BaseViewHolder;

public class CommodityWatchHeaderItemView extends BaseItemView {

    private int mLayoutId = R.layout.view_commodity_watch_item_header;
    private ThisViewHolder mViewHolder;

    private OnStatsChangedListener mOnStatsChangedListener;
    private CommodityView commodityView;

    /**
     * Reports only when a listener is set and the tapped index differs from the one CommodityView
     * holds, so re-selecting the current stat reports nothing. For index 1 the name passed is
     * stats_array[1] lowercased.
     */
    private PeriodCompoundButton.OnCheckChangedListener changedListener = new PeriodCompoundButton.OnCheckChangedListener() {
        @Override
        public void onCheckChanged(int index) {
            if (mOnStatsChangedListener != null) {
                if (commodityView.getWatchItemSelectedIndex() != index) {
                    mOnStatsChangedListener.onStatsChanged(index, getResources().getStringArray(R.array.stats_array)[index].toLowerCase());
                }
            }
        }
    };

    /**
     * topViewIndex is kept as commodityView, and both check changes and binds dereference it, so
     * it must be non-null.
     */
    public CommodityWatchHeaderItemView(Context context, CommodityView topViewIndex) {
        super(context);
        this.commodityView = topViewIndex;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CustomViewHolder viewHolder = (CustomViewHolder) getViewHolder(mLayoutId, parent);
        ThisViewHolder holder = new ThisViewHolder(viewHolder.itemView);
        viewHolder.itemView.setTag(R.id.view_index_header_item, holder);
        return viewHolder;
    }

    @Override
    public View onGetViewCalled(final RecyclerView.Adapter adapter, View view, ViewGroup parent, Object objectData,
                                Boolean eventStopScrolled) {
        if (view == null) {
            view = super.getNewView(mLayoutId, parent);
        }

        mViewHolder = (ThisViewHolder) view.getTag(R.id.view_index_header_item);

        Object businessObject = objectData;
        super.getPopulatedView(view, parent, (BusinessObject) businessObject);
        view.setTag(businessObject);

        // The selection comes from CommodityView rather than from the button, so a recycled header
        // shows the stat chosen now. selectedId has to be set before updateSelection reads it.
        mViewHolder.statsGroup.selectedId = commodityView.getWatchItemSelectedIndex();
        mViewHolder.statsGroup.updateSelection();
        return view;
    }

    public void setOnStatsChangedListener(OnStatsChangedListener onStatsChangedListener) {
        this.mOnStatsChangedListener = onStatsChangedListener;
    }

    public class ThisViewHolder extends BaseViewHolder {

        PeriodCompoundButton statsGroup;

        /**
         * The shared changedListener is attached once per holder, when the holder is created.
         */
        public ThisViewHolder(View view) {
            statsGroup = view.findViewById(R.id.stats_group);
            statsGroup.setOnCheckChangedListener(changedListener);
        }
    }

    public interface OnStatsChangedListener {
        void onStatsChanged(int index, String statName);
    }

}
