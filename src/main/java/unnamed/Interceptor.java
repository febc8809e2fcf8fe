/*
 * Declares one method that takes an OkHttp chain and returns a Response2.
 */
package unnamed;

public interface Interceptor {
    Response2 intercept(okhttp3.Interceptor.Chain chain);
}
