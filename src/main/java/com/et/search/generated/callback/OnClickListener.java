/*
 * Forwards each click on a view to one Listener, along with the source id fixed at construction,
 * so a single listener can serve many views and tell them apart.
 */
package com.et.search.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;


    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }


    @Override
    public void onClick(android.view.View arg0) {
        mListener._internalCallbackOnClick(mSourceId, arg0);
    }

    public interface Listener {

        void _internalCallbackOnClick(int sourceId, View view);


    }
}
