/*
 * Defines _all as 0 and m as 1, the ints InnerBrLookup names.
 */
package com.meltanor.ddfxk;

public class BR {
  public static final int _all = 0;

  public static final int m = 1;
}
