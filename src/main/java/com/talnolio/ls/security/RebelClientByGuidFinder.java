/*
 * Finder for SaveOrFindTask that, after a unique-key clash on insert, returns the RebelClient
 * already stored under the same guid.
 */
package com.talnolio.ls.security;

import models.RebelClient;

class RebelClientByGuidFinder implements Finder<RebelClient> {
    final Authenticate authenticate;

    RebelClientByGuidFinder(Authenticate authenticate) {
      this.authenticate = authenticate;
    }

    @Override
    public RebelClient find(RebelClient toBeFound) {
      return RebelClient.findByGUID(toBeFound.getGuid());
    }
  }
