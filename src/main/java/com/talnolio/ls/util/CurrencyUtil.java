package com.talnolio.ls.util;

/**
 * Converts at one fixed rate, so that prices and salaries on the ROI page stay stable.
 */
public class CurrencyUtil {

  static final double EUR_PER_USD = 0.9;

  public static double usdToEur(double usd) {
    return usd * EUR_PER_USD;
  }

  public static double eurToUsd(double eur) {
    return eur / EUR_PER_USD;
  }
}
