/*
 * View holder for a filter option row that can open a Material date range picker.
 * showDateRangePicker limits the calendar in UTC to the days from a fixed start day through today
 * and preselects a range. On confirm it hands the option, this holder and the label view to an
 * ActionLambda. formatDateRange turns a start and end epoch-millisecond pair into label text. The
 * picker is shown through the FilterScreen that the host adapter's source refers to.
 */
package com.et.markets.traderecos.adapters;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.markets.traderecos.binding.BenefitsBinding;
import com.et.markets.traderecos.models.FilterOption;
import com.et.markets.traderecos.views.FilterScreen;
import com.et.reader.activities.R;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import androidx.core.util.Pair;
import com.google.android.material.datepicker.RangeDateSelector;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.ActionLambda;
import unnamed.CollectionUtils;
import unnamed.QrCategoriesListAdapter;

public final class FilterOptionViewHolder extends RecyclerView.ViewHolder {
    public final QrCategoriesListAdapter host;
    public final BenefitsBinding binding;

    public FilterOptionViewHolder(QrCategoriesListAdapter host, BenefitsBinding binding) {
        // The item view is the binding's firstView, which must be a LinearLayout or the cast
        // throws.
        super((LinearLayout) binding.firstView);
        this.host = host;
        this.binding = binding;
    }

    /**
     * The pattern gives a two-digit day, an English short month and a two-digit year, joined by "
     * - ". Formatting uses UTC, matching the picker bounds, which are built in UTC.
     */
    public static String formatDateRange(long startDate, long endDate) {
        DateFormat dateFormat = new SimpleDateFormat("dd MMM yy", Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        dateFormat.format(new Date(startDate));
        dateFormat.format(new Date(endDate));
        return dateFormat.format(new Date(startDate)) + " - " + dateFormat.format(new Date(endDate));
    }

    public final void showDateRangePicker(TextView textView, FilterOption option) {
        // Raw Calendar field numbers: 1 is YEAR, 2 is MONTH (zero-based, so 11 is the twelfth
        // month), 5 is DAY_OF_MONTH, and 11 to 14 zero the hour, minute, second and millisecond.
        // The result is midnight UTC of the earliest selectable day.
        Calendar startDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        startDate.set(1, 2025);
        startDate.set(2, 11);
        startDate.set(5, 4);
        startDate.set(11, 0);
        startDate.set(12, 0);
        startDate.set(13, 0);
        startDate.set(14, 0);
        long startDateInMillis = startDate.getTimeInMillis();


        Calendar currentDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // The picker's own today-at-midnight-UTC value; startTimeInMillis below is read from the
        // same call, so both hold the same day.
        currentDate.setTimeInMillis(MaterialDatePicker.todayInUtcMilliseconds());
        long currentDateInMillis = currentDate.getTimeInMillis();


        long startTimeInMillis = MaterialDatePicker.todayInUtcMilliseconds();



        // Disables every day before the fixed start day.
        CalendarConstraints.DateValidator filterPastDates =
                DateValidatorPointForward.from(startDateInMillis);

        // Disables days after today; the extra millisecond keeps today's midnight on the allowed
        // side of the bound.
        CalendarConstraints.DateValidator filterFutureDates =
                DateValidatorPointBackward.before(currentDateInMillis + 1);

        // A day must pass both validators, so only days from the fixed start day through today are
        // enabled.
        CalendarConstraints.DateValidator combinedValidators =
                CompositeDateValidator.allOf(CollectionUtils.listOf(
                        new CalendarConstraints.DateValidator[]{filterPastDates, filterFutureDates}));

        CalendarConstraints.Builder calendarConstraints = new CalendarConstraints.Builder();
        calendarConstraints.setValidator(combinedValidators);

        calendarConstraints.setStart(startDateInMillis);
        // Math.max keeps the end from falling before the start when today is earlier than the
        // fixed day; in that case no day passes both validators.
        calendarConstraints.setEnd(Math.max(startDateInMillis, currentDateInMillis));

// Create the picker with the configured CalendarConstraints
        CalendarConstraints startDay = calendarConstraints.build();
        MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
        builder.setCalendarConstraints(startDay);
        // The preselected start is the later of the fixed day and today. When today is on or after
        // the fixed day, both ends are today, so the picker opens with a single-day range.
        builder.setSelection(new Pair<>((startDateInMillis<=startTimeInMillis)?startTimeInMillis:startDateInMillis,currentDateInMillis));
        builder.setTitleText(R.string.select_date_range);
        builder.setPositiveButtonText(R.string.done);
        builder.setNegativeButtonText(R.string.cancel);
        builder.setTheme(R.style.MyDatePickerDialogTheme);
        MaterialDatePicker<Pair<Long, Long>> materialDatePicker = builder.build();

        // ActionLambda receives the option, this holder, the label view and the number 16, and
        // DateRangeCallbackHolder runs it with the confirmed selection.
        ActionLambda callback = new ActionLambda(option, this, textView, 16);
        DateRangeCallbackHolder callbackHolder = new DateRangeCallbackHolder(callback);

        // Only the positive button is handled, so cancelling or dismissing runs nothing from this
        // holder.
        materialDatePicker.addOnPositiveButtonClickListener(callbackHolder);

        // host.source must be the hosting FilterScreen; the picker is shown through its fragment
        // manager under the tag date_range_picker.
        materialDatePicker.show(((FilterScreen) this.host.source).getSupportFragmentManager(), "date_range_picker");
    }
}
