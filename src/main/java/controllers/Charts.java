/*
 * Serves usage charts for a product: two HTML pages that open on a recent window by day, and JSON
 * and CSV endpoints for any window and interval given in the query string. Each request first
 * becomes a ChartConfigurationProps (product, its tokens, window, interval and total token), or
 * null when the product or window is unusable. values then reads one sample table into a map of
 * token id to time points, series turns that map into JSON, and csv writes it as a download. Seat
 * charts read seat samples; time-saved charts read redeploy samples in hours.
 */
package controllers;

import be.objectify.deadbolt.java.actions.SubjectPresent;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talnolio.ls.charts.ChartLineInfo;
import com.talnolio.ls.util.ChartConfigurationProps;

import controllers.csv.ChartsCsvBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import models.AccessToken;
import models.License;
import models.Product;
import models.RedeploysSample;

import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.apache.commons.lang3.time.FastDateFormat;

import play.libs.Json;
import play.mvc.Result;

import views.html.charts.timeSaved$;
import views.html.charts.usageHistory$;

public class Charts extends BaseController {

  /** The products that have an uploaded licence, in the order the menu shows them. */
  public static List<Product> getAvailableProducts() {
    // The keys are copied into a new list, so changing the result does not touch the map.
    return new ArrayList<Product>(License.getProductsWithUploadedLicenses().keySet());
  }

  @SubjectPresent
  public static Result usageHistory(String productName) {
    ChartConfigurationProps props = recentProps(productName);
    // Null means no product has this URL name.
    if (props == null) {
      return notFound();
    }
    return ok(usageHistory$.instance.renderUsageHistory(props, series(props, false)));
  }

  @SubjectPresent
  public static Result timeSaved(String productName) {
    ChartConfigurationProps props = recentProps(productName);
    if (props == null) {
      return notFound();
    }
    return ok(timeSaved$.instance.renderTimeSaved(props, series(props, true)));
  }

  @SubjectPresent
  public static Result seatsInUseData() {
    ChartConfigurationProps props = requestedProps();
    // Null when from or to is missing or not all digits, or the product is unknown.
    return props == null ? badRequest() : ok(series(props, false));
  }

  @SubjectPresent
  public static Result timeSavedData() {
    ChartConfigurationProps props = requestedProps();
    return props == null ? badRequest() : ok(series(props, true));
  }

  @SubjectPresent
  public static Result seatsInUseCsv() {
    ChartConfigurationProps props = requestedProps();
    // Both CSV endpoints share csv(); the time-saved one also passes " h" to the builder and reads
    // redeploy samples.
    return props == null ? badRequest() : csv(props, new ChartsCsvBuilder("Date", props.tokens), false, "seats-in-use");
  }

  @SubjectPresent
  public static Result timeSavedCsv() {
    ChartConfigurationProps props = requestedProps();
    return props == null ? badRequest() : csv(props, new ChartsCsvBuilder("Date", props.tokens, " h"), true, "time-saved");
  }

  /** The last two weeks by day, as the page opens. */
  private static ChartConfigurationProps recentProps(String urlName) {
    RecentWindow window = new RecentWindow();
    return props(urlName, window.cutoff, window.today, Calendar.DAY_OF_MONTH);
  }

  /** Query parameters product (URL name), from and to (epoch ms) and interval (Calendar field). */
  private static ChartConfigurationProps requestedProps() {
    String from = request().getQueryString("from");
    String to = request().getQueryString("to");
    // A missing or non-numeric interval falls back to days; interval=11 (Calendar.HOUR_OF_DAY)
    // asks for hourly points and interval=2 (Calendar.MONTH) for monthly ones.
    int interval = NumberUtils.toInt(request().getQueryString("interval"), Calendar.DAY_OF_MONTH);
    // isDigits is false for null, empty and signed text, so a negative or absent bound is rejected
    // before parseLong.
    if (!NumberUtils.isDigits(from) || !NumberUtils.isDigits(to)) {
      return null;
    }
    return props(request().getQueryString("product"), new Date(Long.parseLong(from)), new Date(Long.parseLong(to)), interval);
  }

  private static ChartConfigurationProps props(String urlName, Date from, Date to, int interval) {
    // A linear search of the enum; a null urlName matches nothing, because equals(null) is false.
    for (Product product : Product.values()) {
      if (product.getUrlName().equals(urlName)) {
        // Only tokens whose group is not deleted, ordered by id; this order fixes the order of the
        // JSON lines and CSV cells.
        List<AccessToken> tokens = AccessToken.find.where().eq("product", product).eq("group.isDeleted", false)
            .order("id").findList();
        return new ChartConfigurationProps(product, tokens, from, to, interval, AccessToken.getTotalToken(product));
      }
    }
    return null;
  }

  /**
   * Values by token id and period start, from the day of from to the end of the day of to. Seats
   * are the samples of the interval; time saved is the redeploys of the interval in hours, its
   * total the sum of the product's tokens.
   */
  private static Map<Long, Map<Date, Double>> values(ChartConfigurationProps props, boolean timeSaved) {
    // Each listed token gets an empty line up front, so series can read values.get(id) without a
    // null check even when the token has no samples.
    Map<Long, Map<Date, Double>> values = new LinkedHashMap<>();
    for (AccessToken token : props.tokens) {
      values.put(token.getId(), new LinkedHashMap<Date, Double>());
    }
    // Only the table name is spliced in, and it is one of two fixed literals; the other values are
    // bound. The upper bound is the midnight after to's day, used with <, so a to of 15:30 still
    // takes in that whole day.
    List<SqlRow> rows = Ebean.createSqlQuery("SELECT s.token_id, s.created_at, s.value FROM "
        + (timeSaved ? "redeploys_sample" : "seats_sample") + " s JOIN access_token at ON at.id = s.token_id"
        + " WHERE s.interval = :interval AND at.product = :product AND s.created_at >= :from AND s.created_at < :to"
        + " ORDER BY s.created_at")
        .setParameter("interval", props.interval).setParameter("product", props.product.name())
        .setParameter("from", DateUtils.truncate(props.fromDate, Calendar.DATE))
        .setParameter("to", DateUtils.addDays(DateUtils.truncate(props.toDate, Calendar.DATE), 1)).findList();
    for (SqlRow row : rows) {
      Map<Date, Double> line = values.get(row.getLong("token_id"));
      // Rows of tokens missing from the list, such as those of deleted groups, are skipped.
      if (line == null) {
        continue;
      }
      Date at = new Date(row.getTimestamp("created_at").getTime());
      // Seat samples are whole counts; redeploy samples are converted with
      // RedeploysSample.toHours.
      double value = timeSaved ? RedeploysSample.toHours(row.getLong("value")) : row.getInteger("value");
      line.put(at, value);
      // For time saved, each value is also added into the total token's line at the same instant,
      // when that token is listed: 1.5 and 2.0 h at one instant make a total of 3.5.
      if (timeSaved && props.totalToken != null && values.containsKey(props.totalToken.getId())) {
        Map<Date, Double> total = values.get(props.totalToken.getId());
        total.put(at, (total.containsKey(at) ? total.get(at) : 0) + value);
      }
    }
    return values;
  }

  /** One line a token: {tokenId: {productName, id, node: {epochMs: value}}}. */
  private static ObjectNode series(ChartConfigurationProps props, boolean timeSaved) {
    ObjectNode series = Json.newObject();
    Map<Long, Map<Date, Double>> values = values(props, timeSaved);
    for (AccessToken token : props.tokens) {
      ObjectNode points = Json.newObject();
      for (Map.Entry<Date, Double> point : values.get(token.getId()).entrySet()) {
        // Point keys are epoch milliseconds as strings, so the JSON object can be keyed by time.
        points.put(String.valueOf(point.getKey().getTime()), point.getValue());
      }
      series.set(String.valueOf(token.getId()), Json.toJson(new ChartLineInfo(token, points)));
    }
    return series;
  }

  private static Result csv(ChartConfigurationProps props, ChartsCsvBuilder builder, boolean timeSaved, String name) {
    // The date pattern follows the interval: minutes for hours, year and month for months, the day
    // for anything else.
    FastDateFormat format = FastDateFormat.getInstance(props.interval == Calendar.HOUR_OF_DAY ? "yyyy-MM-dd HH:mm"
        : props.interval == Calendar.MONTH ? "yyyy-MM" : "yyyy-MM-dd");
    for (Map.Entry<Long, Map<Date, Double>> line : values(props, timeSaved).entrySet()) {
      for (Map.Entry<Date, Double> point : line.getValue().entrySet()) {
        // Locale.US keeps the decimal point a dot whatever the server locale; 3.5 becomes "3.50".
        builder.addCell(String.format(Locale.US, "%.2f", point.getValue()), String.valueOf(line.getKey()),
            format.format(point.getKey()));
      }
    }
    // Makes the browser save the answer as a file such as seats-in-use.csv.
    response().setHeader("Content-Disposition", "attachment; filename=\"" + name + ".csv\"");
    return ok(builder.build()).as("text/csv");
  }
}
