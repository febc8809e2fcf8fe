/*
 * Builds once, at class load, a sign-in client builder and an API key named SignIn.API that pairs
 * it with a new options builder.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class SignInConstants {
    public static final ApiClientKey signInApi;
    public static final SignInClientBuilder signInClient;

    static {
        SignInOptionsBuilder signInOptionsBuilder = new SignInOptionsBuilder();
        signInClient = new SignInClientBuilder(0);
        new Scope("profile");
        new Scope("email");
        signInApi = new ApiClientKey("SignIn.API", signInClient, signInOptionsBuilder);
    }
}
