/*
 * Map of activation form fields keyed by the ActivationStore property names, also kept as fields.
 * The constructor fills both, so the map holds exactly four entries, and their values may be null.
 */
package com.talnolio.ls.commons;

import java.util.HashMap;

final class ActivationFormData extends HashMap<String, String> {

  final String firstName;
  final String lastName;
  final String email;
  final String company;

  ActivationFormData(String firstName, String lastName, String email, String company) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
    this.company = company;

    put(ActivationStore.FIRST_NAME, this.firstName);
    put(ActivationStore.LAST_NAME, this.lastName);
    put(ActivationStore.EMAIL, this.email);
    put(ActivationStore.COMPANY, this.company);
  }
}
