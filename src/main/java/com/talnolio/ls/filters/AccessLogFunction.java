/*
 * Runs once an action's result is ready and writes one debug-level access line, laid out like a
 * combined web log. The line holds the client address, start time, request line, status, referer,
 * user agent and elapsed milliseconds. The result passes through unchanged.
 */
package com.talnolio.ls.filters;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import play.api.mvc.RequestHeader;
import play.api.mvc.Result;

import scala.runtime.AbstractFunction1;

class AccessLogFunction extends AbstractFunction1<Result, Result> {
	final long startTime;
	final RequestHeader requestHeader;
	final LoggingFilter filter;

	AccessLogFunction(LoggingFilter filter, long startTime, RequestHeader requestHeader) {
		this.filter = filter;
		this.startTime = startTime;
		this.requestHeader = requestHeader;
	}

	@Override
	public Result apply(Result result) {
		// Time from the filter first seeing the request to this mapping running, so it covers the
		// action's work.
		long loadingTime = System.currentTimeMillis() - startTime;
		LoggingFilter.LOGGER.debug("{} - - [{}] \"{} {} {}\" {} - \"{}\" \"{}\" {}",
				requestHeader.remoteAddress(),
				formatTimestamp(startTime),
				requestHeader.method(),
				requestHeader.uri(),
				requestHeader.version(),
				result.header().status(),
				requestHeader.headers().get("Referer").getOrElse(LoggingFilter.EMPTY_STRING),
				requestHeader.headers().get("User-Agent").getOrElse(LoggingFilter.EMPTY_STRING),
				loadingTime);
		return result;
	}
	
	private String formatTimestamp(long timestamp) {
		// For example, start time 0 formats as 01/Jan/1970:00:00:00 +0000.
		TimeZone timeZone = TimeZone.getTimeZone("UTC");
		DateFormat dateFormat = new SimpleDateFormat("dd/MMM/yyyy:HH:mm:ss Z", Locale.US);
		dateFormat.setTimeZone(timeZone);
		return dateFormat.format(new Date(timestamp));
	}

}
