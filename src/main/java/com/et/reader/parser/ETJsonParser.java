/*
 * Static helpers that do four jobs: split a JSON string into at most five navigation items,
 * shorten numeric strings to two decimals with thousand, lakh and crore units, link a calendar
 * icon and a text field to a date picker that refuses future days, and fetch a URL body with a
 * blocking GET. The date helpers share one convention. UpdateDate alone writes the field, using
 * dd-MM-yyyy text from ConvertToDate, and notifies the listener. The icon's click handler reads
 * that text back by splitting on hyphens. NumbertoModel relies on putDotAtIndex to move the
 * decimal point and cut digits.
 */
package com.et.reader.parser;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.feed.JsonParser;
import com.et.reader.models.ForexExchangeResults;
import com.et.reader.models.RightNavigationItem;
import com.google.firebase.perf.network.FirebasePerfHttpClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class ETJsonParser extends JsonParser {

    public static ForexExchangeResults parseForexExchangeResults(String result) {
        ForexExchangeResults mForexExchangeResults = null;
        try {
            com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
            JsonArray Jobject = parser.parse(result).getAsJsonObject().getAsJsonObject("RESPONSE").getAsJsonArray("CONVERSION");
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return mForexExchangeResults;
    }

    /**
     * Takes the text between the first { and the last }, cuts it at each }, and maps every piece
     * from its own first { onward through getBusinessObject. Items therefore must not contain
     * nested objects. Any exception, including a missing brace or a Gson syntax error, returns
     * null instead of a partial list.
     */
    public static ArrayList<RightNavigationItem> parseRightNavigationItems(String jsonData) {
        ArrayList<RightNavigationItem> mRightNavigationList = null;
        try {
            String jsonFormat = jsonData
                    .substring(jsonData.indexOf("{") + 1,
                            jsonData.lastIndexOf("}"));

            // The split consumes the closing brace at each boundary, which is why a } is appended
            // to every piece before it is mapped.
            String[] jsonArray = jsonFormat.split("\\},");

            mRightNavigationList = new ArrayList<>();

            for (String JsonStr : jsonArray) {
                JsonStr = JsonStr
                        .substring(JsonStr.indexOf("{"));

                RightNavigationItem mRightNavigationItem;
                mRightNavigationItem = (RightNavigationItem) JsonParser.getBusinessObject(JsonStr + "}",
                        RightNavigationItem.class);
                mRightNavigationList.add(mRightNavigationItem);
            }

            // Caps the list at five by repeatedly removing index 5; a list of seven items loses
            // two.
            while (mRightNavigationList.size() > 5)
                mRightNavigationList.remove(5);

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return mRightNavigationList;
    }

    /**
     * Parses with SimpleDateFormat's default lenient mode and formats the result again, so day and
     * month come back padded to two digits and out-of-range values roll over. Text that does not
     * parse returns null, while a null argument throws from trim.
     */
    public static String ConvertToDate(String str_date) {
        String format = "";
        str_date = str_date.trim();
        SimpleDateFormat formatter;
        formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date sDate;
        try {
            sDate = formatter.parse(str_date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

        format = formatter.format(sDate);

        StringBuilder mDate = new StringBuilder(format);
        return mDate.toString();
    }

    /**
     * Picks the unit from the number of integer digits: up to three get none, four or five get K,
     * six or seven get L (Lacs in exponent form), eight or more get Cr. Trace: "12345.678" has its
     * dot at 5, so putDotAtIndex(…, 2) gives "12.34 K"; "-1234" becomes "1234.0" and then "-1.23
     * K". Any exception, null input included, returns "NA".
     */
    public static String NumbertoModel(String number) {
        String mSign = "";
        String mUnit = "";
        String mNumber = number;
        try {
            if (mNumber.indexOf('-') == 0) {
                mSign = "-";
                mNumber = mNumber.substring(1);
            }
            int indexE = mNumber.indexOf('E');
            int indexDot = mNumber.indexOf('.');
            if (indexE == -1) {
                // An integer longer than three digits gets ".0" so it takes the unit path; "123"
                // skips rounding and comes out as "123 ".
                if (indexDot == -1 && mNumber.length() > 3) {
                    mNumber += ".0";
                    indexDot = mNumber.indexOf('.');
                }
                if (indexDot != -1) {
                    // Below 1000, two decimals are kept when at least three follow the dot,
                    // otherwise one: "12.3456" gives "12.34" and "12.34" gives "12.3".
                    if (indexDot < 4) {
                        if (mNumber.length() > indexDot + 3)
                            mNumber = mNumber.substring(0, indexDot + 3);
                        else
                            mNumber = mNumber.substring(0, indexDot + 2);
                    } else if (indexDot < 6) {
                        mNumber = putDotAtIndex(mNumber, indexDot - 3);
                        mUnit = "K";
                    } else if (indexDot < 8) {
                        mNumber = putDotAtIndex(mNumber, indexDot - 5);
                        mUnit = "L";
                    } else {
                        mNumber = putDotAtIndex(mNumber, indexDot - 7);
                        mUnit = "Cr";
                    }
                }
            } else {
                // A zero or negative power is expanded by BigDecimal and cut to one decimal, so
                // "1.25E0" gives "1.2".
                int power = Integer.parseInt(mNumber.substring(indexE + 1));
                if (power <= 0) {
                    mNumber = new BigDecimal(mNumber).toPlainString();
                    mNumber = mNumber.substring(0, mNumber.indexOf('.') + 2);
                } else {
                    // The mantissa is padded with zeros so the dot has digits to move into:
                    // "1.5E7" pads to "1.500000000", the dot moves to index 8 giving "15000000.",
                    // and the crore step below makes that "1.50 Cr".
                    mNumber = mNumber.substring(0, indexE);
                    int oldLength = mNumber.length();
                    while (mNumber.length() < oldLength + power + 1)
                        mNumber += "0";
                    mNumber = putDotAtIndex(mNumber, indexDot + power);
                    indexDot = mNumber.indexOf('.');
                    if (indexDot < 4) {
                        mNumber = mNumber.substring(0, indexDot + 1);
                    } else if (indexDot < 6) {
                        mNumber = putDotAtIndex(mNumber, indexDot - 3);
                        mUnit = "K";
                    } else if (indexDot < 8) {
                        mNumber = putDotAtIndex(mNumber, indexDot - 5);
                        mUnit = "Lacs";
                    } else {
                        mNumber = putDotAtIndex(mNumber, indexDot - 7);
                        mUnit = "Cr";
                    }
                }
            }
            // Input ".5" reaches this point as ".5" and is shown as "0.5".
            if (mNumber.indexOf('.') == 0)
                mNumber = '0' + mNumber;

            StringBuilder mStringBuilder = new StringBuilder();
            mStringBuilder.append(mSign);
            mStringBuilder.append(mNumber);
            mStringBuilder.append(" ");
            mStringBuilder.append(mUnit);
            mNumber = mStringBuilder.toString();
            return mNumber;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "NA";
    }

    /**
     * Removes any dot, inserts one before position index, then keeps two digits after it when more
     * than three follow, otherwise only up to the dot. For example, ("12345678", 2) gives "12.34"
     * and ("1234", 1) gives "1.". A failing substring keeps the last successful result.
     */
    public static String putDotAtIndex(String number, int index) {
        number = number.replace(".", "");
        String last = "";
        try {
            last = number.substring(index);
        } catch (Exception e) {
        }
        // An out-of-range index leaves the digits without a dot
        try {
            number = number.substring(0, index) + '.' + last;
        } catch (Exception e) {
        }

        if (number.length() > index + 4) {
            try {
                number = number.substring(0, index + 3);
            } catch (Exception e) {
            }
        } else {
            try {
                number = number.substring(0, index + 1);
            } catch (Exception e) {
            }
        }
        return number;
    }

    /**
     * The month arrives 0-based, as Calendar and DatePicker supply it, hence the +1. The field
     * gets the padded text from ConvertToDate; the listener gets the raw d-M-yyyy string with its
     * trailing space.
     */
    public static void UpdateDate(int mDay, int mMonth, int mYear, TextView txtCalendarDate, OnTextDateChangedLisener mOnTextDateChangedLisener) {
        StringBuilder mStringBuilder = new StringBuilder();
        mStringBuilder.append(mDay);
        mStringBuilder.append("-");
        mStringBuilder.append(mMonth + 1);
        mStringBuilder.append("-");
        mStringBuilder.append(mYear);
        mStringBuilder.append(" ");
        txtCalendarDate.setText(ConvertToDate(mStringBuilder.toString()));
        mOnTextDateChangedLisener.onDateChanged(mStringBuilder.toString());
    }

    /**
     * mContext must be a BaseActivity, because a refused date is reported through its snackbar.
     * The method returns null; results reach the caller only through the listener.
     */
    public static String setDateSelector(final Context mContext,
                                         final TextView txtCalendarDate,
                                         ImageView imgCalendarSign,
                                         final OnTextDateChangedLisener mOnTextDateChangedLisener) {

        final Calendar c = Calendar.getInstance();
        final int mYear = c.get(Calendar.YEAR);
        final int mMonth = c.get(Calendar.MONTH);
        final int mDay = c.get(Calendar.DAY_OF_MONTH);

        if (TextUtils.isEmpty(txtCalendarDate.getText().toString()))
            UpdateDate(mDay, mMonth, mYear, txtCalendarDate, mOnTextDateChangedLisener);

        final DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Today is read again when a date is picked, so the comparison uses the day of the
                // pick, not the day setDateSelector ran.
                final Calendar c = Calendar.getInstance();
                final int mYear = c.get(Calendar.YEAR);
                final int mMonth = c.get(Calendar.MONTH);
                final int mDay = c.get(Calendar.DAY_OF_MONTH);
                StringBuilder todayDate = new StringBuilder();
                // Both today and the pick are written with the 1-based month before the
                // comparison.
                todayDate.append(mDay < 10 ? ("0" + mDay) : mDay).append("/")
                        .append(mMonth + 1 < 10 ? ("0" + (mMonth + 1)) : (mMonth + 1)).append("/")
                        .append(mYear);

                StringBuilder selectedDate = new StringBuilder();
                selectedDate.append(dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth).append("/")
                        .append(monthOfYear + 1 < 10 ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1)).append("/")
                        .append(year);

                // Both dates pass through the same day-only pattern, so the time of day is
                // ignored: today is accepted and only later days are refused.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                Date strDate = null;
                Date strTodayDate = null;
                try {
                    strTodayDate = sdf.parse(todayDate.toString());
                    strDate = sdf.parse(selectedDate.toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (strDate.after(strTodayDate))
                    ((BaseActivity) mContext).showSnackBar("Future dates are not allowed");
                else
                    UpdateDate(dayOfMonth, monthOfYear, year, txtCalendarDate, mOnTextDateChangedLisener);
            }
        };

        imgCalendarSign.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Text in the field overrides the captured defaults when it splits into numbers on
                // hyphens; a parse failure keeps whatever values were parsed before it.
                int dd = mDay;
                int mm = mMonth;
                int yyyy = mYear;
                if (!TextUtils.isEmpty(txtCalendarDate.getText().toString())) {
                    try {
                        String[] date = txtCalendarDate.getText().toString().split("-");
                        dd = Integer.parseInt(date[0]);
                        mm = Integer.parseInt(date[1]);
                        yyyy = Integer.parseInt(date[2]);
                    } catch (Exception e) {
                    }
                }
                // The month parsed from the field is 1-based, so one is subtracted for the
                // dialog's 0-based month.
                new DatePickerDialog(mContext, mDateSetListener, yyyy, mm - 1, dd).show();
            }
        });

        return null;
    }

    /**
     * A null or empty url is returned unchanged. Only spaces are percent-encoded. Body lines are
     * joined without separators, and a non-200 status or an I/O error yields an empty string. The
     * network call blocks, which Android forbids on the main thread.
     */
    public static String httpCall(String url) {
        if (TextUtils.isEmpty(url))
            return url;
        url = url.replace(" ", "%20");
        final StringBuilder builder = new StringBuilder();
        final HttpClient client = new DefaultHttpClient();
        final HttpGet httpGet = new HttpGet(url);
        try {
            final HttpResponse response = FirebasePerfHttpClient.execute(client, httpGet);
            final int statusCode = response.getStatusLine().getStatusCode();

            if (statusCode == HttpStatus.SC_OK) {
                final HttpEntity entity = response.getEntity();
                final InputStream content = entity.getContent();

                final BufferedReader reader = new BufferedReader(
                        new InputStreamReader(content));

                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                reader.close();
            }
        } catch (final ClientProtocolException e) {
            e.printStackTrace();
        } catch (final IOException e) {
            e.printStackTrace();
        } finally {
            // Shutting down in finally releases the connection on every path, so the client cannot
            // be reused afterwards.
            client.getConnectionManager().shutdown();
        }

        return builder.toString();

    }

    /**
     * Receives the raw d-M-yyyy text that UpdateDate builds, trailing space included, each time
     * the field is written.
     */
    public interface OnTextDateChangedLisener {
        void onDateChanged(String modifiedDate);
    }

}
