/*
 * Declares an empty package-private interface with no methods or constants.
 */
package b.m.f.storage;

interface StorageCallback {
}
