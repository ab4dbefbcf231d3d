/*
 * Declares an empty final class with no fields or methods; it holds no values.
 */
package com.calranix.relax.heart.heartrate;

public final class R$layout {
}
