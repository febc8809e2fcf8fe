/*
 * Click handler for a paywall video blocker bottom sheet, whose behaviour is chosen by the action
 * code given at construction; depending on that code it may pass the sheet's blocker data to the
 * sheet's listener and then dismiss the sheet.
 */
package unnamed;

import android.view.View;

import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.views.fragments.PaywallVideoBlockerBottomSheet;

public final class PaywallSheetClickListener implements View.OnClickListener {
  
  @Override
  public void onClick(View v32) {
    // Action 0 reports onBlockerShown when data and listener exist and always dismisses; 1 only
    // dismisses; any other value reports onBlockerClicked and dismisses only when blocker data is
    // non-null, so with null data the sheet stays open.
    switch (action) {
    case 0: {
      DynamicBlockerData dynamicBlockerModel = paywallSheet.getBlockerData();
      if (dynamicBlockerModel != null) {
        PaywallVideoBlockerBottomSheet.PaywallVideoListener listener = paywallSheet.getListener();
        if (listener != null) {
          listener.onBlockerShown(dynamicBlockerModel);
        }
      }
      
      paywallSheet.dismiss();
      break; }
    case 1: {
      paywallSheet.dismiss();
      break; }
    default: {
      DynamicBlockerData dynamicBlockerModel = paywallSheet.getBlockerData();
      if (dynamicBlockerModel != null) {
        PaywallVideoBlockerBottomSheet.PaywallVideoListener listener = paywallSheet.getListener();
        if (listener != null)
          listener.onBlockerClicked(dynamicBlockerModel);

        paywallSheet.dismiss();
      }
    }} 
  }
  
  public final PaywallVideoBlockerBottomSheet paywallSheet;
  public final int action;
  
  public PaywallSheetClickListener(PaywallVideoBlockerBottomSheet paywallSheet, int action) {
    super();
    this.paywallSheet = paywallSheet;
    this.action = action;
  }
}
