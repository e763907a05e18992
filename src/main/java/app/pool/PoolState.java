package app.pool;

/**
 * The state FactoryPools keeps on a {@link FactoryPools.Poolable} object.
 */
public abstract class PoolState {

	/**
	 * Records whether the object is in its pool: false after acquire, true after release.
	 */
	public static class DefaultPoolState extends PoolState {
		public boolean inPool;
	}
}
