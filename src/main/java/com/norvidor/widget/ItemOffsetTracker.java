/*
 * Treats a list of positions as segments laid end to end, each sized by the SizeProvider, and
 * converts between a position and its starting offset. offsetOf sums the sizes before the matching
 * entry, indexOf returns the first entry whose end lies past a given offset, and totalSize sums
 * every size. With no provider, the methods return 0 or the sentinel -10001.
 */
package com.norvidor.widget;

import java.util.List;

public class ItemOffsetTracker {
  private List<Integer> items;

  private SizeProvider provider;

  private int notFound = -10001;

  public interface SizeProvider {
    int sizeOf(int position);
  }

  public ItemOffsetTracker(List<Integer> items, SizeProvider provider) {
    this.items = items;
    this.provider = provider;
  }

  public int sizeOf(int position) {
    if (provider == null) return 0;
    return provider.sizeOf(position);
  }

  public int offsetOf(int position) {
    if (provider == null) return 0;
    int offset = 0;
    for (int i = 0; i < items.size(); i++) {
      // If a position appears twice, the offset of its first occurrence is returned.
      int p = items.get(i);
      if (position == p) {
        return offset;
      } else {
        offset += provider.sizeOf(p);
      }
    }
    // With a provider set, a position missing from the list gets the sum of all sizes, the same
    // value totalSize gives.
    return offset;
  }


  /**
   * The result is a position value taken from items. For example, take positions 3, 4 and 7 with
   * sizes 10, 0 and 5, and offset 12. Position 3 ends at 10, position 4 is skipped for size 0, and
   * position 7 ends at 15, which is past 12, so 7 is returned.
   */
  public int indexOf(int offset) {
    if (provider == null) return notFound;
    for (int i = 0; i < items.size(); i++) {
      // Each candidate calls offsetOf, which rescans the list, so one lookup costs time quadratic
      // in the list length.
      int p = item(offset, items.get(i));
      if (p != notFound) return p;
    }
    return notFound;
  }

  public int totalSize() {
    int size = 0;
    for (int i = 0; i < items.size(); i++) {
      size += sizeOf(items.get(i));
    }
    return size;
  }

  private int item(int offset, int item) {
    if (provider == null) return notFound;
    // Zero-size entries are skipped, so an offset never resolves to a position that occupies no
    // space.
    if (provider.sizeOf(item) == 0) return notFound;
    if (offsetOf(item) + provider.sizeOf(item) > offset) {
      return item;
    }
    return notFound;
  }
}
