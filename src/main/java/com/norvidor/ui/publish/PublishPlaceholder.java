/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.norvidor.ui.publish;

class PublishPlaceholder {
}
