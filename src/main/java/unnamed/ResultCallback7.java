/*
 * Callback that receives one ResourceState through onResult.
 */
package unnamed;

public interface ResultCallback7 {

  public void onResult(ResourceState result);
}
