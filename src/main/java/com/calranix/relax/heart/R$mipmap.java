/*
 * Declares an empty final class that has no fields or methods.
 */
package com.calranix.relax.heart;

public final class R$mipmap {
}
