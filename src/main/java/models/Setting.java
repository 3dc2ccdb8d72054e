/*
 * Persists UI settings as key and value rows behind an EnumMap cache filled lazily. The first read
 * loads every row; set writes the row and then the cache entry. The typed helpers parse the stored
 * strings: flags with Boolean.parseBoolean, subnets by splitting. saveMiscSettings writes each
 * misc value and then the saved marker.
 */
package models;

import com.avaje.ebean.Model;

import controllers.forms.MiscSettingsForm;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.apache.commons.lang3.StringUtils;

/**
 * Settings made in the UI, one row per key. Values are cached after the first read; saving a
 * value through this class updates the cache.
 */
@Entity
public class Setting extends Model {

  /**
   * Identifies individual stored settings. SMTP_ entries configure the outgoing mail server.
   */
  public enum Key {
    /**
     * The names are stored as row ids; renaming a constant loses its stored value, since cache()
     * drops names it does not know.
     */
    SMTP_HOST,
    SMTP_PORT,
    SMTP_SSL,
    SMTP_TLS,
    SMTP_USER,
    SMTP_PASSWORD,
    SMTP_FROM,
    IP_RESTRICTION_SUBNET,
    USE_ZT_MAIL_SERVICE,
    MISC_FORBID_OFFLINE_TOKENS,
    MISC_ALLOW_USAGE_REPORTING,
    MISC_SEND_EMAIL_WHEN_SEATS_RUNNING_OUT,
    MISC_OVERRIDE_AVERAGE_REDEPLOY_TIME,
    MISC_AVERAGE_REDEPLOY_TIME,
    MAIL_SERVER_SETTINGS_SAVED, MISC_SETTING_SAVED
  }

  /**
   * Primary key holding the Key constant's name.
   */
  @Id
  private String key;

  private String value;

  public static final Model.Finder<String, Setting> find = new SettingFinder();

  /**
   * Null until the first cache() call; nothing in this class clears it, so rows changed in the
   * database outside set stay unseen.
   */
  private static Map<Key, String> cache;

  /**
   * Synchronized so the rows are loaded once even when threads read at the same time.
   */
  private static synchronized Map<Key, String> cache() {
    if (cache == null) {
      cache = new EnumMap<Key, String>(Key.class);
      for (Setting setting : find.all()) {
        try {
          // Key.valueOf throws for an unknown name, and that row is skipped.
          cache.put(Key.valueOf(setting.key), setting.value);
        } catch (IllegalArgumentException e) {
          // a key this version no longer knows
        }
      }
    }
    return cache;
  }

  public static String get(Key key) {
    // Null when the key was never set.
    return cache().get(key);
  }

  public static synchronized void set(Key key, String value) {
    Setting setting = find.byId(key.name());
    if (setting == null) {
      setting = new Setting();
      setting.key = key.name();
    }
    setting.setValue(value);
    // The row is saved before the cache changes, so a failing save throws and the cache keeps its
    // old value.
    setting.save();
    cache().put(key, value);
  }

  /**
   * Subnets separated by commas or whitespace; empty when there is no restriction.
   */
  public static List<String> getIpRestrictionSubnets() {
    List<String> subnets = new ArrayList<String>();
    for (String subnet : StringUtils.split(StringUtils.defaultString(get(Key.IP_RESTRICTION_SUBNET)), ", \t\r\n")) {
      subnets.add(subnet);
    }
    return subnets;
  }

  public static MiscSettingsForm getMiscSettings() {
    MiscSettingsForm form = new MiscSettingsForm();
    // parseBoolean is true only for "true" in any case, so a missing setting reads as false.
    form.setForbidOfflineTokens(Boolean.parseBoolean(get(Key.MISC_FORBID_OFFLINE_TOKENS)));
    form.setAllowUsageReporting(Boolean.parseBoolean(get(Key.MISC_ALLOW_USAGE_REPORTING)));
    form.setSendEmailWhenSeatsRunningOut(Boolean.parseBoolean(get(Key.MISC_SEND_EMAIL_WHEN_SEATS_RUNNING_OUT)));
    form.setOverrideAverageRedeployTime(Boolean.parseBoolean(get(Key.MISC_OVERRIDE_AVERAGE_REDEPLOY_TIME)));
    // Kept as text; RedeploysSample.toHours parses it and falls back to the default.
    form.setAverageRedeployTime(get(Key.MISC_AVERAGE_REDEPLOY_TIME));
    return form;
  }

  public void setValue(String value) {
    this.value = value;
  }

  /**
   * Each set is a separate save, so a failure partway keeps the values written before it; the
   * saved marker is written last.
   */
  public static void saveMiscSettings(MiscSettingsForm form) {
    set(Key.MISC_FORBID_OFFLINE_TOKENS, String.valueOf(form.isForbidOfflineTokens()));
    set(Key.MISC_ALLOW_USAGE_REPORTING, String.valueOf(form.isAllowUsageReporting()));
    set(Key.MISC_SEND_EMAIL_WHEN_SEATS_RUNNING_OUT, String.valueOf(form.isSendEmailWhenSeatsRunningOut()));
    set(Key.MISC_OVERRIDE_AVERAGE_REDEPLOY_TIME, String.valueOf(form.isOverrideAverageRedeployTime()));
    set(Key.MISC_AVERAGE_REDEPLOY_TIME, form.getAverageRedeployTime());
    set(Key.MISC_SETTING_SAVED, Boolean.TRUE.toString());
  }

  public static boolean isUseZTMailService() {
    return Boolean.parseBoolean(get(Key.USE_ZT_MAIL_SERVICE));
  }

  /**
   * Either the hosted mail service or an SMTP host is set.
   */
  public static boolean isMailServiceConfigured() {
    // A blank SMTP host does not count as configured.
    return isUseZTMailService() || StringUtils.isNotBlank(get(Key.SMTP_HOST));
  }
}
