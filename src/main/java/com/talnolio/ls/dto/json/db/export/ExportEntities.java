package com.talnolio.ls.dto.json.db.export;

import java.util.Date;

/**
 * A database export for the hosted license management; generalData names it.
 */
public class ExportEntities {

  public GeneralData generalData = new GeneralData();

  public static class GeneralData {
    public String exportId;
    public Date exportTime;
  }
}
