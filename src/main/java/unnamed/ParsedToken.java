/*
 * Exception type that hands its domain, location and error code unchanged to HttpDataException.
 */
package unnamed;

public final class ParsedToken extends HttpDataException {
   public ParsedToken(String domain, int location, int errorCode) {
      super(domain, location, errorCode);
   }
}
