/*
 * SAX handler that imports licenses from a table-structured XML export. The text of each column
 * element is buffered and stored under its upper-cased element name in the current row's map. When
 * a ROW element ends inside a LICENSE table, its RAWLICENSE value is Base64-decoded, parsed,
 * validated and saved as a License. Rows of other tables are collected and then discarded.
 */
package com.talnolio.ls.jobs;

import com.google.common.collect.Maps;
import com.talnolio.ls.licensing.LicenseFileException;
import com.talnolio.ls.licensing.validation.UserLicenseWrapper;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import models.License;

import org.apache.commons.codec.binary.Base64;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

class LicenseImportXmlHandler extends DefaultHandler {

    private Map<String, String> values = Maps.newHashMap();
    private StringBuilder text = new StringBuilder();
    private DataMigratorJob.Entity entity;
    /**
     * Upper-cased element names that count as table boundaries rather than columns.
     */
    private List<String> knownTables = Arrays.asList("SERVERCONF", "USER", "LICENSE", "LICENSECLIENT", "HEARTBEAT", "EXPORT");

    @Override
    public void characters(char[] ch, int start, int length) {
        // Whitespace-only chunks, such as indentation between elements, are dropped; other chunks
        // are trimmed and appended.
        String value = new String(ch, start, length).trim();
        if (value.length() > 0){
            text.append(value);
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes){
        // Only the LICENSE table turns importing on; the end tag of any known table turns it off
        // again.
        if ("LICENSE".equals(qName.toUpperCase())) {
            entity = DataMigratorJob.Entity.LICENSE;
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {

        qName = qName.toUpperCase();
        boolean rowEnd = "ROW".equals(qName);
        if (rowEnd) {
            //  We reached the end of the row, let's save the values
            if (entity == DataMigratorJob.Entity.LICENSE) {
                importLicense();
            }
            // start new row
            values = Maps.newHashMap();
        }

        // Table elements end the current entity, other elements hold column values
        if (knownTables.contains(qName)){
            entity = null;
        } else {
            values.put(qName, text.toString().trim());
        }

        // Reset after every end tag, so a column's value is only the text read since the previous
        // end tag.
        text = new StringBuilder();
    }

    private void importLicense() {
        try {
            // Each LICENSE row must carry a RAWLICENSE column. Only LicenseFileException is
            // caught, so a row that fails to parse or validate is logged and skipped, and the
            // import goes on.
            byte[] decodedRawLic = Base64.decodeBase64(values.get("RAWLICENSE").getBytes() );

            UserLicenseWrapper user = UserLicenseWrapper.parse(decodedRawLic);
            License license = new License(user);
            String error = license.validateForUpload();
            if (error == null) {
                license.save();
            } else {
                DataMigratorJob.log.error("Failed to import license: {}", error);
            }
        } catch (LicenseFileException e) {
            DataMigratorJob.log.error("Failed to import license: {}", e.getMessage());
        }
    }

}
