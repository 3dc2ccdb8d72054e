/*
 * Immutable holder for one chart line: a product name, a token id and a JSON node. It is built
 * either directly or from an access token's product and id.
 */
package com.talnolio.ls.charts;

import com.fasterxml.jackson.databind.node.ObjectNode;

import models.AccessToken;

public class ChartLineInfo {
  public final String productName;
  public final Long id;
  public final ObjectNode node;

  public ChartLineInfo(AccessToken token, ObjectNode node) {
    this(token.getProduct().getProductName(),
            token.getId(), node);
  }

  public ChartLineInfo(String productName, Long id, ObjectNode node) {
    this.productName = productName;
    this.id = id;
    this.node = node;
  }
}
