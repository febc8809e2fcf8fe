/*
 * Decides whether one survey may be shown by applying four checks in order, and returns false at
 * the first that fails. The checks are repeat-showing, recurrence period, stop-after window, and a
 * global throttle in days. The stores and the clock must be SurveyPersistenceManager and
 * SystemClockProvider instances, because isEligible casts them and any other implementation throws
 * ClassCastException. The current time always comes from System.currentTimeMillis.
 */
package unnamed;

import com.talsano.surveys.entities.survey.SurveySettings;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class SurveyThrottleRule implements SurveyCondition {

  public final String surveyKey;
  public final SurveySettings settings;
  public final SurveyStateStore surveyStore;
  public final SurveyPresentationStore presentationStore;
  public final ClockProvider clock;

  public SurveyThrottleRule(
      String surveyKey,
      SurveySettings settings,
      SurveyStateStore surveyStore,
      SurveyPresentationStore presentationStore,
      ClockProvider clock
  ) {
    // Each argument is required, and a null throws NullPointerException at construction rather
    // than later in isEligible.
    this.surveyKey = Objects.requireNonNull(surveyKey);
    this.settings = Objects.requireNonNull(settings);
    this.surveyStore = Objects.requireNonNull(surveyStore);
    this.presentationStore = Objects.requireNonNull(presentationStore);
    this.clock = Objects.requireNonNull(clock);
  }

  @Override
  public final boolean isEligible() {
    // A survey already in the seen set is blocked unless its settings mark it as recurring.
    Set seenSurveyKeys = ((SurveyPersistenceManager) surveyStore).storage.readSeenSurveyIds();
    if (seenSurveyKeys.contains(surveyKey) && !settings.getRecurring()) {
      return false;
    }

    SurveyPersistenceManager presentationTimes = (SurveyPersistenceManager) presentationStore;

    // A period of -1 disables the check. For example, with a period of 3600 and a last showing
    // 1800 seconds ago, the survey is blocked.
    Date lastPresentationTime =
        (Date) presentationTimes.storage.readDateMap("lastPresentationTimesKey").get(surveyKey);
    if (lastPresentationTime != null && settings.getRecurringPeriodSeconds() != -1L) {
      ((SystemClockProvider) clock).getClass();
      long now = System.currentTimeMillis();
      if (DateUtils.timeBetween(lastPresentationTime, new Date(now), TimeUnit.SECONDS)
          < settings.getRecurringPeriodSeconds()) {
        return false;
      }
    }

    // The comparison uses >=, so the survey is blocked once exactly stopAfterSeconds have passed
    // since its first showing. A survey never shown skips this check.
    Long stopRecurringTimeout = settings.getRecurringStopAfterSeconds();
    if (stopRecurringTimeout != null) {
      long stopAfterSeconds = stopRecurringTimeout;
      Date firstPresentationTime =
          (Date) presentationTimes.storage.readDateMap("firstPresentationTimesKey").get(surveyKey);
      if (firstPresentationTime != null) {
        ((SystemClockProvider) clock).getClass();
        long now = System.currentTimeMillis();
        if (DateUtils.timeBetween(firstPresentationTime, new Date(now), TimeUnit.SECONDS)
            >= stopAfterSeconds) {
          return false;
        }
      }
    }

    // The check uses the latest showing of any survey, not just this one. For example, with 7
    // throttle days and some survey shown 3 days ago, the result is false. An empty map leaves the
    // latest time null, and the check passes.
    Integer throttleDays = settings.getSurveyThrottleDays();
    if (throttleDays != null) {
      int throttleDayCount = throttleDays;
      // Most recent presentation time over all surveys
      Iterator iterator =
          presentationTimes.storage.readDateMap("lastPresentationTimesKey").entrySet().iterator();
      Date latestPresentationTime;
      if (!iterator.hasNext()) {
        latestPresentationTime = null;
      } else {
        latestPresentationTime = (Date) ((Map.Entry) iterator.next()).getValue();
        while (iterator.hasNext()) {
          Date value = (Date) ((Map.Entry) iterator.next()).getValue();
          if (latestPresentationTime.compareTo(value) < 0) {
            latestPresentationTime = value;
          }
        }
      }
      if (latestPresentationTime != null) {
        ((SystemClockProvider) clock).getClass();
        long now = System.currentTimeMillis();
        if (DateUtils.timeBetween(latestPresentationTime, new Date(now), TimeUnit.DAYS)
            < throttleDayCount) {
          // A survey was already presented within the last N days
          return false;
        }
      }
    }

    // Reached when every enabled check passes, which includes a survey that has never been
    // presented.
    return true;
  }
}
