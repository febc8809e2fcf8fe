/*
 * Holds the user profile used at sign-up, built through a nested builder that checks the required
 * fields for each authentication type. The builder's copy constructor lets a caller start from an
 * existing instance, change some fields and validate again through build.
 */
package ai.welraro.android.sdk;

import ai.welraro.android.sdk.internal.Validate;

import android.support.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
public final class SignUpData {

  @Retention(RetentionPolicy.SOURCE)
  @Keep
  public @interface AuthType {
  }

  public static final String AUTH_TYPE_BASIC = "basic";
  public static final String AUTH_TYPE_OTP = "otp";
  public static final String AUTH_TYPE_TOI_SSO = "toi_sso";

  /**
   * These are package-private and not final, so code in this package reads them directly and can
   * change them after build.
   */
  boolean shouldUseSmartWallet;
  boolean shouldUseReferralSystem;
  String userFullName;
  String authToken;
  String userPhone;
  String userEmail;
  String userCity;
  String userCityAirportCode;
  String authType;

  private SignUpData(Builder builder) {
    this.shouldUseSmartWallet = builder.shouldUseSmartWallet;
    this.shouldUseReferralSystem = builder.shouldUseReferralSystem;
    this.userFullName = builder.userFullName;
    this.userPhone = builder.userPhone;
    this.userEmail = builder.userEmail;
    this.userCity = builder.userCity;
    this.userCityAirportCode = builder.userCityAirportCode;
    this.authType = builder.authType;
    this.authToken = builder.authToken;
  }

  @Keep
  public static final class Builder {

    boolean shouldUseSmartWallet;
    boolean shouldUseReferralSystem;
    String userFullName;
    String authToken;
    String userPhone;
    String userEmail;
    String userCity;
    String userCityAirportCode;
    String authType;

    /**
     * Both flags start false and every string stays null until set. authType is stored as given,
     * without checking that it matches one of the constants.
     */
    public Builder(@AuthType String authType) {
      this.authType = authType;
      this.shouldUseReferralSystem = false;
      this.shouldUseSmartWallet = false;
    }

    /**
     * Copies every field, including authType and authToken, so rebuilding an unchanged copy runs
     * the same checks on the same values.
     */
    public Builder(SignUpData signUpData) {
      this.shouldUseSmartWallet = signUpData.shouldUseSmartWallet;
      this.shouldUseReferralSystem = signUpData.shouldUseReferralSystem;
      this.userFullName = signUpData.userFullName;
      this.userPhone = signUpData.userPhone;
      this.userEmail = signUpData.userEmail;
      this.userCity = signUpData.userCity;
      this.userCityAirportCode = signUpData.userCityAirportCode;
      this.authType = signUpData.authType;
      this.authToken = signUpData.authToken;
    }

    public Builder shouldUseSmartWallet(boolean shouldUseSmartWallet) {
      this.shouldUseSmartWallet = shouldUseSmartWallet;
      return this;
    }

    public Builder shouldUseReferralSystem(boolean shouldUseReferralSystem) {
      this.shouldUseReferralSystem = shouldUseReferralSystem;
      return this;
    }

    public Builder userFullName(String userFullName) {
      this.userFullName = userFullName;
      return this;
    }

    public Builder authToken(String authToken) {
      this.authToken = authToken;
      return this;
    }

    public Builder userPhone(String userPhone) {
      this.userPhone = userPhone;
      return this;
    }

    public Builder userEmail(String userEmail) {
      this.userEmail = userEmail;
      return this;
    }

    public Builder userCity(String userCity) {
      this.userCity = userCity;
      return this;
    }

    public Builder userCityAirportCode(String userCityAirportCode) {
      this.userCityAirportCode = userCityAirportCode;
      return this;
    }

    /**
     * The name is checked for every auth type, before any other field.
     */
    public SignUpData build() {
      Validate.notNullNonEmpty(this.userFullName, true, "SignUpData Builder - User's Name");
      // Example: basic needs only the name; toi_sso, or any other non-basic value, also needs
      // phone and city; otp needs name, phone, city and email. authToken, the airport code and
      // both flags are never checked.
      if (!AUTH_TYPE_BASIC.equals(this.authType)) {
        Validate.notNullNonEmpty(this.userPhone, true, "SignUpData Builder - User's Phone");
        Validate.notNullNonEmpty(this.userCity, true, "SignUpData Builder - User's City");
        if (AUTH_TYPE_OTP.equals(this.authType)) {
          Validate.notNullNonEmpty(this.userEmail, true, "SignUpData Builder - User's Email");
        }
      }
      return new SignUpData(this);
    }
  }
}
