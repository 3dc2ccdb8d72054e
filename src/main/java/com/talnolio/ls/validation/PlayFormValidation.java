/*
 * Lets a form supply its own check through validate, whose String result callers must not ignore.
 */
package com.talnolio.ls.validation;

import javax.annotation.CheckReturnValue;

public interface PlayFormValidation {
	@CheckReturnValue
	public abstract String validate();
}
