package com.milerix.cc;

/**
 * Holds the dimension resource IDs, with prefix 0x7f06. The number in a name such as dp_10 is only
 * a label. The real size comes from resolving the ID against the current display metrics.
 */
public final class R$dimen {
  public static int dp_10 = 0x7f060093;

  public static int dp_12 = 0x7f060094;

  public static int dp_15 = 0x7f060095;

  public static int dp_16 = 0x7f060096;

  public static int dp_2 = 0x7f060097;

  public static int dp_20 = 0x7f060098;

  public static int dp_25 = 0x7f060099;

  public static int dp_3 = 0x7f06009a;

  public static int dp_30 = 0x7f06009b;

  public static int dp_32 = 0x7f06009c;

  public static int dp_5 = 0x7f06009f;

  public static int dp_8 = 0x7f0600a0;

  public static int layout_padding = 0x7f0600ae;

  public static int radius = 0x7f060257;

  public static int sp_10 = 0x7f060258;

  public static int sp_11 = 0x7f060259;

  public static int sp_12 = 0x7f06025a;

  public static int sp_13 = 0x7f06025b;

  public static int sp_14 = 0x7f06025c;

  public static int sp_15 = 0x7f06025d;

  public static int sp_16 = 0x7f06025e;

  public static int sp_18 = 0x7f06025f;

  public static int sp_8 = 0x7f060260;

  /**
   * The private constructor prevents instantiation.
   */
  private R$dimen() {
  }
}
