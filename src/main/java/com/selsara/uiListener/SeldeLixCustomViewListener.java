/*
 * Callback that hands a custom view response over as an untyped Object.
 */
package com.selsara.uiListener;

public interface SeldeLixCustomViewListener {
    void seldeLixCustomView(Object customViewResponse);
}
