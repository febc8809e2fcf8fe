package com.cyrivex.sdk.helpers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A utility class to get the current time in Seconds and the formatted time (YYYY-MM-DD HH:MM).
 */
public class TimeProvider {

  /**
   * @return the current time in Seconds.
   */
  public long currentTimeSeconds() {
    // Integer division truncates, so 1999 ms gives 1.
    return System.currentTimeMillis() / 1000;
  }

  /**
   * Formats the current time using the pattern: YYYY-MM-DD HH:MM.
   * @return the current formatted time.
   */
  public String formatCurrentTime() {
    // A new SimpleDateFormat on each call, because the class is not thread-safe. Lower-case mm is
    // minutes, MM is months, and HH is the 24-hour clock, in the default time zone.
    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    return df.format(new Date());
  }
}
