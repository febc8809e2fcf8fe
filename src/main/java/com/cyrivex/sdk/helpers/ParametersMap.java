package com.cyrivex.sdk.helpers;

import java.util.HashMap;

/**
 * A custom implementation of a HashMap. A wrapper of HashMap with type String only, used for both the Key and Value of the map.
 */
public class ParametersMap extends HashMap<String, String> {

  @Override
  public String put(String key, String value) {
    // Null or empty keys and values are dropped. The map keeps any earlier entry, and the caller
    // gets null, just as for a new key.
    if (key == null || value == null || key.isEmpty() || value.isEmpty()) {
      return null;
    }
    return super.put(key, value);
  }

  /**
   * Adds the passed in number to the parameters list.
   * @param key the key to be associated to the number.
   * @param number the number, must be at least 1.
   * @return null if the number is invalid, otherwise the previous value associated with the key.
   */
  public String putPositiveInt(String key, int number) {
    // Zero and negative numbers are dropped and return null. Example: 42 is stored as "42".
    if (number < 1) {
      return null;
    }
    return super.put(key, number + "");
  }
}
