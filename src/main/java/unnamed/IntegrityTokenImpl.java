/*
 * A Play Integrity token response that wraps a plain token string. token() returns the string as
 * given, and showDialog gives back a task that has already failed with
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.android.play.core.integrity.IntegrityTokenResponse;

public final class IntegrityTokenImpl extends IntegrityTokenResponse {

  public final String token;

  public IntegrityTokenImpl(String token) {
    super();
    this.token = token;
  }

  @Override
  public final String token() {
    return this.token;
  }

  /**
   * A response built from a bare token string carries no remediation dialog.
   */
  @Override
  public final com.google.android.gms.tasks.Task<Integer> showDialog(android.app.Activity activity, int requestCode) {
    return com.google.android.gms.tasks.Tasks.forException(new UnsupportedOperationException("No dialog for this token response"));
  }
}
