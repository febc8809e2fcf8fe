package com.et.reader.activities;

/**
 * Data-binding variable ids of the app module's layouts. 0 is "all properties", the id a child
 * binding reports when every field of it changed; the app's binding classes compare against it.
 */
public class BR {
  public static final int _all = 0;
}
