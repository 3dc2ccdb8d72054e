/*
 * Wraps each action both with and without CSRF protection and lets CsrfFilteringAction choose one
 * per request.
 */
package com.talnolio.ls.filters;

import play.api.mvc.EssentialAction;
import play.filters.csrf.CSRFFilter;

public class FilteringCsrfFilter extends CSRFFilter {
	@Override public EssentialAction apply(EssentialAction action) {
		EssentialAction csrfAction = super.apply(action);
		return new CsrfFilteringAction(csrfAction, action);
	}
}
