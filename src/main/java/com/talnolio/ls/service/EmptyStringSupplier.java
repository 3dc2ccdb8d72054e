package com.talnolio.ls.service;

import scala.Option;
import scala.runtime.AbstractFunction0;

/** The database URL when none is configured: empty. */
final class EmptyStringSupplier extends AbstractFunction0<Option<String>> {
  @Override
  public Option<String> apply() {
    return Option.apply("");
  }
}
