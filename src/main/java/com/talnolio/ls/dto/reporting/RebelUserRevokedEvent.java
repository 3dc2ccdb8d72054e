/*
 * Records a "User Blocked" tracking event that adds the given email to whatever the parent
 * collects.
 */
package com.talnolio.ls.dto.reporting;

public class RebelUserRevokedEvent extends AbstractTrackEvent {
	
	private final String email;

	public RebelUserRevokedEvent(String email) {
		this.email = email;
	}

	@Override
	public String getName() {
		return "User Blocked";
	}

	@Override
	protected void collectProperties() {
		super.collectProperties();
		addProperty("Email", email);
	}

	
}
