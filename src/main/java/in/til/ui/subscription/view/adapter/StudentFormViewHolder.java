/*
 * Binds a student onboarding form row: institute and course names, month and year spinners for the
 * course start and end, a document name, and a consent checkbox that gates the submit button.
 * bindData fills the fields from saved StudentOnBoardingData, or resets them when there is none,
 * and tags the binding onto clickable views so the shared click listener can reach it.
 * resolveFileName picks the document label, parseDateToMillis turns stored timestamps into millis
 * with 0 meaning no date, and updateCheckboxState restyles submit to match the checkbox.
 */
package in.til.ui.subscription.view.adapter;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;

import com.et.markets.traderecos.views.SubscriptionViewUtils;
import com.et.reader.activities.R;

import in.til.ui.subscription.databinding.StudentFormBinding;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.pojo.StudentOnBoardingData;
import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;
import in.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.text.StringsKt;

import androidx.core.content.ContextCompat;

public final class StudentFormViewHolder extends PlanBaseViewHolder {

    public final StudentFormBinding binding;
    public final View.OnClickListener clickListener;
    /**
     * Used for resources, the content resolver and drawables; resolveFileName throws
     * NullPointerException if it is null.
     */
    public final Context context;

    public StudentFormViewHolder(
            @NonNull StudentFormBinding studentFormBinding, View.OnClickListener clickListener, Context context) {
        super(studentFormBinding.getRoot());
        this.binding = studentFormBinding;
        this.clickListener = clickListener;
        this.context = context;
    }

    /**
     * A non-empty stored name wins. A null or empty uri gives "". Otherwise the content resolver's
     * display name is used, or the uri path when the query returns no cursor or no display name.
     */
    public final String resolveFileName(Uri uri, String dataValue) {
        if (!TextUtils.isEmpty(dataValue)) {
            return dataValue;
        }
        if (uri == null || TextUtils.isEmpty(uri.toString())) {
            return "";
        }
        Context context = this.context;
        context.getClass();
        // The query has no projection or selection, so all columns come back, and the display name
        // column is then looked up by name.
        Cursor cursorQuery = context.getContentResolver().query(uri, null, null, null, null);
        String path;
        if (cursorQuery == null) {
            path = uri.getPath();
        } else {
            try {
                // getColumnIndex gives -1 when the column is missing, and moveToFirst is false
                // when there are no rows; either case falls back to the uri path.
                int columnIndex = cursorQuery.getColumnIndex("_display_name");
                if (cursorQuery.moveToFirst() && columnIndex >= 0) {
                    cursorQuery.getString(columnIndex);
                    path = cursorQuery.getString(columnIndex);
                } else {
                    path = uri.getPath();
                }
            } finally {
                // Closed in finally so the cursor is released even if reading the column throws.
                cursorQuery.close();
            }
        }
        return String.valueOf(path);
    }

    /**
     * Fills the form from object when it is non-null. Otherwise it clears the spinners and shows
     * the details and submit button only if there is an SSO session and z is true. uri supplies
     * the document name when object has none.
     */
    public final void bindData(StudentOnBoardingData object, Uri uri, boolean z) {
        StudentFormBinding binding = this.binding;
        View view = binding.studentFormContainer;
        SdkSemiBoldTextView sdkSemiBoldTextView = binding.addInstituteDetails;
        TextView textView = binding.consentText;
        AppCompatSpinner appCompatSpinner = binding.endYearSpinner;
        AppCompatSpinner appCompatSpinner2 = binding.endMonthSpinner;
        AppCompatSpinner appCompatSpinner3 = binding.startYearSpinner;
        AppCompatSpinner appCompatSpinner4 = binding.startMonthSpinner;
        View detailsLayout = binding.detailsLayout;
        view.setVisibility(View.VISIBLE);
        sdkSemiBoldTextView.setOnClickListener(this.clickListener);
        Context context = this.context;
        sdkSemiBoldTextView.setText(context.getResources().getString(R.string.add_institute_details));
        SdkRegularTextView sdkRegularTextView = binding.upload;
        sdkRegularTextView.setOnClickListener(this.clickListener);
        SdkBoldTextView sdkBoldTextView = binding.submitButton;
        sdkBoldTextView.setOnClickListener(this.clickListener);
        CompoundButton checkBox = binding.consentCheckbox;
        checkBox.setOnClickListener(this.clickListener);
        // This solid colour is replaced by the drawable that updateCheckboxState sets at the end
        // of bindData.
        sdkBoldTextView.setBackgroundColor(context.getResources().getColor(R.color.color_ed193b_b0162f));
        // The binding is stored under student_form_data so the click listener can reach the form's
        // views from the clicked view.
        checkBox.setTag(R.id.student_form_data, binding);
        if (object != null) {
            detailsLayout.setVisibility(View.VISIBLE);
            sdkBoldTextView.setVisibility(View.VISIBLE);
            long jParseDateToMillis = parseDateToMillis(object.getCourseStartDate());
            long jParseDateToMillis2 = parseDateToMillis(object.getCourseEndDate());
            // A date that failed to parse gives 0, which selects no month; getMonthName is only
            // called for a positive value.
            String stringDateFromTimestamp =
                    jParseDateToMillis > 0 ? SubscriptionUtils2.getMonthName(jParseDateToMillis) : "";
            AppCompatSpinner monthSpinner = appCompatSpinner4;
            SubscriptionViewUtils.setupMonthSpinner(monthSpinner, stringDateFromTimestamp);
            // Year of the start date, empty when no date is set
            String startYear;
            // Calendar.getInstance uses the device's default time zone, so the year is taken in
            // that zone and not in the offset written in the stored string.
            if (jParseDateToMillis > 0) {
                ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
                Date date = new Date(jParseDateToMillis);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                startYear = String.valueOf(calendar.get(Calendar.YEAR));
            } else {
                startYear = "";
            }
            SubscriptionViewUtils.setupYearSpinner(appCompatSpinner3, startYear);
            SubscriptionViewUtils.setupMonthSpinner(
                    appCompatSpinner2, jParseDateToMillis2 > 0 ? SubscriptionUtils2.getMonthName(jParseDateToMillis2) : "");
            // Year of the end date, empty when no date is set
            String endYear;
            if (jParseDateToMillis2 > 0) {
                ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
                Date date = new Date(jParseDateToMillis2);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                endYear = String.valueOf(calendar.get(Calendar.YEAR));
            } else {
                endYear = "";
            }
            SubscriptionViewUtils.setupYearSpinner(appCompatSpinner, endYear);
            // Null and empty names both become "", so in this branch the previous text is always
            // overwritten.
            binding.instituteNameEditText.setText(
                    (object.getInstituteName() == null || TextUtils.isEmpty(object.getInstituteName())) ? "" : object.getInstituteName());
            binding.courseNameEditText.setText(
                    (object.getCourseName() == null || TextUtils.isEmpty(object.getCourseName())) ? "" : object.getCourseName());
            // A stored document name takes precedence over the uri.
            sdkRegularTextView.setText(resolveFileName(uri, object.getDocName()));
            updateCheckboxState(binding, context);
            ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
            textView.setText("I certify that Example Plus has the right to unilaterally cancel my subscription if any of the above information is false/incorrect.");
        } else {
            sdkRegularTextView.setText(resolveFileName(uri, ""));
            ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
            textView.setText("I certify that Example Plus has the right to unilaterally cancel my subscription if any of the above information is false/incorrect.");
            SubscriptionViewUtils.setupMonthSpinner(appCompatSpinner4, "");
            SubscriptionViewUtils.setupYearSpinner(appCompatSpinner3, "");
            SubscriptionViewUtils.setupMonthSpinner(appCompatSpinner2, "");
            SubscriptionViewUtils.setupYearSpinner(appCompatSpinner, "");
            // With no saved data, the details layout and submit button appear only when an SSO
            // session exists and z is true.
            boolean showForm = SubscriptionUtils2.hasSsoSession() && z;
            detailsLayout.setVisibility(showForm ? View.VISIBLE : View.GONE);
            sdkBoldTextView.setVisibility(showForm ? View.VISIBLE : View.GONE);
        }
        // The upload view gets no tag; only submit, add-details and the checkbox carry the
        // binding.
        sdkBoldTextView.setTag(R.id.student_form_data, binding);
        sdkSemiBoldTextView.setTag(R.id.student_form_data, binding);
        checkBox.setTag(R.id.student_form_data, binding);
        updateCheckboxState(binding, context);
    }

    /**
     * Returns epoch millis for a timestamp that has milliseconds and a zone offset such as +05:30
     * or Z, and 0 for null, blank or unparseable input.
     */
    public static long parseDateToMillis(String inputDate) {
        if (inputDate == null || StringsKt.isBlank(inputDate) || StringsKt.isBlank("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")) {
            return 0L;
        }
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault());
            // Non-lenient parsing rejects out-of-range fields, such as month 13, instead of
            // rolling them into the next year.
            simpleDateFormat.setLenient(false);

            Date date = simpleDateFormat.parse(inputDate);
            return date == null ? 0L : date.getTime();
        } catch (Exception e) {
            // Any exception, such as a ParseException for a missing milliseconds part or offset,
            // also yields 0; callers treat any value not above 0 as no date, including instants at
            // or before the epoch.
            return 0L;
        }
    }

    /**
     * Makes the submit button match the checkbox. Checked gives white text, the red submit
     * drawable and a clickable button; unchecked gives the plain submit drawable, translucent text
     * and a non-clickable button. With a null context, the text colour is left as it is and the
     * background is cleared.
     */
    public static void updateCheckboxState(StudentFormBinding binding, Context context) {
        CompoundButton checkBox = binding.consentCheckbox;
        SdkBoldTextView sdkBoldTextView = binding.submitButton;
        if (checkBox.isChecked()) {
            checkBox.setChecked(true);
            if (context != null) {
                sdkBoldTextView.setTextColor(context.getResources().getColor(R.color.color_ffffff_e4e4e4));
            }
            sdkBoldTextView.setBackground(context != null ? ContextCompat.getDrawable(context, R.drawable.shape_form_submit_red) : null);
            sdkBoldTextView.setClickable(true);
            return;
        }
        checkBox.setChecked(false);
        sdkBoldTextView.setBackground(context != null ? ContextCompat.getDrawable(context, R.drawable.shape_form_submit) : null);
        if (context != null) {
            sdkBoldTextView.setTextColor(context.getResources().getColor(R.color.color_80ffffff_80e4e4e4));
        }
        sdkBoldTextView.setClickable(false);
    }
}
