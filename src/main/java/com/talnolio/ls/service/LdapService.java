package com.talnolio.ls.service;

import com.google.common.collect.Maps;
import com.unboundid.ldap.sdk.Filter;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.SearchRequest;
import com.unboundid.ldap.sdk.SearchResult;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.util.ssl.SSLUtil;
import com.talnolio.ls.dto.LdapLoginDto;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import models.LdapDomain;
import models.LdapGroupRole;
import models.LicenseServerUser;
import models.Role;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.cache.Cache;

/**
 * Per-domain LDAP access. Directory searches run on an admin-bound connection, and a user bind is
 * made only to check that user's password. Each call opens new connections and closes them.
 */
public class LdapService {

  private static final Logger logger = LoggerFactory.getLogger(LdapService.class);

  private LdapDomain domain;

  private LdapService(LdapDomain domain)
  {
    this.domain = domain;
  }

  public static LdapService forDomain(LdapDomain domain) {
    return new LdapService(domain);
  }

  /**
   * Tries to bind as the domain administrator. If it succeeds, returns true.
   */
  public boolean testConnection() {
    LDAPConnection conn = null;
    try {
      logger.debug("Testing connection to LDAP domain {}", domain.getName());
      LdapLoginDto login = LdapLoginDto.createByFullUserDn(domain.getAdmin(), domain.getPassword());
      // With rethrow true, a bind LDAPException escapes tryBind and lands in the catch below, so
      // both bind and connect errors end in false.
      conn = openConnection();
      if (tryBind(conn, login, true)) {
        logger.info("Connection test to LDAP domain {} succeeded.", domain.getName());
        return true;
      }
      else {
        // not throwing exception related to the bind, probably wrong credentials.
        logger.warn("Connection test to LDAP domain {} failed! (hostname={}, admin={})", domain.getName(), domain.getHostname(), domain.getAdmin());
        return false;
      }
    }
    catch (Exception e) {
      logger.warn("Connection to LDAP domain {} failed with exception: " + e.getMessage(), domain.getName());
      return false;
    }
    finally {
      if (conn != null) {
        conn.close();
      }
    }
  }

  /**
   * Logins using a username and password. Creates a new user, if needed.
   *
   * @param inputUserName - Could either be email prefix or full LDAP DN
   */
  public LicenseServerUser guiLogin(String inputUserName, String password) {
    LdapLoginDto login = new LdapLoginDto(inputUserName, password);
    LDAPConnection conn = null;
    try {
      logger.info("Attempting GUI login with username '{}' against LDAP domain '{}' ..", login.screenName, domain.getName());

      conn = openConnection();
      // log in as an administrator
      if (!authenticate(conn, LdapLoginDto.createByFullUserDn(domain.getAdmin(), domain.getPassword()))) {
        logger.error("LDAP: Could not connect to LDAP domain {} as an administrator.. giving up!", domain.getName());
        return null;
      }
      // lookup full user DN
      login = lookupUserDn(conn, login);
      if (login == null) {
        // user cannot be found from directory OR LDAP exception thrown
        return null;
      }

      // all is fine, authenticate with user's username and password
      try (LDAPConnection userConn = openConnection()) {
        if (!authenticate(userConn, login)) {
          logger.info("LDAP Login failed for user '{}' (converted username '{}').. probably the password is incorrect!", login.screenName, login.screenNameLdapCompatible);
          return null;
        }
      }

      LicenseServerUser user = LicenseServerUser.findByEmail(login.screenName);
      if (user == null) {
        user = new LicenseServerUser(login.screenName);
        user.setDomain(domain);
      }

      // The role is recomputed on every login from the current group mappings, so a role from an
      // earlier mapping does not carry over.
      user.setRole(null);

      // determine the role for this user
      Map<String, Role> ldap_group_role_map = Maps.newHashMap();
      for (LdapGroupRole rm : LdapGroupRole.findRolesForDomain(domain.id)) {
        ldap_group_role_map.put(rm.getGroupId(), rm.getRole());
      }
      // user's groups
      List<SearchResultEntry> groups = searchUserGroups(conn, login);
      StringBuilder groupsStr = new StringBuilder();
      for (SearchResultEntry group : groups) {
        groupsStr.append("'").append(group.getDN()).append("' ");
      }
      logger.info("User belongs to groups: {}", groupsStr);

      // The first group in search-result order that has a mapping wins. For a user in several
      // mapped groups, entry order decides the role.
      for (SearchResultEntry group : groups) {
        String groupdn = group.getDN();
        if (ldap_group_role_map.containsKey(groupdn)) {
          user.setRole(ldap_group_role_map.get(groupdn));
          logger.debug("Found a matching group: {}", groupdn);
          break;
        }
      }
      // apply default role
      if (user.getRole() == null) {
        logger.info("No role mapping found for LDAP user {}.. assign domain default role {}", login.userFullDn, Role.toStringShort(domain.getDefaultRole()));
        user.setRole(domain.getDefaultRole());
      }

      user.save();
      return user;
    } catch (Exception e) {
      logger.error("LDAP error while getting User for login: {}", e.getMessage(), e);
    } finally {
      if (conn != null) {
        conn.close();
      }
    }
    return null;
  }

  /**
   * If the LDAP directory contains a user with given (login.screenName), returns the login with the user's full DN set.
   * Returns null if user was not found.
   */
  private LdapLoginDto lookupUserDn(LDAPConnection conn, LdapLoginDto login) {
    try {
      String directoryAbsoluteDn = domain.getUsersDirectoryAbsoluteDn();

      // process the given user name
      String inputUserNameEscaped = Filter.encodeValue(login.screenName);
      Filter search_filter = Filter.create(StringUtils.replace(domain.getUserAttribute(), "{}", inputUserNameEscaped));
      SearchRequest search_request = new SearchRequest(directoryAbsoluteDn, SearchScope.SUB, search_filter);
      // If more entries match than the limit allows, the search throws an LDAPException, which
      // ends in null below.
      search_request.setSizeLimit(10000);
      logger.debug("Submitting LDAP SearchRequest while looking up user: " + search_request);
      SearchResult search_result = conn.search(search_request);

      if (search_result.getEntryCount() == 0) {
        logger.info("LDAP user '{}' not found from LDAP domain {}", login.screenNameLdapCompatible, domain.getName());
        return null;
      }
      // When several entries match, the first one returned is used.
      String userFullDn = search_result.getSearchEntries().get(0).getDN();
      if (userFullDn == null) {
        return null;
      }
      logger.debug("Looking up user from LDAP domain succeeded, user's full DN is '{}'", userFullDn);
      // set the mutable field which we will return
      login.userFullDn = userFullDn;
      return login;
    }
    catch (LDAPException e) {
      logger.debug("LDAP user search ended in exception", e);
      return null;
    }
  }

  /**
   * Opens a connection according to our domain settings.
   */
  private LDAPConnection openConnection() throws LDAPException, GeneralSecurityException
  {
    if (domain.isSecure())
    {
      // trusts only certificates accepted by the JVM's default trust store
      SSLUtil ssl = new SSLUtil();
      SSLSocketFactory factory = ssl.createSSLSocketFactory();
      return new LDAPConnection(factory, domain.getHostname(), domain.getPort());
    }
    return new LDAPConnection(domain.getHostname(), domain.getPort());
  }

  /**
   * Returns true if authentication succeeded, false if credentials were wrong
   */
  private boolean authenticate(LDAPConnection conn, LdapLoginDto login) throws LDAPException {
    return tryBind(conn, login, false);
  }

  /**
   * Returns true for successful bind, false for unsuccessful
   *
   * @param conn - connection over which this bind is done
   * @param rethrow - if true, rethrow the exception, if false, then just return false.
   */
  private boolean tryBind(LDAPConnection conn, LdapLoginDto login, boolean rethrow) throws LDAPException {
    try {
      logger.debug("Connecting to LDAP domain '{}' with user's full DN '{}'", domain.getName(), login.userFullDn);
      // Any result code after which the connection is not usable counts as failed authentication.
      if (!conn.bind(login.userFullDn, login.password).getResultCode().isConnectionUsable()) {
        logger.info("LDAP: Could not authenticate to LDAP domain {} with user full DN '{}'.", domain.getName(), login.userFullDn);
        return false;
      }
    }
    catch (LDAPException e) {
      if (rethrow) {
        throw e;
      }
      logger.info("LDAP: Could not authenticate to LDAP domain {} with user full DN '{}' (ended in exception).", domain.getName(), login.userFullDn);
      return false;
    }
    return true;
  }

  /**
   * Search for groups of this user.
   */
  private List<SearchResultEntry> searchUserGroups(LDAPConnection conn, LdapLoginDto login) throws LDAPException {
    // set user DN to be used in member attribute
    String directory_absolute_dn = domain.getGroupsDirectoryAbsoluteDn();
    // "{0}" receives the user's DN escaped for a filter, and "{1}" receives
    // screenNameLdapCompatible as is. Example: "(member={0})".
    String user_DN = Filter.encodeValue(login.userFullDn);
    String qfilter = StringUtils.replace(domain.getMemberAttribute(), "{0}", user_DN);
    qfilter = StringUtils.replace(qfilter, "{1}", login.screenNameLdapCompatible);
    logger.debug("Searching groups from LDAP domain '{}' from directory '{}' with query filter {}",
            domain.getName(), directory_absolute_dn, qfilter);
    Filter filter = Filter.create(qfilter);

    SearchRequest search_request = new SearchRequest(directory_absolute_dn, SearchScope.SUB, filter);
    search_request.setSizeLimit(10000);
    SearchResult search_result = conn.search(search_request);

    return search_result.getSearchEntries();
  }

  /**
   * Fetches all the LDAP groups that are not yet managed by LS.
   * See getLdapGroups() for enumeration of all existing groups.
   *
   * @return map <group full DN, human readable group name>
   */
  public Map<String, String> getUnmappedGroups() {
    // Copied so that removing managed groups leaves the cached map from getLdapGroups untouched.
    Map<String, String> mapped = new HashMap<String, String>(getLdapGroups());

    List<LdapGroupRole> rs = LdapGroupRole.findRolesForDomain(domain.id);

    for (LdapGroupRole r : rs) {
      // remove from mapped groups the managed groups
      mapped.remove(r.getGroupId());
    }

    return mapped;
  }

  /**
   * Fetches all groups of the domain that have the domain's group attribute.
   *
   * @return map <group full DN, human readable group name>
   */
  public Map<String, String> getLdapGroups() {
    // Cached per domain id for one hour, and only after a fetch that completes.
    Map<String, String> groups = (Map<String, String>) Cache.get("ldap-" + domain.id);
    if (groups != null) {
      return groups;
    }

    groups = Maps.newHashMap();

    LDAPConnection conn = null;
    try {
      logger.debug("Fetching user groups from LDAP domain {} ..", domain.getName());
      conn = openConnection();

      // log in as an administrator
      if (!authenticate(conn, LdapLoginDto.createByFullUserDn(domain.getAdmin(), domain.getPassword()))) {
        // An empty map from a failed admin bind is not cached, so the next call tries again.
        return groups;
      }

      String directory_absolute_dn = domain.getGroupsDirectoryAbsoluteDn();

      Filter search_filter = Filter.createPresenceFilter(domain.getGroupAttribute());

      SearchRequest search_request = new SearchRequest(directory_absolute_dn, SearchScope.SUB, search_filter, domain.getGroupAttribute());
      search_request.setSizeLimit(10000);
      SearchResult search_result = conn.search(search_request);
      List<SearchResultEntry> entries = search_result.getSearchEntries();
      for (SearchResultEntry entry : entries) {
        // Only the group attribute is requested. getValue takes the first value if the attribute
        // has several.
        groups.put(entry.getDN(), entry.getAttribute(domain.getGroupAttribute()).getValue());
      }

      // 1 hour cache. When you are adding a group, it might not be found
      // at once if there was fetch right before adding that group.
      Cache.set("ldap-" + domain.id, groups, (int) TimeUnit.HOURS.toSeconds(1));
    } catch (Exception e) {
      // Cache.set is skipped on exception, so a partial map is returned but never cached.
      logger.error("LDAP exception while trying to fetch user groups: {}", e.getMessage(), e);
    } finally {
      if (conn != null) {
        conn.close();
      }
    }

    return groups;
  }
}
