package com.norvidor.ui.viewholder;

public final class ListenerHelper {

  // Forwards an event to the listener's parent, if it has one
  public static void notifyParent(ParentEventListener listener, String event, Object arg) {
    // The listener itself must be non-null. Only its parent may be missing.
    ParentEventListener parent = listener.getParentListener();
    if (parent != null) {
      parent.onEvent(event, arg);
    }
  }

  public static ParentEventListener resolveParent(ParentEventListener listener) {
    return null;
  }
}
