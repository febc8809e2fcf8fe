package com.sybezo.reader.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtil {
	
	/**
	 * Holds the text from the latest createDate call; getDifference returns it for gaps it does
	 * not describe.
	 */
	private static String rawDate=null;

	/**********************************************
		Read Input Date and determine Time Difference
		for local system date time to give
		parsed output like 3hrs ago etc etc
	 ************************************************/
	
	public static String createDate(String datestr) {

		Date date = null;
		String dateString = null;
		// A null datestr throws here. A string that fails to parse makes the result null.
		rawDate = datestr;
		// Converts Given DateTime String to Java Date Object
		date = ConvertToDate(datestr.replace("IST", ""));
		String localTimeZone = "";

		// Get System Date and determine TimeDifference with given Date
		Calendar cal = Calendar.getInstance();
		TimeZone tz = cal.getTimeZone();

		localTimeZone = tz.getDisplayName();

		Date currentSystemDate = new Date();
		dateString = getDifference(date, currentSystemDate);
		return dateString;
	}

	/**
	 * ConvertStringToDate from input format MMM dd, yyyy,h.mma TO Java Date
	 * Object. Returns null if the string cannot be parsed.
	 */
	public static Date ConvertToDate(String datestring) {
		datestring = datestring.trim();
		Date finalDate = null;
		// Month names are parsed in English. Expected input looks like "Mar 05,
		// 2013,3.45PM" once "IST" is removed.
		SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy,h.mma", Locale.ENGLISH);
		try {
			// Each comma-space gets a second space before parsing.
			finalDate = sdf.parse(datestring.replace(", ", ",  "));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return finalDate;
	}

	/**
	 * Takes Received Date Object and compares with current device date. Returns
	 * a relative time string such as "3 hrs ago", or the raw date string when
	 * the difference is 48 hours or more.
	 */
	public static String getDifference(Date startTime, Date endTime) {

		// Cross check to prevent null pointer Exceptions
		if (startTime == null) {
			return null;
		} else {

			TimeZone tz = TimeZone.getDefault();

			// Offset of IST (UTC+5:30) in milliseconds; the input dates are in IST
			long deafultforUST = 19800000;
			Date systemDate = new Date();
			long timeZoneOffSet = tz.getOffset(systemDate.getTime());
			// On a device set to UTC+5:30 this comes to 0; at UTC it is -19800000, which adds 5.5
			// hours to the gap.
			timeZoneOffSet = timeZoneOffSet - deafultforUST;
			Calendar calDate = Calendar.getInstance();
			calDate.setTime(startTime);

			Calendar calDate1 = Calendar.getInstance();
			calDate1.setTime(endTime);

			long milliseconds1 = startTime.getTime();
			long milliseconds2 = endTime.getTime();

			long diff = (milliseconds2 - milliseconds1);
			diff = diff - timeZoneOffSet;
			long hrs = diff / (60 * 60 * 1000);
			int Hrs = (int) hrs;
			// Example: a gap of 5400000 ms gives hrs 1 and 90 total minutes, so min is 30 and the
			// result is "1 hr ago".
			diff = diff / 60000;
			long min = diff - (hrs * 60);
			int minutes = (int) min;
			diff = diff / 1000;

			// Under one minute, or a date in the future, skips every branch and yields rawDate.
			if (Hrs == 0 && min > 0) {
				return Integer.toString(minutes) + " min ago";
			} else {
				if (Hrs == 1) {
					return Integer.toString(Hrs) + " hr ago";
				} else {
					if (Hrs > 1 && Hrs < 24) {
						return Integer.toString(Hrs) + " hrs ago";
					} else {
						if (Hrs >= 24 && Hrs < 48) {
							return "1 day ago";

						} else {

							return rawDate;
						}
					}

				}
			}
		}

	}

}
