/*
 * Click listener for an overview item: type 0 calls onViewAllClick with the model's id and name,
 * and any other value calls onFilterClick with the name only.
 */
package unnamed;

import android.view.View;

import com.et.reader.stockreport.models.response.OverviewResponseModel;

public final class OverviewClickListener2 implements View.OnClickListener {
    public final com.et.reader.stockreport.view.listener.SRPlusHolderClickListener actions;
    public final OverviewResponseModel model;
    public final int type;

    public OverviewClickListener2(com.et.reader.stockreport.view.listener.SRPlusHolderClickListener companyActions, OverviewResponseModel overviewResponseModel, int i) {
        this.type = i;
        this.actions = companyActions;
        this.model = overviewResponseModel;
    }

    @Override
    public final void onClick(View view) {
        // The model and actions are fixed at construction, but the id and name are read at click
        // time, so changes to the model before the click are seen.
        int i = this.type;
        OverviewResponseModel overviewResponseModel = this.model;
        com.et.reader.stockreport.view.listener.SRPlusHolderClickListener companyActions = this.actions;
        switch (i) {
            case 0:
                companyActions.onViewAllClick(overviewResponseModel.getId(), overviewResponseModel.getName());
                return;
            default:
                companyActions.onFilterClick(overviewResponseModel.getName());
                return;
        }
    }
}
