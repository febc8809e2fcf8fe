package com.et.reader.helper;

import java.util.LinkedHashMap;

/**
 * Event properties sent with an analytics event, in insertion order.
 */
public class SegmentProperties extends LinkedHashMap<String, Object>
{
    @Override
    public Object put(String key, Object value)
    {
        // Null values are dropped and return null without reaching the parent put.
        if (value != null)
            return super.put(key, value);

        return null;
    }
}
