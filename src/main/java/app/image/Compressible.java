/*
 * Marker type in this package; it declares no methods.
 */
package app.image;

public interface Compressible {
}
