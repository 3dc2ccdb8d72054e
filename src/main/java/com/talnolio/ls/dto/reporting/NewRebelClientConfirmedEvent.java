/*
 * Track event for a confirmed additional client device, reporting the given email and the client's
 * username, version, product and installation id.
 */
package com.talnolio.ls.dto.reporting;

import models.RebelClient;

public class NewRebelClientConfirmedEvent extends AbstractTrackEvent {
    private final String email;
    private final String username;
    private final String version;
    private final String product;
    private final String installationGuid;

    /**
     * Values are read from the client only here, so later changes to that client object do not
     * reach the event; the product is kept in its string form.
     */
    public NewRebelClientConfirmedEvent(String email, RebelClient rebelClient) {
      this.email = email;
      this.username = rebelClient.getUsername();
      this.version = rebelClient.getVersion();
      this.product = rebelClient.getProduct().toString();
      this.installationGuid = rebelClient.getGuid();
    }

    @Override public String getName() { return "Extra Device Activated"; }

    @Override protected void collectProperties() {
        super.collectProperties();
        addProperty("Email", email);
        addProperty("Username", username);
        addProperty("Product Version", version);
        addProperty("Product", product);
        addProperty("Installation GUID", installationGuid);
    }
}
