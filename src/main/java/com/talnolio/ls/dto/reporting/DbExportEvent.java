/*
 * Track event for a signed database export, sent by every report method, which adds the export id,
 * time, signature and size to a fresh statistics snapshot.
 */
package com.talnolio.ls.dto.reporting;

import com.talnolio.ls.dto.json.db.export.ExportEntities;
import com.talnolio.ls.service.ExportSignerService;
import com.talnolio.ls.service.ExportSignerService.ExportWrapper;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;

public class DbExportEvent extends AbstractStatsEvent {

  public DbExportEvent(ExportEntities exportEntities) {
    // The implicit super() call has already copied the statistics snapshot, so the export keys go
    // on top and would replace any key with the same name.
    getProperties().putAll(buildProperties(exportEntities));
  }

  private Map<String, Object> buildProperties(ExportEntities exportEntities) {
    ExportWrapper exportWrapper = new ExportSignerService().signExport(exportEntities);
    Map<String, Object> props = new LinkedHashMap<>();
    props.put("Export.Id", exportEntities.generalData.exportId);
    props.put("Export.Time", toMixpanelTimestamp(exportEntities.generalData.exportTime));
    props.put("Export.Signature", Base64.encodeBase64String(exportWrapper.signature));
    // Integer division truncates to whole kilobytes, so 2,047 bytes of content reports 1.
    props.put("Export.Size-Kb", exportWrapper.content.length / 1024);
    return props;
  }

  @Override
  public String getName() {
    return "JSON Export";
  }

  @Override
  public ReportMethod getMethod() {
    return ReportMethod.ALL_METHODS;
  }
}
