/*
 * Declares no members; an empty package-private class with nothing to call.
 */
package app.image2;

class EmptyHolder {
}
