package com.bumptech.glide.util.pool;

import android.support.v4.util.Pools;
import android.util.Log;

import java.util.List;

public final class FactoryPools {
  private static final String TAG = "FactoryPools";
  /**
   * A single stateless instance is shared by every pool; getNoOpResetter casts it to the needed
   * type.
   */
  private static final Resetter<Object> noOpResetter =new NoOpResetter();

  /**
   * Returns a new {@link Pools.Pool} implementation configured to create, reset and manage a pool of
   * the given size for
   * {@link Poolable} objects.
   *
   * @param size The maximum number of objects to put in the pool.
   * @param factory The {@link Factory} to use to create new objects when the pool is empty.
   * @param <T> The type of object that will be managed by the pool.
   */
  public static <T extends Poolable> Pools.Pool<T> simplePool(int size, Factory<T> factory) {
    return create(new Pools.SimplePool<T>(size), factory);
  }

  /**
   * Returns a new  {@link Pools.Pool} implementation configured to create, reset and manage a pool of
   * the given size for
   * {@link Poolable} objects in a thread safe manner.
   *
   * @param size The maximum number of objects to put in the pool.
   * @param factory The {@link Factory} to use to create new objects when the pool is empty.
   * @param <T> The type of object that will be managed by the pool.
   */
  public static <T extends Poolable> Pools.Pool<T> synchronizedPool(int size, Factory<T> factory) {
    return create(new Pools.SynchronizedPool<T>(size), factory);
  }


  /**
   * Returns a new {@link Pools.Pool} implementation that can be configured to store lists in
   * a thread safe manner configured to cache lists of the given size.
   *
   * @param <T> The type of the list to be stored in the pool.
   */
  @SuppressWarnings("WeakerAccess")
  public static <T> Pools.Pool<List<T>> listPool() {
    // Defaults to keeping at most 20 lists, in the same synchronized pool as listPool(int).
    return listPool(20);
  }

  // The compiler should treat casting NoOpResetter to any type as safe, because it can't store
  // anything.
  @SuppressWarnings("unchecked")
  private static <T> Resetter<T> getNoOpResetter() {
    return (Resetter<T>) noOpResetter;
  }

  /**
   * Returns a new  {@link Pools.Pool} implementation that can be configured to store lists in
   * a thread safe manner configured to cache lists of the given size.
   *
   * @param <T> The type of the list to be stored in the pool.
   * @param size The number of lists to store in the pool.
   */
  public static <T> Pools.Pool<List<T>> listPool(int size) {
   return com.bumptech.glide.util.pool.FactoryPools.create(new Pools.SynchronizedPool<List<T>>(size),
            new com.bumptech.glide.util.pool.ListFactory<T>(), new com.bumptech.glide.util.pool.ListResetter<T>());
  }


  private static <T extends Poolable> Pools.Pool<T> create(Pools.Pool<T> pool,
                                                    Factory<T> factory) {
    // Poolable objects get no reset step here; their recycled flag is switched inside FactoryPool
    // instead.
    return create(pool, factory, com.bumptech.glide.util.pool.FactoryPools.<T>getNoOpResetter());
  }

  private static <T> Pools.Pool<T> create(Pools.Pool<T> pool,
                                    Factory<T> factory, Resetter<T> resetter) {
    return new FactoryPool<T>(pool, factory, resetter);
  }


  /**
   * A Factory used to create new objects when the pool is empty.
   *
   * @param <T> The type of object that will be created.
   */
  public interface Factory<T> {
    T create();
  }

  /**
   * Interface for cleaning up state before objects are returned to the pool.
   *
   * @param <T> The type of object that will be reset.
   */
  public interface Resetter<T> {
    void reset(T object);
  }

  /**
   * Implemented by pooled objects whose recycled state is tracked with a {@link StateVerifier}.
   */
  public interface Poolable  {
    StateVerifier getStateVerifier();
  }


  /**
   * Wraps a pool so acquire never hands out null: an empty pool falls back to the factory.
   * Poolable objects are flagged active on acquire and recycled on release.
   */
  private static final class FactoryPool<T> implements Pools.Pool<T> {
    private final Factory<T> factory;
    private final Resetter<T> resetter;
    private final Pools.Pool<T> pool;

    FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      T result =pool.acquire();
      // Null means the wrapped pool was empty, so a new object is made instead.
      if (result == null) {
        result = factory.create();
        // The check avoids building the log string unless verbose logging is on.
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          Log.v(TAG, "Created new " + result.getClass());
        }
      }
      // Runs for both reused and newly created objects, clearing the recycled flag that release
      // set.
      if (result instanceof FactoryPools.Poolable) {
        ((FactoryPools.Poolable) result).getStateVerifier().setRecycled(false /*isRecycled*/);
      }
      return result;
    }

    @Override
    public boolean release(T object) {
      // Flagged before reset and release, so throwIfRecycled fails for any holder still using it.
      // The flag is set even when the wrapped pool is full and does not keep the object.
      if (object instanceof FactoryPools.Poolable) {
        ((FactoryPools.Poolable) object).getStateVerifier().setRecycled(true /*isRecycled*/);
      }
      resetter.reset(object);
      // The support library pools return false when full, and the object is then dropped; they
      // throw IllegalStateException if the same object is released twice.
      return pool.release(object);
    }
  }

}
