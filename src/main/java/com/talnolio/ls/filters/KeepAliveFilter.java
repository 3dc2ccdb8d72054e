/*
 * Adds a Keep-Alive header to every response. From Java, this class reuses the Scala Filter
 * trait's default apply through Filter$class. When the next action's future completes, the result
 * is mapped through KeepAliveHeaderFunction on the global execution context.
 */
package com.talnolio.ls.filters;

import play.api.mvc.EssentialAction;
import play.api.mvc.Filter;
import play.api.mvc.Filter$class;
import play.api.mvc.RequestHeader;
import play.api.mvc.Result;

import scala.Function1;
import scala.concurrent.ExecutionContext$;
import scala.concurrent.Future;

public class KeepAliveFilter implements Filter{
	static final String KEEP_ALIVE_HEADER = "Keep-Alive";
	
	@Override
	public EssentialAction apply(EssentialAction next) {
		return Filter$class.apply(this, next);
	}

	@Override
	public Future<Result> apply(Function1<RequestHeader, Future<Result>> next, RequestHeader requestHeader) {
		return next.apply(requestHeader).map(createHeaderFunction(), ExecutionContext$.MODULE$.global());
	}

	private Function1<Result, Result> createHeaderFunction() {
		return new KeepAliveHeaderFunction(this);
	}
}
