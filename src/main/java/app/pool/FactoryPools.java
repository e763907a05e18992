package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

/**
 * Provides {@link Pools.Pool} implementations that create objects with a {@link Factory} when the
 * backing pool is empty.
 *
 * <p> Objects returned to the pool are first passed to a {@link Resetter}. The pool state of
 * {@link Poolable} objects is updated when they are taken from or returned to the pool.
 */
public final class FactoryPools {

	/**
	 * An object that exposes a state the pool updates when the object is taken from or returned to
	 * the pool.
	 */
	public interface Poolable {
		/**
		 * The pool casts the returned state to PoolState.DefaultPoolState, so implementations must
		 * return that type or acquire and release throw ClassCastException.
		 */
		PoolState getPoolState();
	}

	/**
	 * Returns a pool with the given size that creates objects as needed.
	 *
	 * @param size    The maximum number of entries that should be retained by the returned pool.
	 * @param factory The factory that should be used to create new objects when the pool is empty.
	 * @param <T>     The parameterized type of {@link Poolable} to create within this pool.
	 */
	public static <T extends Poolable> Pools.Pool<T> createPool(int size, Factory<T> factory) {
		Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<>(size);
		// The unchecked cast is harmless because the shared resetter ignores its argument and
		// never touches T.
		return new FactoryPool<>(pool, factory, (Resetter<T>) (Resetter<?>) EMPTY_RESETTER);
	}

	/**
	 * Creates new objects for a {@link Pools.Pool} when it is empty.
	 *
	 * @param <T> The type of class used in the pool.
	 */
	public interface Factory<T> {
		/**
		 * Allocate a new object.
		 */
		T create();
	}

	/**
	 * An interface that will be called before an object is returned to a pool so that the
	 * object can be cleared.
	 */
	public interface Resetter<T> {
		void reset(T object);
	}


	/**
	 * A pool implementation that wraps another pool, creates objects when the wrapped pool is empty
	 * and resets objects before they are returned to it.
	 *
	 * @param <T> The type of object contained in the pool.
	 */
	public static final class FactoryPool<T> implements Pools.Pool<T> {
		public final Factory<T> factory;
		public final Resetter<T> resetter;
		public final Pools.Pool<T> pool;

		public FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
			this.pool = pool;
			this.factory = factory;
			this.resetter = resetter;
		}

		@Override
		public T acquire() {
			T result = pool.acquire();
			if (result == null) {
				result = factory.create();
				// The check keeps the string concatenation off the path unless verbose logging is
				// enabled for this tag.
				if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
					Log.v("FactoryPools", "Created new " + result.getClass());
				}
			}
			// The object leaves the pool.
			if (result instanceof Poolable){
				((PoolState.DefaultPoolState) ((Poolable) result).getPoolState()).inPool = false;
			}
			return result;
		}

		@Override
		public boolean release(T instance) {
			// The object goes back into the pool.
			if (instance instanceof Poolable){
				((PoolState.DefaultPoolState) ((Poolable) instance).getPoolState()).inPool = true;
			}
			// Reset runs before the wrapped pool receives the object, so it is already cleared
			// when a later acquire can return it.
			resetter.reset(instance);
			return pool.release(instance);
		}
	}

	/**
	 * One stateless instance is shared by all pools; typing it as Object lets createPool cast it
	 * to any Resetter<T>.
	 */
	public static final Resetter<Object> EMPTY_RESETTER =
			new Resetter<Object>() {
				@Override
				public void reset(Object object) {
					// Do nothing.
				}
			};
}
