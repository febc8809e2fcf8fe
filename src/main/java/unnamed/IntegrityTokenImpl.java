package unnamed;

import com.google.android.play.core.integrity.IntegrityTokenResponse;

/**
 * Returns the token string given at construction from a().
 */
public final class IntegrityTokenImpl extends IntegrityTokenResponse {

  public final String token;

  public IntegrityTokenImpl(String token) {
    super(0);
    this.token = token;
  }

  @Override
  public final String a() {
    return this.token;
  }
}
