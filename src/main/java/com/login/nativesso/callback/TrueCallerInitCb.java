/*
 * TILInterface subtype with one argument-less notification, initCalled, plus constant
 * callbackName.
 */
package com.login.nativesso.callback;

import in.til.core.integrations.TILInterface;

public interface TrueCallerInitCb extends TILInterface {
    String callbackName = "TrueCallerInitCb";

    void initCalled();
}
