/*
 * Handles taps on corporate-action search rows. Each click reads the row's SearchResultModel from
 * the clicked view's tag and marks its position as selected in the adapter. It then forwards the
 * model's action, that position and this listener's own model to the adapter's board fragment, if
 * one is attached. An actionType of 0 also logs an analytics event first; every other value runs
 * the same steps without tracking.
 */
package unnamed;

import android.view.View;

import com.et.reader.corporateaction.model.SearchResultModel;
import com.et.reader.models.GADimensions;

import java.util.Map;

public final class SearchResultClickListener implements View.OnClickListener {
  /**
   * Set at construction. Only 0 behaves differently; 1 to 4 and any other value act alike.
   */
  public final int actionType;
  public final SearchResultModel model;
  public final CorporateActionAdapter callbacks;

  public SearchResultClickListener(CorporateActionAdapter callbacks, SearchResultModel searchResultModel, int action) {
    this.actionType = action;
    this.callbacks = callbacks;
    this.model = searchResultModel;
  }

  @Override
  public final void onClick(View widget) {
    SearchResultModel model;
    switch (this.actionType) {
      case 0:
        CorporateActionAdapter callbacks = this.callbacks;
        SearchResultModel item = this.model;
        // Precondition: the clicked view's tag must be a SearchResultModel. Any other tag throws
        // ClassCastException, and a null tag throws NullPointerException at getPosition.
        Object data = widget.getTag();
        model = (SearchResultModel) data;
        // Position and action come from the tag, but the item passed on is this listener's own
        // model, and the two need not be the same object.
        int itemPosition = model.getPosition();
        AnalyticsTracker2 instance = AnalyticsTracker2.getInstance();
        String valueOf = String.valueOf(model.getCompanyName());
        GADimensions companion = GADimensions.INSTANCE;
        String valueOf2 = String.valueOf(model.getCompanyId());
        // The dimensions carry the tagged company's id under the fixed "AGM/EGM" category, and the
        // event label is its company name. String.valueOf turns a null name or id into the text
        // "null".
        Map<String, String> dimensions = companion.getCorporateActionGaDimension("AGM/EGM", "", valueOf2, "");
        instance.track("AOS Corp-Actions Clicks", "Add to watchlist-Click", valueOf, dimensions, AnalyticsTarget.GA_SELDELIX);
        // The selection is set first and changes even when no listener is attached.
        callbacks.setSelectedPosition(itemPosition);
        CorporateActionsBoardFragment listener = callbacks.listener;
        // With no fragment attached, the click only changes the selection.
        if (listener != null) {
          listener.onItemAction(model.getAction(), itemPosition, item);
          return;
        }
        return;
      // Cases 1 to 4 repeat case 0 without the analytics call.
      case 1:
        CorporateActionAdapter callbacks2 = this.callbacks;
        SearchResultModel item2 = this.model;
        Object data2 = widget.getTag();
        model = (SearchResultModel) data2;
        int itemPosition2 = model.getPosition();
        callbacks2.setSelectedPosition(itemPosition2);
        CorporateActionsBoardFragment listener2 = callbacks2.listener;
        if (listener2 != null) {
          listener2.onItemAction(model.getAction(), itemPosition2, item2);
          return;
        }
        return;
      case 2:
        CorporateActionAdapter callbacks3 = this.callbacks;
        SearchResultModel item3 = this.model;
        Object data3 = widget.getTag();
        model = (SearchResultModel) data3;
        int itemPosition3 = model.getPosition();
        callbacks3.setSelectedPosition(itemPosition3);
        CorporateActionsBoardFragment listener3 = callbacks3.listener;
        if (listener3 != null) {
          listener3.onItemAction(model.getAction(), itemPosition3, item3);
          return;
        }
        return;
      case 3:
        CorporateActionAdapter callbacks4 = this.callbacks;
        SearchResultModel item4 = this.model;
        Object data4 = widget.getTag();
        model = (SearchResultModel) data4;
        int itemPosition4 = model.getPosition();
        callbacks4.setSelectedPosition(itemPosition4);
        CorporateActionsBoardFragment listener4 = callbacks4.listener;
        if (listener4 != null) {
          listener4.onItemAction(model.getAction(), itemPosition4, item4);
          return;
        }
        return;
      case 4:
        CorporateActionAdapter callbacks5 = this.callbacks;
        SearchResultModel item5 = this.model;
        Object data5 = widget.getTag();
        model = (SearchResultModel) data5;
        int itemPosition5 = model.getPosition();
        callbacks5.setSelectedPosition(itemPosition5);
        CorporateActionsBoardFragment listener5 = callbacks5.listener;
        if (listener5 != null) {
          listener5.onItemAction(model.getAction(), itemPosition5, item5);
          return;
        }
        return;
      // Unknown action types fall back to the same untracked path as 1 to 4.
      default:
        CorporateActionAdapter callbacks6 = this.callbacks;
        SearchResultModel item6 = this.model;
        Object data6 = widget.getTag();
        model = (SearchResultModel) data6;
        int itemPosition6 = model.getPosition();
        callbacks6.setSelectedPosition(itemPosition6);
        CorporateActionsBoardFragment listener6 = callbacks6.listener;
        if (listener6 != null) {
          listener6.onItemAction(model.getAction(), itemPosition6, item6);
          return;
        }
        return;
    }
  }
}
