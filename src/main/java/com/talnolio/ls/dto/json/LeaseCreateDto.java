/*
 * Response for a newly created lease. It adds the offline flag, the lease validity window,
 * company, order id, zero ids and license dates to the base lease fields. Calendar and Date inputs
 * become epoch-millisecond Long values for JSON.
 */
package com.talnolio.ls.dto.json;

import com.talnolio.ls.util.CalendarUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LeaseCreateDto extends LeaseBaseDto {

  public boolean offline;
  public Long validFrom;
  public Long validUntil;
  public String company;
  public String orderId;
  public List<String> zeroIds;
  public Long licenseValidFrom;
  public Long licenseValidUntil;

  public LeaseCreateDto(boolean needsMigration, Long leaseId, String serverRandomness, byte[] signatureBytes,
                        boolean offline, Calendar validFrom, Calendar validUntil, String company,
                        Integer licenseType, Boolean evaluationLicense, String orderId, List<String> zeroIds,
                        String seatPoolType, Date licenseValidFrom, Date licenseValidUntil) {
    // leaseId, licenseType and evaluationLicense are unboxed here, so a null in any of them throws
    // NullPointerException.
    super(needsMigration, leaseId.longValue(), licenseType, evaluationLicense, signatureBytes, serverRandomness, seatPoolType);
    this.offline = offline;
    this.validFrom = CalendarUtil.calendarToMillis(validFrom);
    this.validUntil = CalendarUtil.calendarToMillis(validUntil);
    this.company = company;
    this.orderId = orderId;
    // The list is stored as given, so later changes by the caller show up in the response.
    this.zeroIds = zeroIds;
    this.licenseValidFrom = CalendarUtil.dateToMillis(licenseValidFrom);
    this.licenseValidUntil = CalendarUtil.dateToMillis(licenseValidUntil);
  }
}
