/*
 * Groups the message-config load callback: success delivers MessageConfigData, failure a
 * Throwable.
 */
package com.et.prime;

import com.et.prime.model.pojo.MessageConfigData;

public interface PrimeInterfaces {

    interface OnMessageConfigListener {

        void onSuccess(MessageConfigData messageConfigData);

        void onFailure(Throwable throwable);
    }
}
