/*
 * Converts a News object to and from Gson JSON text so Room can store it in one TEXT column; each
 * call builds its own Gson instance.
 */
package com.et.prime.database;

import android.arch.persistence.room.TypeConverter;

import com.et.prime.model.pojo.News;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class DataTypeConverters {

    @TypeConverter
    public static News fromJsonString(String jsonString) {
        Type listType = new TypeToken<News>() {}.getType();
        return new Gson().fromJson(jsonString, listType);
    }

    @TypeConverter
    public static String toJsonString(News news) {
        return new Gson().toJson(news);
    }
}
