package com.milerix.cc;

/**
 * Holds the IDs of the XML resource files, with prefix 0x7f11. The files themselves are referenced
 * from the manifest by resource name, not through these fields.
 */
public final class R$xml {
  public static int backup_rules = 0x7f110000;

  public static int data_extraction_rules = 0x7f110001;

  public static int file_paths = 0x7f110002;

  public static int network_security_config = 0x7f110003;

  /**
   * The private constructor prevents instantiation.
   */
  private R$xml() {
  }
}
