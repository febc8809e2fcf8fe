/*
 * Keeps ad views by key plus a set of keys marked as requested; isExist reads only that set. reset
 * destroys every cached Google Mobile Ads BaseAdView before emptying both stores.
 */
package com.et.reader.util;

import android.view.View;

import com.google.android.gms.ads.BaseAdView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DfpAdUtil {
    private final Map<String,View> adMap = new HashMap<>();
    private final Set<String> reqCodes = new HashSet<>();


    public DfpAdUtil(){

    }

    public View getAd(String key){
        return adMap.get(key);
    }

    public boolean isExist(String key){
        return reqCodes.contains(key);
    }

    public void putAd(String key, View adView){
        adMap.put(key,adView);
    }
    public void putReqCode(String key){
        reqCodes.add(key);
    }

    public void reset(){
        // Destroy has to come before clear, since after clearing these views can no longer be
        // reached through this object; views of other types are just dropped.
        for (Map.Entry<String, View> view : adMap.entrySet()) {
            if(view.getValue() instanceof BaseAdView){
                ((BaseAdView) view.getValue()).destroy();
            }
        }
        adMap.clear();
        reqCodes.clear();
    }

}
