/*
 * Declares a factory that turns a request parcel into an ad response future.
 */
package unnamed;


public interface AdLoaderFactory2 {
    AdResponseFuture create(NonagonRequestParcel request);
}
