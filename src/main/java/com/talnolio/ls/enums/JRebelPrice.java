/*
 * Seat price of JRebel in two currencies. The EUR price is converted from the 475 USD price once,
 * when the enum is initialized, and stays fixed for the life of the class.
 */
package com.talnolio.ls.enums;

import com.talnolio.ls.util.CurrencyUtil;

public enum JRebelPrice {
	USD(475, '$'),
	EUR(CurrencyUtil.usdToEur(475.0), '€'),
	;
	
	private final double price;
	private final char currencySign;

	private JRebelPrice(double price, char currencySign) {
		this.price = price;
		this.currencySign = currencySign;
	}
	
	public double price() {
		return price;
	}
	
	public char currencySign() {
		return currencySign;
	}
}
