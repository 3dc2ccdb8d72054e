/*
 * Lookup contract: given an entity, return its matching stored counterpart.
 */
package com.talnolio.ls.security;

interface Finder<T> {
    T find(T t);
  }
