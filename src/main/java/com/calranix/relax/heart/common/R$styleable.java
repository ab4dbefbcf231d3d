/*
 * Exposes a single public static array of three fixed integer constants.
 */
package com.calranix.relax.heart.common;

public final class R$styleable {

  public static final int[] attributeIds = {
    0x7f040088, 0x7f040089, 0x7f04008a,
  };
}
