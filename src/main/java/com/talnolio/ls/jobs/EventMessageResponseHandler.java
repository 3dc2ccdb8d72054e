/*
 * Turns the web-service response to one sent event into true or false, and logs the outcome with
 * the time elapsed on the stopwatch it was given.
 */
package com.talnolio.ls.jobs;

import com.talnolio.ls.util.StopWatchUtil;

import org.apache.commons.lang3.time.StopWatch;

import play.libs.F;
import play.libs.ws.WSResponse;

class EventMessageResponseHandler implements F.Function<WSResponse, Boolean> {

  final String eventName;
  final String destination;
  final StopWatch watch;
  final BaseEventSender sender;

  EventMessageResponseHandler(BaseEventSender sender, String eventName, String destination, StopWatch watch) {
    this.sender = sender;
    this.eventName = eventName;
    this.destination = destination;
    this.watch = watch;
  }

   @Override
   public Boolean apply(WSResponse response) {
     // Only status 200 counts as success; any other code, including other 2xx codes, is logged as
     // an error through the sender's logger and yields false.
     if (response.getStatus() != 200) {
       sender.logger.error("EventMessengerJob transmitted {} and {} responded {}-{} in {} ms", eventName, destination, response.getStatus(), response.getStatusText(), StopWatchUtil.elapsedMillis(watch));
       return false;
     } else {
       BaseEventSender.LOG.debug("EventMessengerJob transmitted {} in {} ms", eventName, StopWatchUtil.elapsedMillis(watch));
       return true;
     }
   }
 }
