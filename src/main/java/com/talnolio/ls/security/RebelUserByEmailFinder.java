/*
 * Finder for SaveOrFindTask that, after a unique-key clash on insert, returns the RebelUser
 * already stored under the same email.
 */
package com.talnolio.ls.security;

import models.RebelUser;

class RebelUserByEmailFinder implements Finder<RebelUser> {
    final Authenticate authenticate;

    RebelUserByEmailFinder(Authenticate authenticate) {
      this.authenticate = authenticate;
    }

    @Override
    public RebelUser find(RebelUser toBeFound) {
      return RebelUser.findByEmail(toBeFound.getEmail(), false);
    }
  }
