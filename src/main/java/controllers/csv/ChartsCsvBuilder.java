/*
 * Collects value cells addressed by column id and row key, then builds CSV text with one line per
 * row key and one column per token. addCell only records cells. build pivots them into a
 * row-to-column map, sorts the row keys as strings and the token columns by id with total columns
 * last, then writes a header line and the data lines. Cells must be added before build, and build
 * can run again later to include cells added since.
 */
package controllers.csv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import models.AccessToken;

/**
 * Csv builder, which sorts the tokens ascending by ID and has a logic for rendering the "Total" token in the end.  
 */
public class ChartsCsvBuilder {

  private final List<CsvCell> cells;
  private final String header;
  private final List<AccessToken> tokens;
  private final String suffix;

  public ChartsCsvBuilder(String header, List<AccessToken> tokens) {
    this(header, tokens, "");
  }

  public ChartsCsvBuilder(String header, List<AccessToken> tokens, String suffix) {
    this.cells = new ArrayList<>();
    this.header = header;
    this.tokens = tokens;
    this.suffix = suffix;
  }

  public void addCell(String value, String column, String row) {
    cells.add(new CsvCell(value, column, row));
  }

  public String build() {
    return render();
  }

  private String render() {
    Map<String, Map<String, String>> pivoted = pivot();
    List<String> sortedRows = sortedRowKeys(pivoted);
    List<CsvColumn> columns = columns();
    StringBuilder csv = new StringBuilder();

    // render header row 
    csv.append(header);
    for (CsvColumn column : columns) {
      // Quotes are removed from the token name before the suffix is added, so the name Ab"c with
      // the suffix " (sum)" gives ,"Abc (sum)".
      csv.append(",\"").append(column.name.replace("\"", "")).append(suffix).append("\"");
    }
    csv.append('\n');

    // render rows
    for (String row : sortedRows) {
      csv.append(row);
      for (CsvColumn column : columns) {
        // The row map always exists because row keys come from pivoted; a column id only matches
        // when the caller passed the token id as the column.
        String value = pivoted.get(row).get(column.id);
        if (value == null) {
          // A row with no value for a column gets 0.00 there.
          value = "0.00";
        }
        csv.append(",").append(value);
      }
      csv.append('\n');
    }
    return csv.toString();
  }

  /**
   * Row keys are sorted in their natural string order.
   */
  private List<String> sortedRowKeys(Map<String, Map<String, String>> pivoted) {
    List<String> sortedRows = new ArrayList<>(pivoted.keySet());
    Collections.sort(sortedRows);
    return sortedRows;
  }

  private List<CsvColumn> columns() {
    Set<CsvColumn> columnSet = new HashSet<>();
    for (AccessToken token : tokens) {
      // Columns are equal by id, so tokens sharing an id give one column; ids sort as strings, so
      // "10" comes before "9".
      columnSet.add(new CsvColumn(String.valueOf(token.getId()), token.getName(), token.getGroup().isTotalToken()));
    }
    List<CsvColumn> columns = new ArrayList<>(columnSet);
    Collections.sort(columns);
    return columns;
  }

  private Map<String, Map<String, String>> pivot() {
    Map<String, Map<String, String>> result = new HashMap<>();

    for (CsvCell cell : cells) {
      Map<String, String> row = result.get(cell.row);
      if (row == null) {
        row = new HashMap<>();
        result.put(cell.row, row);
      }
      // A later cell for the same row and column replaces the earlier one.
      row.put(cell.column, cell.value);
    }
    return result;
  }
}
