/*
 * Holds LDAP login credentials, either as a full user DN or as a screen name, and escapes the
 * screen name one character at a time so it can be put into an LDAP DN or search filter.
 * DN-special characters get a backslash prefix. Every other character goes through the UnboundID
 * filter value encoder.
 */
package com.talnolio.ls.dto;

import com.unboundid.ldap.sdk.Filter;

public class LdapLoginDto {

  public String userFullDn; // LDAP user full DN
  public String screenName;
  public String screenNameLdapCompatible;
  public String password;

  /**
   * Leaves screenName and screenNameLdapCompatible null, so only userFullDn and password are
   * usable on objects built here.
   */
  public static LdapLoginDto createByFullUserDn(String userFullDn, String password) {
    LdapLoginDto loginDto = new LdapLoginDto();
    loginDto.userFullDn = userFullDn;
    loginDto.password = password;
    return loginDto;
  }

  /**
   * The escaped name is computed here, and a null screenName throws NullPointerException from
   * str.length().
   */
  public LdapLoginDto(String screenName, String password) {
    this.screenName = screenName;
    this.password = password;
    computeLdapCompatibleName();
  }

  private LdapLoginDto() {}

  private void computeLdapCompatibleName() {
    screenNameLdapCompatible =  convertToLdapCompatibleName(screenName);
  }

  private static String escapeLdapChar(char c) {
    switch (c) {
    case '\\':
      return "\\\\";
    case ',':
      return "\\,";
    case '+':
      return "\\+";
    case '"':
      return "\\\"";
    case '<':
      return "\\<";
    case '>':
      return "\\>";
    case ';':
      return "\\;";
    default:
      // escape characters that are special in LDAP search filters, such as '*', '(' and ')'
      return Filter.encodeValue(String.valueOf(c));
    }
  }

  /**
   * Example: the name a,b*c becomes a\,b followed by the filter encoding of '*' and then c.
   */
  public static String convertToLdapCompatibleName(String str) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < str.length(); i++) {
      sb.append(escapeLdapChar(str.charAt(i)));
    }
    return sb.toString();
  }

}
