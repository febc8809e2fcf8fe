package com.talrivo;

/**
 * Ids of the data-binding variables of this module's layouts, as DataBinderMapperImpl numbers
 * them (InnerBrLookup): 0 is "all properties", the named ids follow in ASCII order of the names.
 */
public class BR {
  public static final int _all = 0;

  public static final int durationLeft = 1;

  public static final int errorString = 2;

  public static final int fetchStatus = 3;

  public static final int isBottomLineVisible = 4;

  public static final int isLocationFromEU = 5;

  public static final int item = 6;

  public static final int podcastPlayable = 7;

  public static final int retryHandler = 8;
}
