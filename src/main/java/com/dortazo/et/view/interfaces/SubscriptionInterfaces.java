/*
 * Four nested callback contracts: an API call that reports a status code and message or fails, a
 * deal-code dialog that returns a verified code or fails, a refresh that carries a cancellation
 * status, and a plan-page refresh.
 */
package com.dortazo.et.view.interfaces;

import com.dortazo.et.model.pojo.VerifyDealCode;

public interface SubscriptionInterfaces {

        public interface OnAPICreation {
            void onSuccess(String statusCode, String statusMsg);
            void onFail();
        }

        public interface OnDealCodeDialogClosed {
            void onDealCodeSuccess(VerifyDealCode verifyDealCode);
            void onDealCodeFailure();
        }

        public interface OnSubscriptionCancellationSuccess {
            void doRefresh(boolean cancellationStatus);

        }

        public interface OnPlanPageRefreshListener {
            void onPageRefresh();
        }


}
