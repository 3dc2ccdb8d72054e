/*
 * Builds a "Seat Acquired" tracking event from either a seat reservation or a lease, reading the
 * licence type and client in the constructor. collectProperties reports the client's username,
 * GUID, email, product and version, plus the licence type name.
 */
package com.talnolio.ls.dto.reporting;

import com.talnolio.ls.licensing.LicenseType;

import models.Lease;
import models.RebelClient;
import models.SeatReservation;

import org.apache.commons.lang3.StringUtils;

public class SeatAcquiredEvent extends AbstractTrackEvent {
	private final LicenseType licenseType;
	private final RebelClient rebelClient;

	public SeatAcquiredEvent(SeatReservation seatReservation) {
		this.licenseType = seatReservation.getAccessToken().getLicenseType();
		this.rebelClient = seatReservation.getRebelClient();
	}
	public SeatAcquiredEvent(Lease lease) {
		this.licenseType = lease.getToken().getLicenseType();
		this.rebelClient = lease.getRebel();
	}

	@Override
	public String getName() {
		return "Seat Acquired";
	}

	@Override
	protected void collectProperties() {
		super.collectProperties();
		addProperty("Username", rebelClient.getUsername());
		addProperty("Installation GUID", rebelClient.getGuid());
		// Blank or whitespace-only emails are passed on as null instead of empty text.
		addProperty("Email", StringUtils.trimToNull(rebelClient.getEmail()));
		addProperty("License Type", licenseType.getName());
		addProperty("Product", rebelClient.getProduct().name());
		addProperty("Product.Version", rebelClient.getVersion());
		
	}
	
}
