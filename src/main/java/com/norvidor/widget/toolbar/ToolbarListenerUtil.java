/*
 * Holds a static attachListener that takes a ToolbarWrapperView.ToolbarListener and whose body
 * runs no statements.
 */
package com.norvidor.widget.toolbar;

public final class ToolbarListenerUtil {
  public static void attachListener(ToolbarWrapperView.ToolbarListener listener) {
  }
}
