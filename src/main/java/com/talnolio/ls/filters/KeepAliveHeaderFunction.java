/*
 * Adds a Keep-Alive header whose timeout and max are read from configuration for each response,
 * with defaults 5 and 50.
 */
package com.talnolio.ls.filters;

import play.Configuration;
import play.Play;
import play.api.mvc.Result;

import scala.Tuple2;
import scala.collection.Seq$;
import scala.runtime.AbstractFunction1;

class KeepAliveHeaderFunction extends AbstractFunction1<Result, Result> {

	final KeepAliveFilter filter;

	KeepAliveHeaderFunction(KeepAliveFilter filter) {
		this.filter = filter;
	}

	@Override
	public Result apply(Result r) {
		Configuration configuration = Play.application().configuration();
        int timeout = configuration.getInt("rebel.ls.keepalive.timeout", 5);
        int max = configuration.getInt("rebel.ls.keepalive.max", 50);
        // With the defaults the value is "timeout=5, max=50", passed to withHeaders as a
        // one-element Scala Seq.
        return r.withHeaders(Seq$.MODULE$.<Tuple2<String, String>>newBuilder().$plus$eq(new Tuple2<String, String>(KeepAliveFilter.KEEP_ALIVE_HEADER, String.format("timeout=%d, max=%d", timeout, max))).result());
	}
}
