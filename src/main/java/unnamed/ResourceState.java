/*
 * Immutable snapshot of a resource load: whether it is loading, its data, an error message and
 * whether the internet is available, all printed by toString.
 */
package unnamed;

public abstract class ResourceState {
  @Override
  public final String toString() {
    return "{ loading : " + this.loading + " , data : " + this.data + ", error : " + this.error + 
           " , internetAvailable: " + this.internetAvailable + "}";
  }

  public final boolean loading;

  public final Object data;

  public final String error;

  public final boolean internetAvailable;

  public ResourceState(boolean loading, Object data, String error, boolean internetAvailable) {
    this.loading = loading;
    this.data = data;
    this.error = error;
    this.internetAvailable = internetAvailable;
  }

  // Bits 2 and 4 of the mask drop data and error; the internet is taken as available.
  public ResourceState(int mask, Object data, String error, boolean loading) {
    // Mask 6 gives a state with null data and null error, mask 2 keeps only the error, and mask 0
    // keeps both.
    this(loading, (mask & 2) != 0 ? null : data, (mask & 4) != 0 ? null : error, true);
  }
}
