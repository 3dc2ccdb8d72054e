/*
 * Picks, for each request, between a CSRF-checked action and the same action without the check.
 * Paths containing /agent/, /jrebel/ or /api/ go to the plain action, and every other path goes
 * through the check.
 */
package com.talnolio.ls.filters;

import play.api.libs.iteratee.Iteratee;
import play.api.mvc.EssentialAction;
import play.api.mvc.RequestHeader;
import play.api.mvc.Result;

import scala.runtime.AbstractFunction1;

class CsrfFilteringAction extends AbstractFunction1<RequestHeader, Iteratee<byte[], Result>> implements EssentialAction {

	private final EssentialAction csrfAction;
	private final EssentialAction plainAction;

	CsrfFilteringAction(EssentialAction csrfAction, EssentialAction plainAction) {
		this.csrfAction = csrfAction;
		this.plainAction = plainAction;
	}

	@Override public EssentialAction apply() {
		return this;
	}

	@Override public Iteratee<byte[], Result> apply(RequestHeader rh) {
		return selectAction(rh).apply(rh);
	}

	private EssentialAction selectAction(RequestHeader rh) {
		if (isApiRequest(rh)) {
			return plainAction;
		}
		return csrfAction;
	}

	private boolean isApiRequest(RequestHeader rh) {
		String path = rh.path();
		// Matches anywhere in the path, not just at the start, so /web/api/x also skips the check.
		return path.contains("/agent/") || path.contains("/jrebel/") || path.contains("/api/");
	}

}
