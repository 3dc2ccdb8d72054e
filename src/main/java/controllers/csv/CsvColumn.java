/*
 * Describes one CSV column by token id, display name and a total flag. Equality uses only the id,
 * and ordering puts non-total columns first, then total ones, each group sorted by id as strings.
 */
package controllers.csv;

import javax.annotation.Nonnull;

class CsvColumn implements Comparable {
  final String id;
  final String name;
  final boolean total;

  CsvColumn(String id, String name, boolean total) {
    this.id = id;
    // Total columns always show the name Total, whatever the token name is.
    this.name = total ? "Total" : name;
    this.total = total;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    CsvColumn csvColumn = (CsvColumn) o;

    return id.equals(csvColumn.id);
  }

  @Override
  public int hashCode() {
    int result = id.hashCode();
    result = 31 * result + name.hashCode();
    result = 31 * result + (total ? 1 : 0);
    return result;
  }

  public int compareColumns(@Nonnull CsvColumn that) {
    // Two total columns are ordered by id as well.
    if (this.total == that.total) {
      return this.id.compareTo(that.id);
    } else if (that.total) {
      return -1;
    } else {
      return 1;
    }
  }

  @Override
  public int compareTo(@Nonnull Object that) {
    return compareColumns((CsvColumn) that);
  }
}
