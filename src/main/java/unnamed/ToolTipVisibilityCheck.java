/*
 * A coroutine body that decides whether a tooltip should show at the current time. It reads start
 * and end times from the shared print edition widget feed and turns the current local time into an
 * HHmm integer. It returns true when that value lies inside the inclusive range, and any exception
 * gives false. invoke builds a fresh instance for the continuation and runs its body with Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.et.reader.models.CheckFeedItems;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolTipVisibilityCheck extends SuspendLambda implements Function2<Object, Object, Object> {

  public ToolTipVisibilityCheck() {
    super(2, null);
  }

  @Override
  public final Continuation create(Object object, Continuation continuation) {
    ToolTipVisibilityCheck check = new ToolTipVisibilityCheck(2, continuation);
    return check;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Object created = create((ContextProvider) p1, (Continuation) p2);

    Unit unit = Unit.INSTANCE;
    return ((ToolTipVisibilityCheck) created).invokeSuspend(unit);
  }

  @Override
  public final Object invokeSuspend(Object val) {
    String toolTipStartTime;
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    // A failed result passed in is rethrown here, outside the try, so it is not turned into false.
    ResultKt.throwOnFailure(val);

    try {
      String toolTipEndTime;
      CheckFeedItems.PrintEditionWidgetFeed printEditionWidgetFeed = FeedConfigRepository.shared.getPrintEditionWidgetFeed();
      if (printEditionWidgetFeed != null) {
        toolTipStartTime = printEditionWidgetFeed.getToolTipStartTime();
      } else {
        toolTipStartTime = null;
      }
      if (printEditionWidgetFeed != null) {
        toolTipEndTime = printEditionWidgetFeed.getToolTipEndTime();
      } else {
        toolTipEndTime = null;
      }
      String timePattern = "HH:mm";
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timePattern, Locale.getDefault());
      Date date = new Date();
      String currentTimeString = simpleDateFormat.format(date);
      currentTimeString.getClass();
      // Removing the colon turns 24-hour time into a number: 09:05 becomes 905 and 18:30 becomes
      // 1830. Feed times must use the same HHmm form for the comparison to work.
      int currentTime = Integer.parseInt(kotlin.text.StringsKt.replace(currentTimeString, ":", "", false));


      int startTime;
      int endTime;


      // A missing feed or time counts as 0. So when the end time is missing, only a current value
      // of 0, which is 00:00, can pass, and only if the start is also 0 or missing.
      if (toolTipStartTime != null) {
        startTime = Integer.parseInt(toolTipStartTime);
      } else {
        startTime = 0;
      }

      if (toolTipEndTime != null) {
        endTime = Integer.parseInt(toolTipEndTime);
      } else {
        endTime = 0;
      }

      // Both bounds are inclusive and the range does not wrap past midnight, so a start of 2200
      // with an end of 600 never matches.
      if (currentTime >= startTime && currentTime <= endTime) {
        return true;
      }

      return false;
    } catch (Exception e) {
      return false;
    }
  }


  public ToolTipVisibilityCheck(int arity, Continuation continuation) {
    super(arity, continuation);
  }
}
