package com.talnolio.ls.util;

import com.google.common.net.InetAddresses;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.net.util.SubnetUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IpUtil {
  private static final Logger logger = LoggerFactory.getLogger(IpUtil.class);

  private static final String IPV4_MAPPED_PREFIX = "::ffff:";

  /**
   * Cleans a remote address up for parsing: trims it, drops IPv6 brackets and zone id, and turns an
   * IPv4-mapped IPv6 address into the IPv4 one. "[fe80::1%eth0]" gives "fe80::1", "::ffff:10.0.0.1"
   * gives "10.0.0.1". Null gives null; no name is looked up.
   */
  public static String normalizeAddress(String address) {
    if (address == null) {
      return null;
    }
    String result = address.trim();
    if (result.startsWith("[") && result.endsWith("]")) {
      result = result.substring(1, result.length() - 1);
    }
    int zone = result.indexOf('%');
    if (zone >= 0) {
      result = result.substring(0, zone);
    }
    if (StringUtils.startsWithIgnoreCase(result, IPV4_MAPPED_PREFIX) && result.indexOf('.') > 0) {
      result = result.substring(IPV4_MAPPED_PREFIX.length());
    }
    return result;
  }

  /**
   * The one text form of an address, as stored for a client: normalizeAddress, then an IP literal in
   * its canonical form ("0:0:0:0:0:0:0:1" gives "::1"). Anything else is returned as cleaned up.
   */
  public static String normalize(String ip) {
    String address = normalizeAddress(ip);
    if (address == null || !InetAddresses.isInetAddress(address)) {
      return address;
    }
    return InetAddresses.toAddrString(InetAddresses.forString(address));
  }

  /**
   * IPv4 only; the network and broadcast addresses count as inside, so a /32 holds its one address.
   * An address or range that cannot be parsed is outside.
   */
  public static boolean isInSubnet(String ip, String cidr) {
    try {
      SubnetUtils subnet = new SubnetUtils(cidr.trim());
      subnet.setInclusiveHostCount(true);
      return subnet.getInfo().isInRange(ip);
    } catch (RuntimeException e) {
      logger.debug("Cannot match {} against subnet {}", ip, cidr, e);
      return false;
    }
  }

  public static boolean isInSubnets(String ip, List<String> cidrs) {
    for (String cidr : cidrs) {
      if (isInSubnet(ip, cidr)) {
        return true;
      }
    }
    return false;
  }
}
