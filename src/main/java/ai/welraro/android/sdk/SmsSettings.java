package ai.welraro.android.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Holds whether the host reads OTP messages itself. While it does, {@link SMSReceiver} does not
 * broadcast the OTP. The setting lasts while the app has a started activity and is cleared when
 * the app goes to the background or the system runs low on memory.
 */
public class SmsSettings implements ComponentCallbacks, Application.ActivityLifecycleCallbacks {

  private static final SmsSettings INSTANCE = new SmsSettings();

  public volatile boolean isAutoReadEnabled;

  private int startedActivities;

  private SmsSettings() {
  }

  public static SmsSettings getInstance() {
    return INSTANCE;
  }

  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override public void onActivityStarted(Activity activity) {
    startedActivities++;
  }

  @Override public void onActivityResumed(Activity activity) {
  }

  @Override public void onActivityPaused(Activity activity) {
  }

  @Override public void onActivityStopped(Activity activity) {
    if (startedActivities > 0) {
      startedActivities--;
    }
    if (startedActivities == 0 && !activity.isChangingConfigurations()) {
      isAutoReadEnabled = false;
    }
  }

  @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override public void onActivityDestroyed(Activity activity) {
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
  }

  @Override public void onLowMemory() {
    isAutoReadEnabled = false;
  }
}
