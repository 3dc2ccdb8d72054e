package com.talnolio.ls.util;

import java.util.Date;
import java.util.List;

import models.AccessToken;
import models.Product;

/**
 * What a chart page shows: the product, its tokens in legend order, the date range, the interval
 * (Calendar field: 11 hour, 5 day, 2 month) and the product's total token.
 */
public class ChartConfigurationProps {
  public final Product product;
  public final List<AccessToken> tokens;
  public final Date fromDate;
  public final Date toDate;
  public final int interval;
  public final AccessToken totalToken;

  public ChartConfigurationProps(Product product, List<AccessToken> tokens, Date fromDate, Date toDate, int interval,
      AccessToken totalToken) {
    this.product = product;
    this.tokens = tokens;
    this.fromDate = fromDate;
    this.toDate = toDate;
    this.interval = interval;
    this.totalToken = totalToken;
  }
}
