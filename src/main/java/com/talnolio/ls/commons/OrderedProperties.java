/*
 * Properties subclass that keeps its keys in a separate list in first-insertion order. keys, list
 * and store walk that list, so their output follows insertion order rather than hash order. This
 * gives the activation signature text a reproducible form.
 */
package com.talnolio.ls.commons;

import com.talnolio.ls.util.FindBugsSuppressWarnings;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Properties that keep their keys in insertion order when listed and stored.
 */
class OrderedProperties extends Properties {

  private static final long serialVersionUID = 1L;
  
  @FindBugsSuppressWarnings(value = "SE_TRANSIENT_FIELD_NOT_RESTORED")
  private final transient List<Object> keys = new ArrayList<Object>();

  public synchronized Enumeration<Object> keys() {
    return Collections.enumeration(keys);
  }

  @Override
  public synchronized Object remove(Object key) {
    keys.remove(key);
    return super.remove(key);
  }

  @Override
  public synchronized Object put(Object key, Object value) {
    // A key is recorded only on first insertion, so replacing a value keeps the key's original
    // position.
    if (!containsKey(key)) {
      keys.add(key);
    }
    return super.put(key, value);
  }

  /**
   * Writes raw key=value lines with no escaping and no header, unlike store; the activation
   * signature is computed over exactly this text.
   */
  public void list(PrintWriter out) {
    for (Object key : keys) {
      out.println(key + "=" + get(key));
    }
  }

  /**
   * Writes a date comment line, then each key=value pair in insertion order, escaped as in the
   * properties format. The output is ISO-8859-1, so other characters must go through the hex
   * escapes below; the comment argument is ignored.
   */
  @SuppressWarnings("unchecked")
  public void store(OutputStream out, String ignored /*comment*/) throws IOException {
    BufferedWriter awriter;
    awriter = new BufferedWriter(new OutputStreamWriter(out, "8859_1"));
    awriter.write("#" + new Date().toString());
    awriter.newLine();
    synchronized (this) {
      for (String key : (List<String>) (List) keys) {
        String val = (String) get(key);
        key = escape(key, true);
        val = escape(val, false);
        awriter.write(key + "=" + val);
        awriter.newLine();
      }
    }
    awriter.flush();
  }

  @Override
  public synchronized void putAll(Map<?, ?> t) {
    for (Object k : t.keySet()) {
      if (!containsKey(k)) {
        keys.add(k);
      }
    }
    super.putAll(t);
  }

  /**
   * Escapes in the properties format. A backslash is doubled, and a leading space, or every space
   * in keys, is escaped. Tab, newline, return and form feed become \t \n \r \f, and = : # ! get a
   * backslash prefix. Anything outside 0x20 to 0x7E becomes a four-digit hex unicode escape. For
   * example, the key "a b" becomes "a\ b".
   */
  private String escape(String s, boolean escapeSpace) {
    int len = s.length();
    // Doubling the length sizes the buffer for the common case; if the product overflows to a
    // negative number, it is capped at Integer.MAX_VALUE.
    int bufLen = len * 2;
    if (bufLen < 0) {
      bufLen = Integer.MAX_VALUE;
    }
    StringBuilder outBuffer = new StringBuilder(bufLen);

    for(int x = 0; x < len; x ++) {
      char aChar = s.charAt(x);
      // Handle common case first, selecting largest block that
      // avoids the specials below
      if ((aChar > 61) && (aChar < 127)) {
        if (aChar == '\\') {
          outBuffer.append('\\'); outBuffer.append('\\');
          continue;
        }
        outBuffer.append(aChar);
        continue;
      }
      switch(aChar) {
        case ' ':
          if (x == 0 || escapeSpace) {
            outBuffer.append('\\');
          }
          outBuffer.append(' ');
          break;
        case '\t':outBuffer.append('\\'); outBuffer.append('t');
          break;
        case '\n':outBuffer.append('\\'); outBuffer.append('n');
          break;
        case '\r':outBuffer.append('\\'); outBuffer.append('r');
          break;
        case '\f':outBuffer.append('\\'); outBuffer.append('f');
          break;
        case '=': // Fall through
        case ':': // Fall through
        case '#': // Fall through
        case '!':
          outBuffer.append('\\'); outBuffer.append(aChar);
          break;
        default:
          // The four nibbles are emitted most significant first, so 'é' (0x00E9) becomes a
          // backslash, 'u' and the digits 00E9.
          if ((aChar < 0x0020) || (aChar > 0x007e)) {
            outBuffer.append('\\');
            outBuffer.append('u');
            outBuffer.append(toHex((aChar >> 12) & 0xF));
            outBuffer.append(toHex((aChar >> 8)  & 0xF));
            outBuffer.append(toHex((aChar >> 4)  & 0xF));
            outBuffer.append(toHex( aChar        & 0xF));
          } else {
            outBuffer.append(aChar);
          }
      }
    }
    return outBuffer.toString();
  }

  private static char toHex(int nibble) {
    return hexDigit[(nibble & 0xF)];
  }

  /**
   * A table of hex digits
   */
  private static final char[] hexDigit = {
    '0', '1', '2', '3', '4', '5', '6', '7',
    '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
  };

}
