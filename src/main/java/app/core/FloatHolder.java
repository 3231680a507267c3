/*
 * Mutable holder for one nullable Float, which stays null until a caller assigns it.
 */
package app.core;

public final class FloatHolder {
   public Float value;
}
