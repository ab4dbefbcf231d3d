/*
 * Declares an empty final class that has no fields or methods.
 */
package com.calranix.relax.heart.ad;

public final class R$id {
}
