// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), not on the classpath: callback of a menu choice.
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {

    void onClick(String text, int index);
}
