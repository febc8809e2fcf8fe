/*
 * Callback that receives a subscription detail fragment for the implementer to show.
 */
package com.et.prime;

import com.et.prime.view.fragment.details.MySubscriptionDetailFragment;

public interface ISubscriptionSettingCallback {
    void onShowSubscriptionDetailsFrag(MySubscriptionDetailFragment fragment);
}
