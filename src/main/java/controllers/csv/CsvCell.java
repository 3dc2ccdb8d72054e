/*
 * Holds one value together with the column id and row key it belongs to.
 */
package controllers.csv;

class CsvCell {
  final String value;
  final String column;
  final String row;

  CsvCell(String value, String column, String row) {
    this.value = value;
    this.column = column;
    this.row = row;
  }
}
