/*
 * Empty callback type that RequestConfig.setCallback stores.
 */
package app.config;

public interface TaskCallback {
}
