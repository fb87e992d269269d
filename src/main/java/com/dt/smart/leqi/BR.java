/*
 * Integer ids of the bindable properties that data binding listeners get notified about.
 */
package com.dt.smart.leqi;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int vm = 2;
}
