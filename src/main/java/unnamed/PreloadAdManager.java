/*
 * Keeps preloaded ads per ad unit and format in two maps. preloadedAds holds ads for keys in the
 * latest config list, and expiredAds holds replaced or dropped ads that still have queued ads.
 * preloadAds first calls selectNewAds to reconcile both maps, then builds an ad for each new
 * config and starts its load on that ad's executor. pollAd and isAdReady look in preloadedAds
 * first and fall back to expiredAds, so ads left in an old entry can still be served. The public
 * methods lock the manager, and each ad's queue is touched under that ad's own lock.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;

import android.util.Log;
import com.google.android.gms.common.util.DefaultClock;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzcf;
import com.google.android.gms.ads.internal.client.zzft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/**
 * PreloadAdManager
 * Manages a concurrent cache of PreloadedAd instances keyed by ad unit ID + format.
 * Supports preloading from a list of zzft configs, polling loaded ads,
 * and ready checks. Replaced or dropped ads are moved to a secondary cache
 * before eviction.
 */
public final class PreloadAdManager {
    public final AdSessionFactory adSessionFactory;
    /**
     * Keyed by cacheKey(unit, format); each value is the PreloadedAd built for the current config
     * of that key.
     */
    public final ConcurrentHashMap preloadedAds = new ConcurrentHashMap();
    /**
     * Holds ads taken out of preloadedAds; selectNewAds drops an entry once its queue is empty
     * after pruning.
     */
    public final ConcurrentHashMap expiredAds = new ConcurrentHashMap();
    public final AdEventLogger eventLogger;
    public final Clock clock;

    public PreloadAdManager(AdSessionFactory adSessionFactory, AdEventLogger eventLogger, Clock clock) {
        this.adSessionFactory = adSessionFactory;
        this.eventLogger = eventLogger;
        this.clock = clock;
    }

    /**
     * A config is skipped without caching when its format int maps to no AdFormat or the factory
     * returns null. The load task is submitted under the ad's lock before the ad goes into the
     * map.
     */
    public final void preloadAds(List adConfigs, zzcf requestConfig) {
        synchronized (this) {
            ArrayList newAds = selectNewAds(adConfigs);
            for (zzft adConfig : (ArrayList<zzft>) newAds) {
                String adManagerKey = adConfig.zza;
                int adFormatInt = adConfig.zzb;
                AdFormat adFormat = AdFormat.getAdFormat(adFormatInt);
                PreloadedAd preloadedAd = this.adSessionFactory.create(adConfig, requestConfig);
                if (adFormat != null && preloadedAd != null) {
                    String cacheKey = cacheKey(adManagerKey, adFormat);
                    synchronized (this) {
                        synchronized (preloadedAd) {
                            AdRequestTask task = new AdRequestTask(preloadedAd, 0);
                            preloadedAd.executor.submit(task);
                        }
                        this.preloadedAds.put(cacheKey, preloadedAd);
                    }
                }
            }
        }
    }

    /**
     * Reconciles the new ad configs against the existing preloaded ads cache,
     * moving stale entries to expiredAds and returning the list of configs
     * that have no cached ad yet. Expired ads with nothing left are dropped.
     */
    public final synchronized ArrayList selectNewAds(List newAdConfigs) {
        // First pass: every listed key is marked active, and a cached ad whose stored config is
        // not equal to the new one moves to expiredAds. Only keys with no cached ad at the moment
        // of the check are returned, so a replaced config is returned on a later call that finds
        // its key empty.
        HashSet activeKeys = new HashSet();
        ArrayList newConfigs = new ArrayList();
        for (zzft config : (List<zzft>) newAdConfigs) {
            String adManagerKey = config.zza;
            AdFormat adFormat = AdFormat.getAdFormat(config.zzb);
            String cacheKey = cacheKey(adManagerKey, adFormat);
            activeKeys.add(cacheKey);
            PreloadedAd preloadedAd = (PreloadedAd) this.preloadedAds.get(cacheKey);
            if (preloadedAd != null) {
                zzft cachedConfig = preloadedAd.config;
                boolean sameConfig = cachedConfig.equals(config);
                if (!sameConfig) {
                    this.expiredAds.put(cacheKey, preloadedAd);
                    this.preloadedAds.remove(cacheKey);
                }
            } else {
                newConfigs.add(config);
            }
        }
        // Second pass: cached keys missing from the new list move to expiredAds. They are removed
        // through the iterator while the map is being walked.
        Iterator entryIter = this.preloadedAds.entrySet().iterator();
        while (entryIter.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIter.next();
            String storedKey = (String) entry.getKey();
            if (!activeKeys.contains(storedKey)) {
                String key = (String) entry.getKey();
                this.expiredAds.put(key, (PreloadedAd) entry.getValue());
                entryIter.remove();
            }
        }
        // Third pass: each expired ad is stopped by clearing active and scheduled, then pruned
        // with removeExpiredAds, and dropped once its queue is empty. For example, an old ad still
        // holding two valid ads stays until both are polled or expire.
        Iterator expiredIter = this.expiredAds.entrySet().iterator();
        while (expiredIter.hasNext()) {
            Map.Entry entry = (Map.Entry) expiredIter.next();
            PreloadedAd preloadedAd = (PreloadedAd) entry.getValue();
            preloadedAd.active.set(false);
            preloadedAd.scheduled.set(false);
            synchronized (preloadedAd) {
                preloadedAd.removeExpiredAds();
                boolean empty = preloadedAd.adQueue.isEmpty();
                boolean hasAds = !empty;
                if (!hasAds) {
                    expiredIter.remove();
                }
            }
        }
        return newConfigs;
    }

    /**
     * Returns empty when neither map has the key, when poll gives null, or when the polled object
     * is not a cls. The cast runs inside Optional.map, so its ClassCastException reaches the catch
     * below.
     */
    public final synchronized Optional pollAd(Class cls, String str, AdFormat adFormat) {
        String cacheKey = cacheKey(str, adFormat);
        ConcurrentHashMap preloaded = this.preloadedAds;
        boolean inPreloaded = preloaded.containsKey(cacheKey);
        if (!inPreloaded) {
            ConcurrentHashMap expired = this.expiredAds;
            boolean inExpired = expired.containsKey(cacheKey);
            if (!inExpired) {
                return Optional.empty();
            }
        }
        PreloadedAd preloadedAd = (PreloadedAd) this.preloadedAds.get(cacheKey);
        if (preloadedAd == null) {
            preloadedAd = (PreloadedAd) this.expiredAds.get(cacheKey);
            if (preloadedAd == null) {
                return Optional.empty();
            }
        }
        try {
            Object ad = preloadedAd.poll();
            Optional optional = Optional.ofNullable(ad);
            Optional map = optional.map(value -> cls.cast(value));
            return map;
        } catch (ClassCastException e) {
            Log.e("Ads", "PreloadAdManager.pollAd", e);
            String message = "Unable to cast ad to the requested type:".concat(cls.getName());
            android.util.Log.e("Ads", message, e);
            return Optional.empty();
        }
    }

    public final synchronized boolean isAdReady(String str, AdFormat adFormat) {
        DefaultClock systemClock = (DefaultClock) this.clock;
        systemClock.getClass();
        // This time is taken before the lookup and is passed to the logger as the request time.
        long adReadyRequestTimeMillis = System.currentTimeMillis();
        String cacheKey = cacheKey(str, adFormat);
        ConcurrentHashMap preloaded = this.preloadedAds;
        boolean containsKey = preloaded.containsKey(cacheKey);
        if (!containsKey) {
            ConcurrentHashMap expired = this.expiredAds;
            boolean inExpired = expired.containsKey(cacheKey);
            if (!inExpired) {
                return false;
            }
        }
        PreloadedAd preloadedAd = (PreloadedAd) this.preloadedAds.get(cacheKey);
        if (preloadedAd == null) {
            preloadedAd = (PreloadedAd) this.expiredAds.get(cacheKey);
        }
        boolean ready = false;
        // Ready means the queue is non-empty after removeExpiredAds prunes it, so a ready check
        // can also shrink the queue.
        if (preloadedAd != null) {
            synchronized (preloadedAd) {
                preloadedAd.removeExpiredAds();
                boolean empty = preloadedAd.adQueue.isEmpty();
                boolean hasAds = !empty;
                if (true == hasAds) {
                    ready = true;
                }
            }
        }
        // When the logAdReadyChecks flag is on, every check is logged: a ready one with a second
        // timestamp, and a failed one with an empty Optional.
        TypedFlag key = AdConfigKeys.logAdReadyChecks;
        boolean logReadyChecks = (Boolean) AdConfigKeys.get(key);
        if (logReadyChecks) {
            if (ready) {
                DefaultClock systemClock2 = (DefaultClock) this.clock;
                systemClock2.getClass();
                long readyTimeMillis = System.currentTimeMillis();
                Optional readyTime = Optional.of(Long.valueOf(readyTimeMillis));
                AdEventLogger adEventLogger = this.eventLogger;
                adEventLogger.logReadyCheck(adFormat, adReadyRequestTimeMillis, readyTime);
            } else {
                Optional noReadyTime = Optional.empty();
                AdEventLogger adEventLogger2 = this.eventLogger;
                adEventLogger2.logReadyCheck(adFormat, adReadyRequestTimeMillis, noReadyTime);
            }
        }
        return ready;
    }

    /**
     * Builds the key from the unit string, "#" and the format name, with "NULL" when there is no
     * format. For example, ("unit", BANNER) keys as "unit#BANNER", so each format of one unit gets
     * its own entry.
     */
    public static String cacheKey(String str, AdFormat adFormat) {
        String adFormatName;
        if (adFormat != null) {
            adFormatName = adFormat.name();
        } else {
            adFormatName = "NULL";
        }
        return StringHelpers.concat(str, "#", adFormatName);
    }

}
