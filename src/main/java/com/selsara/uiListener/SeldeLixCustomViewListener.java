package com.selsara.uiListener;

import u6.a_2;

public interface SeldeLixCustomViewListener {
    /**
     * Single callback that hands the custom view response to the implementer.
     */
    void seldeLixCustomView(a_2 customViewResponse);
}
