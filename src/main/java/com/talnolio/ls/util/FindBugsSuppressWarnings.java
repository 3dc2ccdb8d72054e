package com.talnolio.ls.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the FindBugs bug patterns that are not to be reported for the annotated element.
 */
@Retention(RetentionPolicy.CLASS)
public @interface FindBugsSuppressWarnings {

  String[] value() default {};

  String justification() default "";
}
