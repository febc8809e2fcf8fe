package com.et.reader.helper;

import com.b.a.a_2;

public class SegmentProperties extends a_2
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
