/*
 * Gson factory that supplies an ArrayAdapter for ArrayList types, built from the list's first type
 * argument. For any other type, or when the type can't be read as parameterized, it returns null
 * so Gson falls back to its other adapters.
 */
package com.library.parsers;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;

public class ArrayAdapterFactory implements TypeAdapterFactory {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.google.gson.TypeAdapterFactory#create(com.google.gson.Gson,
	 * com.google.gson.reflect.TypeToken)
	 */
	@Override
	public < T > TypeAdapter< T > create(Gson gson, TypeToken< T > type) {
		try {
			if (type.getRawType() == ArrayList.class) {
				return new ArrayAdapter<>((Class) ((ParameterizedType) type.getType()).getActualTypeArguments()[0]);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

}
