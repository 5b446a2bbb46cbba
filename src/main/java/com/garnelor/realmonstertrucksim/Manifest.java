/*
 * Exposes this package's C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.garnelor.realmonstertrucksim;

public final class Manifest {
  public static final class permission {
    /**
     * The value is this package name followed by ".permission.C2D_MESSAGE".
     */
    public static final String C2D_MESSAGE="com.garnelor.realmonstertrucksim.permission.C2D_MESSAGE";
  }
}
