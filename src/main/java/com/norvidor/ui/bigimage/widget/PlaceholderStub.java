/*
 * Declares an empty package-private class with no members.
 */
package com.norvidor.ui.bigimage.widget;

class PlaceholderStub {}
