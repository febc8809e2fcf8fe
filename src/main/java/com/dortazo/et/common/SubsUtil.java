/*
 * Turns epoch-millisecond timestamps into an English month name or a year string, using a Calendar
 * in the default time zone. It also maps a month name back to a number from 1 to 12.
 */
package com.dortazo.et.common;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class SubsUtil {

    public static final SubsUtil INSTANCE = new SubsUtil();

    private SubsUtil() {
    }

    /**
     * Calendar.MONTH is 0-based. A March timestamp yields 2, and getMonthName turns 2 into
     * "March".
     */
    public static String getMonth(long date) {
        Date dateTS = new Date(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateTS);
        return getMonthName(calendar.get(Calendar.MONTH));
    }

    public static String getYear(long date) {
        Date dateTS = new Date(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateTS);
        return String.valueOf(calendar.get(Calendar.YEAR));
    }

    /**
     * Expects the 0-based Calendar month. An input of 0, or any value outside 1..11, returns
     * "January".
     */
    private static String getMonthName(int monthNumber) {
        switch (monthNumber) {
            case 1:
                return "February";
            case 2:
                return "March";
            case 3:
                return "April";
            case 4:
                return "May";
            case 5:
                return "June";
            case 6:
                return "July";
            case 7:
                return "August";
            case 8:
                return "September";
            case 9:
                return "October";
            case 10:
                return "November";
            case 11:
                return "December";
            default:
                return "January";
        }
    }

    /**
     * Returns a 1-based value, one more than Calendar.MONTH: "March" gives 3. Matching is exact
     * and case-sensitive, so "march" or any unknown name returns 1, the same as "January". A null
     * name throws from the Kotlin null check.
     */
    public static int getMonthValue(String monthString) {
        Intrinsics.checkNotNullParameter(monthString, "monthName");
        // Switches on String.hashCode and then confirms with equals. A different string that
        // shares a case's hash still falls through to the final return of 1.
        switch (monthString.hashCode()) {
            case -162006966:
                if (monthString.equals("January")) {
                    return 1;
                }
                break;
            case -199248958:
                if (monthString.equals("February")) {
                    return 2;
                }
                break;
            case 74113571:
                if (monthString.equals("March")) {
                    return 3;
                }
                break;
            case 63478374:
                if (monthString.equals("April")) {
                    return 4;
                }
                break;
            case 77125:
                if (monthString.equals("May")) {
                    return 5;
                }
                break;
            case 2320482:
                if (monthString.equals("June")) {
                    return 6;
                }
                break;
            case 2320440:
                if (monthString.equals("July")) {
                    return 7;
                }
                break;
            case 1972131363:
                if (monthString.equals("August")) {
                    return 8;
                }
                break;
            case -25881423:
                if (monthString.equals("September")) {
                    return 9;
                }
                break;
            case 43165376:
                if (monthString.equals("October")) {
                    return 10;
                }
                break;
            case 1703773522:
                if (monthString.equals("November")) {
                    return 11;
                }
                break;
            case 626483269:
                if (monthString.equals("December")) {
                    return 12;
                }
                break;
        }
        return 1;
    }
}
