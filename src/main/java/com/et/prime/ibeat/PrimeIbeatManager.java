package com.et.prime.ibeat;

import android.text.TextUtils;

import com.et.reader.ibeat.IbeatHelper;

/**
 * iBeat tracking of prime screens, through the app's IbeatHelper (which does nothing while iBeat
 * is disabled).
 */
public final class PrimeIbeatManager {

    private static final PrimeIbeatManager INSTANCE = new PrimeIbeatManager();

    private PrimeIbeatManager() {
    }

    public static PrimeIbeatManager getInstance() {
        return INSTANCE;
    }

    /** Tracks a listing page: the section's web URL, or the feed URL when the section has none. */
    public void setIbeatForListItem(PrimeIbeatModel model) {
        if (model == null) {
            return;
        }
        String url = model.getListItem() != null && !TextUtils.isEmpty(model.getListItem().getUrl())
                ? model.getListItem().getUrl() : model.getApiUrl();
        if (!TextUtils.isEmpty(url)) {
            IbeatHelper.getInstance().startActivityTracker(url, IbeatHelper.IbeatContentType.ListPage);
        }
    }
}
