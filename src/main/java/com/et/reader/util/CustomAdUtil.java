/*
 * Caches ad views by string key and separately records keys for which a request was noted; the two
 * stores are independent, so isExist answers only from putReqCode, never from putAd.
 */
package com.et.reader.util;

import android.view.View;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CustomAdUtil {
    private Map<String,View> adMap = new HashMap<>();
    private Set<String> reqCodes = new HashSet<>();


    public CustomAdUtil(){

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
        adMap.clear();
        reqCodes.clear();
    }

}
