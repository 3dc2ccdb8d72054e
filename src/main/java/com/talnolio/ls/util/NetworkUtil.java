package com.talnolio.ls.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import org.apache.commons.codec.binary.Hex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A MAC address is kept as upper-case hex digits without separators, e.g. "0A1B2C3D4E5F".
 */
public class NetworkUtil {
  private static final Logger logger = LoggerFactory.getLogger(NetworkUtil.class);

  /**
   * Lower-case interface name prefixes, most preferred first, for picking the MAC address.
   */
  static final String[] INTERFACE_PREFIXES = {"eth", "en", "em", "wlan", "wl"};

  /**
   * The MAC of the first physical interface in INTERFACE_PREFIXES order, or null when there is none.
   */
  public static String getMacAddress() {
    for (NetworkInterface ni : getInterfaces()) {
      String mac = macOf(ni);
      if (mac != null) {
        return mac;
      }
    }
    return null;
  }

  /**
   * Whether any interface of this host has the MAC, in any case and with or without ':' or '-'.
   */
  public static boolean hasMacAddress(String mac) {
    if (mac == null) {
      return false;
    }
    String wanted = mac.replaceAll("[:-]", "");
    for (NetworkInterface ni : getInterfaces()) {
      if (wanted.equalsIgnoreCase(macOf(ni))) {
        return true;
      }
    }
    return false;
  }

  /**
   * "0A1B2C3D4E5F" gives "0A:1B:2C:3D:4E:5F".
   */
  public static String formatMac(String mac) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < mac.length(); i += 2) {
      if (i > 0) {
        sb.append(':');
      }
      sb.append(mac, i, Math.min(i + 2, mac.length()));
    }
    return sb.toString();
  }

  public static StringBuilder describeInterfaces() {
    StringBuilder sb = new StringBuilder();
    for (NetworkInterface ni : getInterfaces()) {
      String mac = macOf(ni);
      sb.append(ni.getName()).append(" (").append(ni.getDisplayName()).append(")")
          .append(" MAC: ").append(mac == null ? "-" : formatMac(mac))
          .append(" addresses:");
      for (InetAddress address : Collections.list(ni.getInetAddresses())) {
        sb.append(' ').append(address.getHostAddress());
      }
      sb.append('\n');
    }
    return sb;
  }

  /**
   * Loopback, the wildcard address and the addresses of this host's interfaces are local. An
   * address that cannot be parsed is not, nor is null.
   */
  public static boolean isLocalAddress(String ip) {
    if (ip == null) {
      return false;
    }
    try {
      InetAddress address = InetAddress.getByName(ip);
      return address.isLoopbackAddress() || address.isAnyLocalAddress() || NetworkInterface.getByInetAddress(address) != null;
    } catch (Exception e) {
      logger.debug("Cannot resolve {}", ip, e);
      return false;
    }
  }

  /**
   * All interfaces, sorted by INTERFACE_PREFIXES; empty when they cannot be listed.
   */
  @SuppressWarnings("unchecked")
  private static List<NetworkInterface> getInterfaces() {
    List<NetworkInterface> interfaces = new ArrayList<NetworkInterface>();
    try {
      Enumeration<NetworkInterface> all = NetworkInterface.getNetworkInterfaces();
      if (all != null) {
        interfaces.addAll(Collections.list(all));
      }
    } catch (SocketException e) {
      logger.warn("Cannot list network interfaces", e);
    }
    Collections.sort(interfaces, new InterfaceNameComparator());
    return interfaces;
  }

  /**
   * Null for loopback and virtual interfaces and for those without a hardware address.
   */
  private static String macOf(NetworkInterface ni) {
    try {
      if (ni.isLoopback() || ni.isVirtual()) {
        return null;
      }
      byte[] mac = ni.getHardwareAddress();
      return mac == null || mac.length == 0 ? null : Hex.encodeHexString(mac).toUpperCase(Locale.US);
    } catch (SocketException e) {
      return null;
    }
  }
}
