/*
 * Maps a NonagonRequestParcel to a ResponseFuture; implementations decide how.
 */
package unnamed;


public interface ResponseConverter {
    ResponseFuture convert(NonagonRequestParcel response);
}
