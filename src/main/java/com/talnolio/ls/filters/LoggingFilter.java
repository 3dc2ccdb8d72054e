/*
 * Times and logs every request. The start time is taken before the next action runs. When its
 * future completes, AccessLogFunction writes the line to the "access" logger on the global
 * execution context.
 */
package com.talnolio.ls.filters;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.api.mvc.EssentialAction;
import play.api.mvc.Filter;
import play.api.mvc.Filter$class;
import play.api.mvc.RequestHeader;
import play.api.mvc.Result;

import scala.Function0;
import scala.Function1;
import scala.concurrent.ExecutionContext$;
import scala.concurrent.Future;

public class LoggingFilter implements Filter {
    static final Logger LOGGER = LoggerFactory.getLogger("access");

    @Override
    public EssentialAction apply(EssentialAction next) {
        return Filter$class.apply(this, next);
    }

    @Override
    public Future<Result> apply(Function1<RequestHeader, Future<Result>> next, RequestHeader requestHeader) {
        // Taken before next.apply so the elapsed time includes the whole action.
        final long startTime = System.currentTimeMillis();
        return next.apply(requestHeader).map(createLoggingFunction(startTime, requestHeader), ExecutionContext$.MODULE$.global());
    }

    private Function1<Result, Result> createLoggingFunction(final long startTime, final RequestHeader requestHeader) {
        return new AccessLogFunction(this, startTime, requestHeader);
    }
    
    /**
     * Shared default for missing headers in access-log lines.
     */
    static final Function0<String> EMPTY_STRING = new EmptyStringFunction();
}
