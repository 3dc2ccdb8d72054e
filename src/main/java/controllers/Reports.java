/*
 * Builds the JRebel return-on-investment report. The calculator inputs, currency and annual
 * developer salary, live in the Play session. storedCalculator reads them with defaults, and
 * calculate combines them with license seat counts, redeploy samples and seat samples into a
 * RoiCalculatorDto. rightSide picks the side panel from the dto's uiMode. roi renders the whole
 * page and reports the visit with the user's email; roiCalculator validates and stores new inputs,
 * then answers the recomputed figures as JSON.
 */
package controllers;

import com.talnolio.ls.Global;
import com.talnolio.ls.dto.reporting.OpenedJRebelROIEvent;
import com.talnolio.ls.util.email.RequestUtil;

import models.LicenseServerUser;

import be.objectify.deadbolt.java.actions.SubjectPresent;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.collect.ImmutableList;
import com.talnolio.ls.dto.RoiCalculatorDto;
import com.talnolio.ls.enums.JRebelPrice;
import com.talnolio.ls.licensing.LicenseType;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import models.InternalStorage;
import models.License;
import models.Product;
import models.RedeploysSample;
import models.RoiCalculator;
import models.SeatPoolType;
import models.SeatsSample;

import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.time.DateUtils;

import play.data.Form;
import play.libs.Json;
import play.mvc.Result;
import play.twirl.api.Html;

import views.html.reports.right_side.roiBadData$;
import views.html.reports.right_side.roiGoodData$;
import views.html.reports.right_side.roiMediocreData$;
import views.html.reports.roi$;

public class Reports extends BaseController {

  /**
   * Session key for the currency. roiCalculator writes it and storedCalculator reads it.
   */
  static final String CURRENCY = "roiCurrency";
  static final String ANNUAL_DEV_SALARY = "roiAnnualDevSalary";
  /**
   * Used when the session holds no salary or one that NumberUtils.toInt cannot parse.
   */
  static final int DEFAULT_ANNUAL_DEV_SALARY = 50000;

  @SubjectPresent
  public static Result roi() {
    RoiCalculator calculator = storedCalculator();
    RoiCalculatorDto dto = calculate(calculator);
    LicenseServerUser user = RequestUtil.getCurrentUser();
    // The reporting event carries both the inputs and the computed figures.
    Global.sendReportMessage(new OpenedJRebelROIEvent(user.getEmail(), user.getRole().isAdministrator(), calculator, dto));
    return ok(roi$.MODULE$.renderRoi(dto, calculator, rightSide(dto)));
  }

  /**
   * Keeps the calculator's inputs (currency USD or EUR, a positive annual developer salary) in the
   * session and answers the figures they give.
   */
  @SubjectPresent
  public static Result roiCalculator() {
    String currency = Form.form().bindFromRequest().get("currency");
    // toInt gives 0 for a missing or non-numeric value, so such input fails the positive-salary
    // check below.
    int salary = NumberUtils.toInt(Form.form().bindFromRequest().get("annualDevSalary"));
    // && binds tighter than ||, so this reads (neither USD nor EUR) or salary <= 0. For example
    // "GBP" with 60000 is rejected, and "EUR" with "abc" becomes 0 and is rejected too.
    if (!"USD".equals(currency) && !"EUR".equals(currency) || salary <= 0) {
      return badRequest("A currency (USD or EUR) and a positive annual salary are needed.");
    }
    // Both values are written before storedCalculator runs, so it reads the session just updated
    // and the figures use the new inputs.
    session(CURRENCY, currency);
    session(ANNUAL_DEV_SALARY, String.valueOf(salary));
    ObjectNode figures = (ObjectNode) Json.toJson(calculate(storedCalculator()));
    // JSON has no NaN or Infinity: a figure without data is sent as null.
    for (String field : ImmutableList.copyOf(figures.fieldNames())) {
      // Only double fields are checked; integer and long figures pass unchanged.
      if (figures.get(field).isDouble() && (Double.isNaN(figures.get(field).doubleValue()) || Double.isInfinite(figures.get(field).doubleValue()))) {
        figures.putNull(field);
      }
    }
    return ok(figures);
  }

  static RoiCalculator storedCalculator() {
    RoiCalculator calculator = new RoiCalculator();
    // Any stored value other than "EUR", including none, yields USD.
    calculator.setCurrency("EUR".equals(session(CURRENCY)) ? "EUR" : "USD");
    calculator.setAnnualDevSalary(NumberUtils.toInt(session(ANNUAL_DEV_SALARY), DEFAULT_ANNUAL_DEV_SALARY));
    return calculator;
  }

  /** JRebel's seats, time saved and seats in use, over the days since the first JRebel licence. */
  static RoiCalculatorDto calculate(RoiCalculator calculator) {
    int seats = 0;
    for (LicenseType type : LicenseType.values()) {
      // Sums seats over every license type, in both the JRebel and RebelSuite pools.
      seats += License.getTotalSeatsCount(type, SeatPoolType.JRebel) + License.getTotalSeatsCount(type, SeatPoolType.RebelSuite);
    }
    Date now = new Date();
    // Whole days since the first JRebel license upload, truncated; for example 36 hours gives 1.
    long uptime = TimeUnit.MILLISECONDS.toDays(now.getTime() - InternalStorage.getFirstJRebelProductLicenseUploadTime().getTime());
    // The currency picks the JRebelPrice constant by name, which relies on storedCalculator
    // allowing only USD or EUR. The month and year sums start 30 and 365 days before now.
    return new RoiCalculatorDto.Builder()
        .setJrebelSeatCount(seats)
        .setJrebelPrice(JRebelPrice.valueOf(calculator.getCurrency()).price())
        .setTimeSavedWeek(RedeploysSample.getHoursSavedLastWeek(Product.JRebel))
        .setTimeSavedMonth(RedeploysSample.toHours(RedeploysSample.sumDaySamples(Product.JRebel, DateUtils.addDays(now, -30))))
        .setTimeSavedYear(RedeploysSample.toHours(RedeploysSample.sumDaySamples(Product.JRebel, DateUtils.addDays(now, -365))))
        .setTimeSavedAll(RedeploysSample.getHoursSavedAllTime(Product.JRebel))
        .setAverageDevsWeek(SeatsSample.getAverageJRebelSeatsLastWeek())
        .setAverageDevsMonth(SeatsSample.getAverageJRebelSeatsLastMonth())
        .setAverageDevsYear(SeatsSample.getAverageJRebelSeatsLastYear())
        .setAverageDevsAll(SeatsSample.getAverageJRebelSeatsAllTime())
        .setUptimeInDays(uptime)
        .setAnnualDevSalary(calculator.getAnnualDevSalary())
        .build();
  }

  /**
   * FULL and LIMITED get their own templates. BAD_DATA gets the bad-data template with true, and
   * any other mode gets it with false. Every branch passes the uptime in days.
   */
  static Html rightSide(RoiCalculatorDto dto) {
    Long days = dto.uptimeInDays;
    switch (dto.uiMode) {
      case FULL:
        return roiGoodData$.MODULE$.renderGoodData(days);
      case LIMITED:
        return roiMediocreData$.MODULE$.renderMediocreData(days);
      case BAD_DATA:
        return roiBadData$.MODULE$.renderBadData(true, days);
      default:
        return roiBadData$.MODULE$.renderBadData(false, days);
    }
  }
}
