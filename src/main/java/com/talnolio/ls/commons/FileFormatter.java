/*
 * Play form formatter that parses a string into a File with that path and prints only the file's
 * name.
 */
package com.talnolio.ls.commons;

import java.io.File;
import java.util.Locale;

import play.data.format.Formatters;

public class FileFormatter extends Formatters.SimpleFormatter<File> {

  @Override
  public File parse(String s, Locale locale) {
    return new File(s);
  }

  @Override
  public String print(File file, Locale locale) {
    return file.getName();
  }

}
