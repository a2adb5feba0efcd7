package com.pelbevel.aiassistant;

/**
 * Binding resource ids. No layout declares a variable, so only _all exists.
 */
public class BR {
  /**
   * Id 0 stands for all variables; convertBrIdToString maps it to "_all".
   */
  public static final int _all = 0;
}
