package com.talnolio.ls.dto.json.db.export;

import com.talnolio.ls.licensing.LicenseType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import models.Product;
import models.SeatPoolType;

/**
 * A database export for the hosted license management; generalData names it, groups (with their
 * tokens) and licenses are what it takes over.
 */
public class ExportEntities {

  public GeneralData generalData = new GeneralData();

  public List<Group> groups = new ArrayList<Group>();

  public List<License> licenses = new ArrayList<License>();

  public static class GeneralData {
    public String exportId;
    public Date exportTime;
  }

  public static class Group {
    public String name;
    public Integer licenseType;
    public List<Token> tokens = new ArrayList<Token>();
  }

  public static class Token {
    public String token;
    public Product product;
    public boolean active;
    public Integer maxUsers;
  }

  public static class License {
    public int seats;
    public LicenseType licenseType;
    public SeatPoolType seatPoolType;
    public Date validFrom;
    public Date validUntil;
    public boolean evaluation;
  }
}
