/*
 * Declares a package-private class with no fields, methods or constructors.
 */
package com.norvidor.ui.setting;

class EmptyPlaceholder {
}
