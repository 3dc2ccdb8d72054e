package com.talnolio.ls;

import java.net.URL;
import java.net.URLClassLoader;

class PublicResourceClassLoader extends URLClassLoader {

  /**
   * The parent is asked first, so classpath resources win over the given directories.
   */
  PublicResourceClassLoader(URL[] urls) {
    super(urls, PublicResourceClassLoader.class.getClassLoader());
  }

  // Resources under "public/" are looked up without that prefix
  @Override
  public URL getResource(String name) {
    // Only a leading prefix is stripped, so "public/css/main.css" is looked up as "css/main.css".
    return name.startsWith("public/") ? super.getResource(name.replaceFirst("^public/", "")) : super.getResource(name);
  }
}
