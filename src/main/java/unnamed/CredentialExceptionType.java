package unnamed;

public final class CredentialExceptionType extends NamedException {

  /**
   * Creates a credential exception whose type string is picked by {@code type}: 1 interrupted,
   * 2 provider configuration, 3 unknown, any other value user canceled.
   */
  public CredentialExceptionType(CharSequence string, int type) {
    // Any type other than 1, 2 or 3, including 0 and negatives, yields the user-canceled string;
    // only type 2 uses an androidx-prefixed string.
    super(
        string,
        type == 1
            ? "android.credentials.GetCredentialException.TYPE_INTERRUPTED"
            : type == 2
            ? "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION"
            : type == 3
                ? "android.credentials.GetCredentialException.TYPE_UNKNOWN"
                : "android.credentials.GetCredentialException.TYPE_USER_CANCELED");
  }
}
