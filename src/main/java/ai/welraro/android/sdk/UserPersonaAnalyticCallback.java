package ai.welraro.android.sdk;

import android.support.annotation.Keep;

import com.google.gson.JsonObject;

/**
 * The interface has a single method, so where the language level allows, an implementation can be
 * a lambda.
 */
@Keep
public interface UserPersonaAnalyticCallback {

  /**
   * Called when the library needs the user persona data.
   *
   * @return the user persona data as a JSON value
   */
  JsonObject getUserPersonaData();
}
