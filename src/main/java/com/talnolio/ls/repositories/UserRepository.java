/*
 * Lists rebel users for the user pages, built from active leases, from seat reservations, or from
 * both combined. Each lease or reservation is first reduced to a Row of user, client, lease info
 * and a RebelSuite flag. toDtos then merges the rows into one dto per user. The three public
 * methods only choose which source feeds toDtos and which filters apply. A null filter matches
 * everything.
 */
package com.talnolio.ls.repositories;

import com.avaje.ebean.Expr;
import com.talnolio.ls.dto.RebelUserDto;
import com.talnolio.ls.licensing.LicenseType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import models.AccessToken;
import models.Lease;
import models.Product;
import models.RebelClient;
import models.RebelUser;
import models.SeatPoolType;
import models.SeatReservation;

/**
 * Builds the rebel user lists. Every filter argument may be null, meaning no filter.
 */
public class UserRepository {

  /**
   * Users holding a seat: an active lease, online or offline.
   */
  public List<RebelUserDto> findSeatUsers(Long groupId, SeatPoolType pool, Product product, LicenseType type) {
    // Passing null for offline keeps online and offline leases alike.
    return toDtos(leaseInfos(groupId, pool, product, null, type), new ArrayList<Row>());
  }

  public List<RebelUserDto> findSeatUsersByOffline(Long groupId, SeatPoolType pool, Product product, boolean offline, LicenseType type) {
    return toDtos(leaseInfos(groupId, pool, product, offline, type), new ArrayList<Row>());
  }

  /**
   * Floating users hold an active lease; managed users hold an active seat reservation, used or
   * not, or are blocked.
   */
  public List<RebelUserDto> findUsersByLicenseType(Long groupId, SeatPoolType pool, Product product, LicenseType type) {
    if (type == LicenseType.LS_MANAGED) {
      // Managed users are listed from reservations only, so a managed user with an active lease
      // but no qualifying reservation is not listed.
      return toDtos(new ArrayList<Row>(), reservationInfos(groupId, pool, product));
    }
    // When the type is null or floating, active leases with a matching license type are listed. A
    // null type matches leases of every type.
    return toDtos(leaseInfos(groupId, pool, product, null, type), new ArrayList<Row>());
  }

  /**
   * One lease or reservation seen from the user's side. suite is set only for reservations in the
   * RebelSuite pool, and is always false for lease rows.
   */
  private static final class Row {
    final RebelUser user;
    final RebelClient client;
    final RebelUserDto.LeaseInfo info;
    final boolean suite;

    Row(RebelUser user, RebelClient client, RebelUserDto.LeaseInfo info, boolean suite) {
      this.user = user;
      this.client = client;
      this.info = info;
      this.suite = suite;
    }
  }

  private static List<Row> leaseInfos(Long groupId, SeatPoolType pool, Product product, Boolean offline, LicenseType type) {
    List<Row> rows = new ArrayList<Row>();
    for (Lease lease : Lease.findAllActive()) {
      AccessToken token = lease.getToken();
      // For leases, a pool filter checks that the pool's product list contains the token's
      // product.
      if (!matches(token, groupId, product, type)
          || (pool != null && !pool.getProducts().contains(token.getProduct()))
          || (offline != null && lease.isOffline() != offline)
          || lease.getRebel().getRebelUser() == null) {
        continue;
      }
      RebelUserDto.LeaseInfo info = info(token, lease.getRebel());
      info.isOffline = lease.isOffline();
      info.expireTime = lease.getValidUntil() == null ? null : lease.getValidUntil().getTime();
      rows.add(new Row(lease.getRebel().getRebelUser(), lease.getRebel(), info, false));
    }
    return rows;
  }

  private static List<Row> reservationInfos(Long groupId, SeatPoolType pool, Product product) {
    List<Row> rows = new ArrayList<Row>();
    // a blocked user's seat was given up at the block: it stays listed so that the user can be unblocked
    for (SeatReservation reservation : SeatReservation.find.where()
        .or(Expr.eq("isActive", true), Expr.eq("rebelUser.isActive", false)).order("id").findList()) {
      AccessToken token = reservation.getAccessToken();
      if (token == null || !matches(token, groupId, product, LicenseType.LS_MANAGED)
          || (pool != null && pool != reservation.getSeatPoolType())) {
        continue;
      }
      RebelClient client = reservation.getRebelClient();
      RebelUserDto.LeaseInfo info = info(token, client);
      // a reserved seat without an active lease is not in use
      info.isExpired = client == null || Lease.findUniqueActiveByRebelClientAndAccessToken(client.getId(), token.getId()) == null;
      // A reservation's client may be null. In that case the dto keeps its ip and name from other
      // rows.
      rows.add(new Row(reservation.getRebelUser(), client, info, reservation.getSeatPoolType() == SeatPoolType.RebelSuite));
    }
    return rows;
  }

  private static boolean matches(AccessToken token, Long groupId, Product product, LicenseType type) {
    // Each non-null filter must match the token; each null filter is ignored.
    return (groupId == null || groupId.equals(token.getGroup().getId()))
        && (product == null || product == token.getProduct())
        && (type == null || type == token.getLicenseType());
  }

  private static RebelUserDto.LeaseInfo info(AccessToken token, RebelClient client) {
    RebelUserDto.LeaseInfo info = new RebelUserDto.LeaseInfo();
    info.group = token.getGroup().getName();
    info.product = token.getProduct();
    info.licenseType = token.getLicenseType();
    // Without a client there is no last-activity time.
    info.lastActiveAt = client == null ? null : client.getLastActiveAt();
    return info;
  }

  /**
   * One dto per user, in the order the users were first met.
   */
  private static List<RebelUserDto> toDtos(List<Row> leaseRows, List<Row> reservationRows) {
    // The map is keyed by user id and keeps insertion order. A user with two leases yields one dto
    // carrying two lease infos.
    Map<Long, RebelUserDto> dtos = new LinkedHashMap<Long, RebelUserDto>();
    List<Row> rows = new ArrayList<Row>(leaseRows);
    // Lease rows come before reservation rows, so a user first met in a lease keeps that position.
    rows.addAll(reservationRows);
    for (Row row : rows) {
      RebelUserDto dto = dtos.get(row.user.getId());
      if (dto == null) {
        dto = new RebelUserDto();
        dto.id = row.user.getId();
        dto.email = row.user.getEmail();
        dto.isBlocked = !row.user.isActive();
        dtos.put(row.user.getId(), dto);
      }
      if (row.client != null) {
        // Each row that has a client overwrites ip and name, so the last such row of the user
        // wins.
        dto.ip = row.client.getIp();
        dto.name = row.client.getUsername();
      }
      // The flag becomes true once any row of the user is in the RebelSuite pool, and it never
      // goes back to false.
      dto.usingRebelSuite |= row.suite;
      dto.leases.add(row.info);
    }
    return new ArrayList<RebelUserDto>(dtos.values());
  }
}
