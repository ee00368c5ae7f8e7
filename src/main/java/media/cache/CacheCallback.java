/*
 * Marker interface with no methods, accepted as a callback by DataSourceCache.createMediaSource.
 */
package media.cache;

public interface CacheCallback {
}
