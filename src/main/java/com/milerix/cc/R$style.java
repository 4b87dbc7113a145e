package com.milerix.cc;

/**
 * Holds the style resource IDs, with prefix 0x7f0f. A dot in a resource name becomes an underscore
 * in the field name, so AppTheme_Base refers to a style named AppTheme.Base.
 */
public final class R$style {
  public static int AppTheme = 0x7f0f000b;

  public static int AppTheme_Base = 0x7f0f000d;

  public static int Click = 0x7f0f011f;

  public static int CustomProgressBarStyle = 0x7f0f0120;

  public static int CustomProgressBarStyle1 = 0x7f0f0121;

  public static int ImageRoundCornerStyle = 0x7f0f012b;

  public static int Line = 0x7f0f012c;

  public static int Line_vertical = 0x7f0f012d;

  /**
   * The private constructor prevents instantiation.
   */
  private R$style() {
  }
}
