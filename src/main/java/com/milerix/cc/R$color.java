package com.milerix.cc;

/**
 * Holds the color resource IDs; every value shares the prefix 0x7f05. The fields are not final, so
 * they are not compile-time constants and cannot be used as switch case labels.
 */
public final class R$color {
  /**
   * The leading underscore is there because a Java identifier cannot start with a digit. The value
   * is still an ID, not a color; resolve it through Resources to get the actual ARGB value.
   */
  public static int _376efc = 0x7f050000;

  public static int black = 0x7f05002a;

  public static int blue = 0x7f05002b;

  public static int color_66 = 0x7f050047;

  public static int color_99 = 0x7f05004a;

  public static int color_bg = 0x7f05004e;

  public static int color_hint = 0x7f05004f;

  public static int color_main = 0x7f050051;

  public static int color_red = 0x7f050052;

  public static int color_tran = 0x7f050053;

  public static int color_trans = 0x7f050054;

  public static int device_offline_background_color = 0x7f05007b;

  public static int device_offline_text = 0x7f05007c;

  public static int device_online_background_color = 0x7f05007d;

  public static int device_online_text = 0x7f05007e;

  public static int ff4f4f = 0x7f050085;

  public static int grey = 0x7f050088;

  public static int grey_F7F7F7 = 0x7f050089;

  public static int primary = 0x7f050261;

  public static int red = 0x7f050296;

  public static int text_black = 0x7f0502a6;

  public static int transparent = 0x7f0502a9;

  public static int white = 0x7f0502b2;

  /**
   * The private constructor prevents instantiation.
   */
  private R$color() {
  }
}
