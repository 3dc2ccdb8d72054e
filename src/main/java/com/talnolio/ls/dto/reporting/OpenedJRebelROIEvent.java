/*
 * Turns a ROI calculator's inputs and results into the properties of a tracked "ROI JRebel Opened"
 * event. collectProperties copies the user, the administrator flag and some DTO values as they
 * are. It also adds figures worked out from the DTO and from the salary on the calculator model.
 * annualDevSalary converts that salary to whole US dollars for both dollar figures, so any
 * currency other than USD or EUR makes property collection throw.
 */
package com.talnolio.ls.dto.reporting;

import com.talnolio.ls.Constants;
import com.talnolio.ls.dto.RoiCalculatorDto;
import com.talnolio.ls.enums.JRebelPrice;
import com.talnolio.ls.util.CurrencyUtil;

import models.RoiCalculator;

import org.apache.commons.lang3.StringUtils;

public class OpenedJRebelROIEvent extends AbstractTrackEvent {
	
	private final String user;
	private final boolean administrator;
	private final RoiCalculator roiCalculator;
	private final RoiCalculatorDto roiCalculatorDto;

	public OpenedJRebelROIEvent(String user, boolean administrator, RoiCalculator roiCalculator, RoiCalculatorDto roiCalculatorDto) {
		this.user = user;
		this.administrator = administrator;
		this.roiCalculatorDto = roiCalculatorDto;
		this.roiCalculator = roiCalculator;
	}

	@Override
	public String getName() {
		return "ROI JRebel Opened";
	}

	@Override
	protected void collectProperties() {
		super.collectProperties();
		addProperty("User", user);
		addProperty("Administrator", administrator);
		addProperty("Actual.30-Days.Hours-Saved", roiCalculatorDto.timeSavedMonth);
		addProperty("Actual.30-Days.Dollars-Saved",dollarsSavedMonthly());
		addProperty("Actual.30-Days.Minutes-Saved-Per-Devday", minutesSavedPerDevDay());
		addProperty("Actual.30-Days.Hours-Saved-Yearly", hoursSavedYearly());
		addProperty("Actual.30-Days.Dollars-Saved-Yearly", dollarsSavedYearly());
		addProperty("Actual.30-Days.JRebel-Pays-In-Days", jrebelPaysInDays());
		addProperty("Actual.UI-Mode", uiMode());
	}


	//salary * devs * extraDevsNeeded * 30 / 365
	double dollarsSavedMonthly() {
		// The result is salary × devs × extraDevsNeeded, scaled to a 30-day share of the year by
		// THIRTY_DAYS over DAYS_PER_YEAR; the salary arrives already in whole dollars.
		return annualDevSalary() * roiCalculatorDto.averageDevsMonth * roiCalculatorDto.extraDevsNeeded * Constants.THIRTY_DAYS / RoiCalculatorDto.DAYS_PER_YEAR;
	}
	/*
	 minutesSavedPerDevDay = timeSavedDailyPerDev * 60,
	 */
	double minutesSavedPerDevDay() {
		// Converts hours to minutes, e.g. 0.5 hours saved per developer per day gives 30.
		return roiCalculatorDto.timeSavedDailyPerDev * 60d;
	}
	/*
	 hoursSavedYearly = timeSavedDailyPerDev * 261 * averageDevsMonth,
	 */
	double hoursSavedYearly() {
		return roiCalculatorDto.timeSavedDailyPerDev * RoiCalculatorDto.WORKDAYS_PER_YEAR * roiCalculatorDto.averageDevsMonth;
	}
	/*
	 dollarsSavedYearly = (salary * devs * hrs/(5-hrs)) - jrebelCost
	 */
	double dollarsSavedYearly() {
		// The subtracted licence cost always uses the USD seat price, whatever the calculator's
		// currency. For example, 10 seats subtract 10 × 475 = 4750.
		return (annualDevSalary() * roiCalculatorDto.averageDevsMonth * roiCalculatorDto.timeSavedDailyPerDev / (RoiCalculatorDto.HOURS_PER_WORKDAY - roiCalculatorDto.timeSavedDailyPerDev)) - roiCalculatorDto.jrebelSeatCount * JRebelPrice.USD.price();
	}

	double jrebelPaysInDays() {
		return roiCalculatorDto.paysForItselfDays;
	}
	
	String uiMode() {
		return StringUtils.lowerCase(roiCalculatorDto.uiMode.toString());
	}

	/**
	 * USD salaries are truncated with intValue. EUR salaries are truncated, converted, then cast
	 * to int again. Any other currency, including null, throws UnsupportedOperationException.
	 */
	int annualDevSalary() {
		if ("USD".equals(roiCalculator.getCurrency())) {
			return roiCalculator.getAnnualDevSalary().intValue();
		} else if ("EUR".equals(roiCalculator.getCurrency())) {
			return (int) CurrencyUtil.eurToUsd(roiCalculator.getAnnualDevSalary().intValue());
		} else {
			throw new UnsupportedOperationException("unknown currency");
		}
	}
}
