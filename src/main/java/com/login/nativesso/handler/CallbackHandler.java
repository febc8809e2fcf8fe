/*
 * Keeps pending callbacks in one process-wide concurrent map keyed by string names. Listeners look
 * a callback up by its key when a reply arrives and clear it once the outcome is reported. Keys
 * that LoginUtility.isStrEmpty reports empty are ignored, and null values are never stored.
 */
package com.login.nativesso.handler;

import com.login.nativesso.utils.LoginUtility;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CallbackHandler {
    /**
     * Static, so every listener and caller in the process shares the same entries.
     */
    private static final Map<String, Object> handlerMap = new ConcurrentHashMap<>();

    public static void clearCallback(String callbackKey) {
        if (!LoginUtility.isStrEmpty(callbackKey) && handlerMap.containsKey(callbackKey)) {
            handlerMap.remove(callbackKey);
        }
    }

    public static Object getCallback(String callbackKey) {
        if (!LoginUtility.isStrEmpty(callbackKey)) {
            return handlerMap.get(callbackKey);
        }
        return null;
    }

    /**
     * Storing under an existing key replaces the earlier callback, so only the latest registration
     * for a key is reached.
     */
    public static void setCallback(String callbackKey, Object value) {
        if (!LoginUtility.isStrEmpty(callbackKey) && value != null) {
            handlerMap.put(callbackKey, value);
        }
    }

}
