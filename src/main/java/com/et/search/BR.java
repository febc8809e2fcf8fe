package com.et.search;

/**
 * Ids of the data-binding variables of this module's layouts, as DataBinderMapperImpl numbers
 * them (InnerBrLookup): 0 is "all properties", the named ids follow in ASCII order of the names.
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int errorString = 2;

  public static final int fetchStatus = 3;

  public static final int header = 4;

  public static final int headerItemclickListener = 5;

  public static final int headerText = 6;

  public static final int mfs = 7;

  public static final int retryHandler = 8;

  public static final int searchItem = 9;

  public static final int searchItemclickListener = 10;

  public static final int tabChangeListener = 11;

  public static final int tabType = 12;
}
