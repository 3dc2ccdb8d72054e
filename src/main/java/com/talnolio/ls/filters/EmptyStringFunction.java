/*
 * Zero-argument function returning "", used as a getOrElse default.
 */
package com.talnolio.ls.filters;

import scala.runtime.AbstractFunction0;

final class EmptyStringFunction extends AbstractFunction0 {
	@Override
	public String apply() {
		return "";
	}
}
