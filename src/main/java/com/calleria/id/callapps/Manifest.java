/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant.
 */
package com.calleria.id.callapps;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.calleria.id.callapps.permission.C2D_MESSAGE";
  }
}
