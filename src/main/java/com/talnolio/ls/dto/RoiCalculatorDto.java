/*
 * Estimates the return on JRebel seats from measured time saved and average developer counts.
 * Callers fill a Builder with seat count, price, salary and the measurements, then call build. The
 * constructor copies the measurements and then derives, in order: time saved per developer per
 * workday, the equivalent number of extra developers, the days until the price is recovered, and a
 * UI mode. Each derived value feeds the next, so the order of those four calls must be kept.
 */
package com.talnolio.ls.dto;

public class RoiCalculatorDto {

  /**
   * These constants turn calendar-day totals into per-workday figures and cap the time saved at
   * the length of a workday.
   */
  public static final int WORKDAYS_PER_YEAR = 261;
  public static final int DAYS_PER_YEAR = 365;
  public static final int HOURS_PER_WORKDAY = 5;

  public final int jrebelSeatCount;
  public final double timeSavedWeek;
  public final double timeSavedMonth;
  public final double timeSavedYear;
  public final double timeSavedAll;
  public final double averageDevsWeek;
  public final double averageDevsMonth;
  public final double averageDevsYear;
  public final double averageDevsAll;
  public final long uptimeInDays;

  public final double timeSavedDailyPerDev;
  public final double extraDevsNeeded;
  public final double paysForItselfDays;
  public final UIMode uiMode;

  public enum UIMode { NO_DATA, FULL, LIMITED, BAD_DATA }

  RoiCalculatorDto(Builder builder) {
    jrebelSeatCount = builder.jrebelSeatCount;
    timeSavedWeek = builder.timeSavedWeek;
    timeSavedMonth = builder.timeSavedMonth;
    timeSavedYear = builder.timeSavedYear;
    timeSavedAll = builder.timeSavedAll;
    averageDevsWeek = builder.averageDevsWeek;
    averageDevsMonth = builder.averageDevsMonth;
    averageDevsYear = builder.averageDevsYear;
    averageDevsAll = builder.averageDevsAll;
    uptimeInDays = builder.uptimeInDays;
    // compute computed fields
    timeSavedDailyPerDev = builder.computeTimeSavedDailyPerDev();
    extraDevsNeeded = builder.computeExtraDevsNeeded(timeSavedDailyPerDev);
    paysForItselfDays = builder.computePaysForItselfDays(extraDevsNeeded);
    uiMode = builder.determineUiMode(paysForItselfDays);
  }

  /**
   * The constructor reads the package-private fields directly. Price and salary are used only for
   * the payback days, and any setter not called leaves its field at 0.
   */
  public static class Builder {

    int jrebelSeatCount;
    private double jrebelPrice;
    double timeSavedWeek;
    double timeSavedMonth;
    double timeSavedYear;
    double timeSavedAll;
    double averageDevsWeek;
    double averageDevsMonth;
    double averageDevsYear;
    double averageDevsAll;
    long uptimeInDays;
    private int annualDevSalary;

    public RoiCalculatorDto build() {
      return new RoiCalculatorDto(this);
    }

    public Builder setJrebelSeatCount(int count) {
      this.jrebelSeatCount = count;
      return this;
    }

    public Builder setJrebelPrice(double jrebelPriceOneYear) {
      this.jrebelPrice = jrebelPriceOneYear;
      return this;
    }

    public Builder setTimeSavedWeek(double timeSavedWeek) {
      this.timeSavedWeek = timeSavedWeek;
      return this;
    }

    public Builder setTimeSavedMonth(double timeSavedMonth) {
      this.timeSavedMonth = timeSavedMonth;
      return this;
    }

    public Builder setTimeSavedYear(double timeSavedYear) {
      this.timeSavedYear = timeSavedYear;
      return this;
    }

    public Builder setTimeSavedAll(double timeSavedAll) {
      this.timeSavedAll = timeSavedAll;
      return this;
    }

    public Builder setAverageDevsWeek(double averageDevsWeek) {
      this.averageDevsWeek = averageDevsWeek;
      return this;
    }

    public Builder setAverageDevsMonth(double averageDevsMonth) {
      this.averageDevsMonth = averageDevsMonth;
      return this;
    }

    public Builder setAverageDevsYear(double averageDevsYear) {
      this.averageDevsYear = averageDevsYear;
      return this;
    }

    public Builder setAverageDevsAll(double averageDevsAll) {
      this.averageDevsAll = averageDevsAll;
      return this;
    }

    public Builder setUptimeInDays(long uptimeInDays) {
      this.uptimeInDays = uptimeInDays;
      return this;
    }

    public Builder setAnnualDevSalary(int annualDevSalary) {
      this.annualDevSalary = annualDevSalary;
      return this;
    }

    /**
     * Spreads total time saved over uptime, developers and workdays: timeSavedAll * 365 /
     * (uptimeInDays * averageDevsAll * 261). Example: 522 over 365 days with 2 developers gives
     * 522*365/(365*2*261) = 1.0. The cap of 4.99 keeps the next denominator above zero. Zero
     * uptime or zero developers gives infinity, which the cap turns into 4.99, or NaN, which
     * passes through Math.min.
     */
    final double computeTimeSavedDailyPerDev() {
      return Math.min(
          timeSavedAll * DAYS_PER_YEAR / (uptimeInDays * averageDevsAll * WORKDAYS_PER_YEAR),   // time saved per dev per work day
          HOURS_PER_WORKDAY - 0.01 // time saved can't be bigger than the total workday hours
      );
    }

    /**
     * Divides time saved by the workday time that remains: 1.0 saved out of 5 gives 1/(5-1) = 0.25
     * extra developers.
     */
    private double computeExtraDevsNeeded(double timeSavedDailyPerDev) {
      return timeSavedDailyPerDev / (HOURS_PER_WORKDAY - timeSavedDailyPerDev);
    }

    /**
     * Divides a year's price by the salary value of the extra developers. Example: price 500,
     * salary 73000 and 0.25 developers give 500*365/(0.25*73000) = 10 days. Zero extra developers
     * gives infinity, or NaN when the price is also 0.
     */
    private double computePaysForItselfDays(Double extraDevsNeeded) {
      return jrebelPrice * DAYS_PER_YEAR / (extraDevsNeeded * annualDevSalary);
    }

    /**
     * Uptime under seven days returns NO_DATA whatever the payback. Otherwise under 100 days is
     * FULL, under 365 is LIMITED, and anything else, including infinity and NaN, is BAD_DATA.
     */
    final UIMode determineUiMode(double paysForItselfDays) {
      if (uptimeInDays < 7) {
        return UIMode.NO_DATA;
      }
      if (paysForItselfDays < 100) {
        return UIMode.FULL;
      }
      if (paysForItselfDays < DAYS_PER_YEAR) {
        return UIMode.LIMITED;
      }
      return UIMode.BAD_DATA;
    }
  }
}
