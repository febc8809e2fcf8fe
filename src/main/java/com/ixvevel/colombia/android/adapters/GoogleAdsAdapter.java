/*
 * Entry point for GAM loads: it keeps each live GAMRequest grouped by its ColombiaAdManager so all
 * of a manager's pending loads can be torn down together. requestGAM creates a request with this
 * adapter as its removal listener, starts it, and files it under the item's manager. A request
 * drops itself from its set when it settles, and clear(manager) releases whatever remains and
 * removes the group. The map is created on first use.
 */
package com.ixvevel.colombia.android.adapters;

import android.os.Handler;
import android.os.Looper;

import com.ixvevel.colombia.android.service.AdListener;
import com.ixvevel.colombia.android.service.AdRequestResponse;
import com.ixvevel.colombia.android.service.AdSize;
import com.ixvevel.colombia.android.service.BaseAdRequest;
import com.ixvevel.colombia.android.service.ColombiaAdManager;
import com.ixvevel.colombia.android.service.ColombiaAdRequest;
import com.ixvevel.colombia.android.service.ItemResponse;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class GoogleAdsAdapter extends FieldHasher implements RemoveGAMRequestListener {

	/**
	 * Null until the first request is filed, and each set holds requests compared by identity.
	 */
	private Map<ColombiaAdManager,Set<GAMRequest>> gamRequestList;
	public GoogleAdsAdapter() {
	}
	
	private void addRequestToList(ColombiaAdManager adManager,GAMRequest request){
		try {
		    if(gamRequestList == null){
                gamRequestList = new HashMap<>();
            }
			// The first request for a manager creates its set, and later requests are added to the
			// existing set.
			if(gamRequestList.get(adManager) == null){
				Set<GAMRequest> set = new HashSet<>();
				set.add(request);
				gamRequestList.put(adManager, set);
			}else{
				Set<GAMRequest> set = gamRequestList.get(adManager);
				if(set!=null){
					set.add(request);
					gamRequestList.put(adManager, set);
				}
			}
		} catch (Exception e) {e.getMessage();}
		
	}
	
	/**
	 * If ad load failed call this method
	 */
	private void onItemFailedOnMainThread(final BaseAdRequest adRequest, final ItemResponse item, final String msg) {
		// The listener is read before posting, so the runnable uses the one set at call time.
		final AdListener l = item.getAdListener();

		// The runnable runs on the main looper, and a Throwable thrown by the listener is
		// swallowed.
		Handler h = new Handler(Looper.getMainLooper());
		h.post(new Runnable() {
			public void run() {
				try
				{
					if (l != null) {
						l.onItemRequestFailed((ColombiaAdRequest) adRequest, item, new Exception(msg));
					}
				}
				catch(Throwable t)
				{
				}
			}
		});
	}

	/**
	 * If ad loaded successfully call this method
	 */
	private void onItemLoadedOnMainThread(final BaseAdRequest adRequest, final ItemResponse item) {
		final AdListener l = item.getAdListener();

		Handler h = new Handler(Looper.getMainLooper());
		h.post(new Runnable() {
			public void run() {
				try
				{
					if (l != null) {
						l.onItemLoaded((ColombiaAdRequest) adRequest, item);
					}
				}
				catch(Throwable t)
				{
				}
			}
		});
	}

	@Override
	public void clear(ColombiaAdManager adManager) {
		try {
			if(gamRequestList == null){
				return;
			}
			Set<GAMRequest> set = gamRequestList.get(adManager);
			if(set!=null){
				// GAMRequest.clear does not call back into removeRequest, so the set is not
				// modified while it is iterated.
				for(GAMRequest gamRequest : set){
					gamRequest.clear();
				}
			}
			// The whole group is dropped, including requests that were only cleared above.
			gamRequestList.remove(adManager);
			
		} catch (Exception e) {e.getMessage();}
		
	}
	
	@Override
	public void removeRequest(ColombiaAdManager adManager,GAMRequest gamRequest) {
		try {
			if(gamRequestList != null){
				Set<GAMRequest> set = gamRequestList.get(adManager);
				if(set!=null){
					// Only the set entry is removed, and an emptied set stays in the map until
					// clear is called for that manager.
					set.remove(gamRequest);
				}
			}
			
		} catch (Exception e) {e.getMessage();}
	}

    /**
     * Access GAM Api for native and banner ad
     */
    @Override
    public void requestGAM(final BaseAdRequest adRequest, final ItemResponse item, final AdRequestResponse.ItemRequestCallback callback, final String googlePlacementId, AdSize[] manualSizes) {
        GAMRequest gamRequest = new GAMRequest(this);
        // The request is started before it is filed, so one that fails at once is still added.
        gamRequest.requestGAM(adRequest, item, callback, googlePlacementId, manualSizes);
		// Requests for items without a manager are never tracked, so clear cannot reach them.
		if(item.getAdManager()!=null)
        addRequestToList(item.getAdManager(),gamRequest);
    }

}
