/*
 * Holds one value together with loading and success flags.
 */
package app.community.viewmodel.state;

public class Resource<T> {

  public boolean loading;

  public T value;

  public boolean success;
}
