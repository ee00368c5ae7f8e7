package app.callback;

/**
 * Marker interface for callback types.
 */
public interface Marker { }
