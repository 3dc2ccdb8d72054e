/*
 * Declares an empty package-private class with no fields or methods.
 */
package controllers.csv;

class CsvPlaceholder {
}
