/*
 * Keeps the last seen value string per key for nine instrument types, each in its own LruCache of
 * 50 entries. Callers can then show a red or green change animation. getInstance() creates the
 * singleton and all caches together on its first call. getValue and putValue pick the cache by
 * Type, and getAnimationDrawable compares the cached value with the new one before storing the new
 * one. The caches are static and shared across the app.
 */
package com.et.reader.manager;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;

import android.util.LruCache;
import com.et.reader.activities.R;

public class LRUCacheManager {

    /**
     * These are raw LruCache instances whose values are Strings cast on read. They are created
     * only in getInstance(), so they are null until it has run.
     */
    private static LruCache lruCacheStocks;
    private static LruCache lruCacheIndices;
    private static LruCache lruCacheIndustry;
    private static LruCache lruCacheSector;
    private static LruCache lruCacheCommodities;
    private static LruCache lruCacheCurrencyPairs;
    private static LruCache lruCacheETF;
    private static LruCache lruCacheMutualFund;
    private static LruCache lruCacheBond;
    private static LRUCacheManager lruCacheManager;

    private LRUCacheManager() {}

    /**
     * The caches are created inside the null check, so they exist exactly when the singleton does.
     * sizeOf is not overridden, so 50 is an entry count, and the least recently used key is
     * dropped when a 51st is added.
     */
    public static LRUCacheManager getInstance(){
        if(lruCacheManager ==null){
            lruCacheManager = new LRUCacheManager();
            lruCacheStocks = new LruCache(50);
            lruCacheIndices = new LruCache(50);
            lruCacheCommodities = new LruCache(50);
            lruCacheCurrencyPairs = new LruCache(50);
            lruCacheETF = new LruCache(50);
            lruCacheMutualFund = new LruCache(50);
            lruCacheBond = new LruCache(50);
            lruCacheSector = new LruCache(50);
            lruCacheIndustry = new LruCache(50);
        }

        return lruCacheManager;
    }

    private String getStockValue(String key){
       return (String) lruCacheStocks.get(key);
    }
    private String getIndicesValue(String key){
        return (String) lruCacheIndices.get(key);
    }
    private String getCommodityValue(String key){
        return (String) lruCacheCommodities.get(key);
    }

    private String getCurrencyPairValue(String key){
        return (String) lruCacheCurrencyPairs.get(key);
    }

    private String getETFValue(String key){
        return (String) lruCacheETF.get(key);
    }

    private String getMutualFundValue(String key){
        return (String) lruCacheMutualFund.get(key);
    }

    private String getBondValue(String key){
        return (String) lruCacheBond.get(key);
    }

    private String getSectorValue(String key){
        return (String) lruCacheSector.get(key);
    }

    private String getIndustryValue(String key){
        return (String) lruCacheIndustry.get(key);
    }

    private void putStockValue(String key,String value){
        lruCacheStocks.put(key,value);
    }

    private void putIndicesValue(String key,String value){
        lruCacheIndices.put(key,value);
    }

    private void putCommodityValue(String key,String value){
        lruCacheCommodities.put(key,value);
    }

    private void putCurrencyPairValue(String key,String value){
        lruCacheCurrencyPairs.put(key,value);
    }

    private void putETFValue(String key,String value){
        lruCacheETF.put(key,value);
    }

    private void putMutualFundValue(String key,String value){
        lruCacheMutualFund.put(key,value);
    }

    private void putBondValue(String key,String value){
        lruCacheBond.put(key,value);
    }

    private void putSectorValue(String key,String value){
        lruCacheSector.put(key,value);
    }

    private void putIndustryValue(String key,String value){
        lruCacheIndustry.put(key,value);
    }

    /**
     * Empties only the stock, indices, commodity and currency-pair caches. ETF, mutual fund, bond,
     * sector and industry entries survive, so their next update still compares against the old
     * value.
     */
    public void clearLRUCache(){
        lruCacheStocks.evictAll();
        lruCacheIndices.evictAll();
        lruCacheCommodities.evictAll();
        lruCacheCurrencyPairs.evictAll();
    }

    /**
     * Returns red_change when the value fell, green_change when it rose, and null when it is
     * unchanged or nothing is cached; for example, cached "101.5" followed by "100" gives red.
     * Values must parse as floats: a non-numeric string throws NumberFormatException, and a null
     * newValue with a cached old value throws NullPointerException. Either failure happens before
     * the store.
     */
    public AnimationDrawable getAnimationDrawable(Context context, String key, String newValue, LRUCacheManager.Type type){
        AnimationDrawable animationDrawable = null;
        String oldValue = getValue(key,newValue,type);
        if(!TextUtils.isEmpty(oldValue)){
            if(Float.parseFloat(oldValue) > Float.parseFloat(newValue)){
                animationDrawable = (AnimationDrawable) context.getResources().getDrawable(R.drawable.red_change);
            }else if(Float.parseFloat(oldValue) < Float.parseFloat(newValue)) {
                animationDrawable = (AnimationDrawable) context.getResources().getDrawable(R.drawable.green_change);
            }else{
                animationDrawable = null;
            }
        }
        // Storing after the comparison makes the next call compare against this value.
        putValue(key,newValue,type);

        return animationDrawable;
    }

    /**
     * Returns null for an empty key, a null type, or a key that is not in that type's cache.
     */
    public String getValue(String key,String value, LRUCacheManager.Type type){
        if(!TextUtils.isEmpty(key) && type!=null){
            switch (type){
                case STOCK:
                    return getStockValue(key);
                case INDICES:
                    return getIndicesValue(key);
                case COMMODITY:
                    return getCommodityValue(key);
                case CURRENCY_PAIR:
                    return getCurrencyPairValue(key);
                case ETF:
                    return getETFValue(key);
                case MUTUAL_FUND:
                    return getMutualFundValue(key);
                case BOND:
                    return getBondValue(key);
                case SECTOR:
                    return getSectorValue(key);
                case INDUSTRY:
                    return getIndustryValue(key);
            }
        }
        return null;
    }

    /**
     * Does nothing for an empty key or a null type. A null value makes LruCache.put throw
     * NullPointerException.
     */
    public void putValue(String key,String value, LRUCacheManager.Type type){
        if(!TextUtils.isEmpty(key) && type!=null){
            switch (type){
                case STOCK:
                    putStockValue(key,value);
                    break;
                case INDICES:
                    putIndicesValue(key,value);
                    break;
                case COMMODITY:
                    putCommodityValue(key,value);
                    break;
                case CURRENCY_PAIR:
                    putCurrencyPairValue(key,value);
                    break;
                case ETF:
                    putETFValue(key,value);
                    break;
                case MUTUAL_FUND:
                    putMutualFundValue(key,value);
                    break;
                case BOND:
                    putBondValue(key,value);
                    break;
                case SECTOR:
                    putSectorValue(key,value);
                    break;
                case INDUSTRY:
                    putIndustryValue(key,value);
                    break;
            }
        }
    }

    /**
     * Selects which of the nine caches getValue and putValue use.
     */
    public enum Type{STOCK,INDICES,COMMODITY,CURRENCY_PAIR,ETF,MUTUAL_FUND,BOND,SECTOR,INDUSTRY}
}
