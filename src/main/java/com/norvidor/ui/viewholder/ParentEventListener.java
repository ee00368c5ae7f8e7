/*
 * Lets holders pass named events, each with one argument, up to a parent.
 */
package com.norvidor.ui.viewholder;

public interface ParentEventListener {
  void onEvent(String event, Object arg);

  ParentEventListener getParentListener();
}
