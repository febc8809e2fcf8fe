package com.bumptech.glide.util.pool;

/**
 * This performs verification that an object is not already "released".
 */
public abstract class StateVerifier {

  /**
   * Returns a new verification instance.
   */
  public static StateVerifier create() {
    return new com.bumptech.glide.util.pool.StateVerifier.DefaultStateVerifier();
  }

  /**
   * The private constructor means only nested classes such as DefaultStateVerifier can extend
   * this.
   */
  private StateVerifier() { }

  /**
   * Verifies that the object is not already recycled.
   *
   * @throws IllegalStateException if isReleased is true.
   */
  public abstract void throwIfRecycled();

  /**
   * Marks that the object has been recycled or is now active and enables recycled state checks for
   * it.
   */
  abstract void setRecycled(boolean isRecycled);


  private static class DefaultStateVerifier extends com.bumptech.glide.util.pool.StateVerifier {
    /**
     * volatile, so a release on one thread is seen by throwIfRecycled on another.
     */
    private volatile boolean isReleased;

    @Override
    public void throwIfRecycled() {
      if (isReleased) {
        throw new IllegalStateException("Already released");
      }
    }

    @Override
    public void setRecycled(boolean isRecycled) {
      this.isReleased = isRecycled;
    }
  }
}
