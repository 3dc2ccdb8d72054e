/*
 * Records a "User Unblocked" tracking event that adds the given email to the parent's properties.
 */
package com.talnolio.ls.dto.reporting;

public class UserUnblocked extends AbstractTrackEvent {
	
	private final String email;

	public UserUnblocked(String email) {
		this.email = email;
	}

	@Override
	public String getName() {
		return "User Unblocked";
	}

	@Override
	protected void collectProperties() {
		super.collectProperties();
		addProperty("Email", email);
	}

	
}
