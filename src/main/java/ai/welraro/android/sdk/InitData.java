/*
 * Carries the settings the library starts with: host application, server address and credentials,
 * API option plugins, notification resources, the client's main activity and a debug flag. Values
 * are gathered through the nested Builder's chained setters and fixed into final fields when build
 * is called. InitData itself has no setters.
 */
package ai.welraro.android.sdk;

import ai.welraro.android.sdk.messaging.MessagingActivity;

import android.app.Application;
import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * Data class holding the initialization parameters of the library.
 */
@Keep
public class InitData {

  private final Application application;

  private final String baseUrl;
  private final String clientId;
  private final String apiKey;

  /**
   * Null when the builder never had apiOptions or apiOptionsList called on it.
   */
  private final List<ApiOptions> apiOptionsList;

  private final int notificationIconSmall;
  private final int notificationIconLarge;
  private final int notificationSound;

  private final Class clientMainActivityClass;

  private final boolean isDebugEnabled;

  /**
   * Package-private, so instances come only from Builder.build. The options list is taken by
   * reference, not copied, so options added to the builder after build also appear in this object.
   */
  InitData(Builder builder) {
    this.application = builder.application;

    this.baseUrl = builder.baseUrl;
    this.clientId = builder.clientId;
    this.apiKey = builder.apiKey;

    this.apiOptionsList = builder.apiOptionsList;

    this.notificationIconSmall = builder.notificationIconSmall;
    this.notificationIconLarge = builder.notificationIconLarge;
    this.notificationSound = builder.notificationSound;

    this.clientMainActivityClass = builder.clientMainActivityClass;

    this.isDebugEnabled = builder.isDebugEnabled;
  }

  public Application getApplication() {
    return application;
  }

  public String getBaseUrl() {
    return baseUrl;
  }

  public String getClientId() {
    return clientId;
  }

  public String getApiKey() {
    return apiKey;
  }

  public List<ApiOptions> getApiOptionsList() {
    return apiOptionsList;
  }

  public int getNotificationIconSmall() {
    return notificationIconSmall;
  }

  public int getNotificationIconLarge() {
    return notificationIconLarge;
  }

  public int getNotificationSound() {
    return notificationSound;
  }

  public Class getClientMainActivityClass() {
    return clientMainActivityClass;
  }

  public boolean isDebugEnabled() {
    return isDebugEnabled;
  }

  @Keep
  public static final class Builder {

    Application application;
    String baseUrl;
    String clientId;
    String apiKey;
    List<ApiOptions> apiOptionsList;
    int notificationIconSmall;
    int notificationIconLarge;
    Class clientMainActivityClass;
    boolean isDebugEnabled;
    Class<? extends MessagingActivity> clientMessagingActivityClass;

    int notificationSound;

    /**
     * Both icons default to -1 and notificationSound to 0 when never set. The strings, the list
     * and the activity class stay null, and build checks none of them.
     */
    public Builder(Application application) {
      this.application = application;
      this.notificationIconLarge = -1;
      this.notificationIconSmall = -1;
      this.isDebugEnabled = false;
    }

    public Builder debugEnabled(boolean isDebugEnabled) {
      this.isDebugEnabled = isDebugEnabled;
      return this;
    }

    public Builder baseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
      return this;
    }

    public Builder clientId(String clientId) {
      this.clientId = clientId;
      return this;
    }

    public Builder apiKey(String apiKey) {
      this.apiKey = apiKey;
      return this;
    }

    /**
     * Replaces any list built up by earlier apiOptions calls. Later apiOptions calls then add into
     * the caller's own list, so that list must accept add.
     */
    public Builder apiOptionsList(List<ApiOptions> apiOptionsList) {
      this.apiOptionsList = apiOptionsList;
      return this;
    }

    /**
     * Creates an ArrayList on first use, so repeated calls append in call order and duplicates are
     * kept.
     */
    public Builder apiOptions(ApiOptions apiOptions) {
      if (apiOptionsList == null) {
        apiOptionsList = new ArrayList<>();
      }
      apiOptionsList.add(apiOptions);
      return this;
    }

    public Builder notificationIconSmall(int notificationIconSmall) {
      this.notificationIconSmall = notificationIconSmall;
      return this;
    }

    public Builder notificationIconLarge(int notificationIconLarge) {
      this.notificationIconLarge = notificationIconLarge;
      return this;
    }

    public Builder notificationSound(int notificationSound) {
      this.notificationSound = notificationSound;
      return this;
    }

    public Builder clientMainActivityClass(Class clientMainActivityClass) {
      this.clientMainActivityClass = clientMainActivityClass;
      return this;
    }

    public InitData build() {
      return new InitData(this);
    }
  }

}
