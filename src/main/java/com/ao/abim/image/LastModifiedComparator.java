/*
 * Orders files oldest first by modification time for the sort in ImageCache. It reduces the time
 * difference to -1, 0 or 1.
 */
package com.ao.abim.image;

import java.io.File;
import java.util.Comparator;

final class LastModifiedComparator implements Comparator<File> {
  @Override
  public final int compare(File o1, File o2) {
    final long result = o1.lastModified() - o2.lastModified();
    if (result > 0) {
      return 1;
    } else if (result == 0) {
      return 0;
    } else {
      return -1;
    }
  }

  @Override
  public final boolean equals(Object object) {
    return true;
  }
}
