/*
 * Hooks ErrorWrappingAdapter calls on a value after it is read or written.
 */
package app.json;

public interface Recyclable{
    void afterRead();
    void afterWrite();
}
