/*
 * Marks a field whose value must be an IPv4 range in CIDR form. At runtime, Bean Validation checks
 * it with IPAddressRangeValidator, and a violation reports that validator's default message unless
 * another one is given.
 */
package com.talnolio.ls.validation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

import play.data.Form;

@Target(value = { ElementType.FIELD })
@Retention(value = RetentionPolicy.RUNTIME)
@Constraint(validatedBy = IPAddressRangeValidator.class)
@Form.Display(name = "constraint.alluppercase")
public @interface IPAddressRange {
	String message() default IPAddressRangeValidator.defaultMessage;

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};
}
