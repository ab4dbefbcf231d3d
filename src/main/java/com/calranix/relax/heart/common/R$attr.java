/*
 * Declares an empty final class that has no fields or methods.
 */
package com.calranix.relax.heart.common;

public final class R$attr {
}
