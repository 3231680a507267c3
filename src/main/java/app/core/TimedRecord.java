/*
 * A mutable holder for three values, kind, length and offset, with no behavior of its own.
 */
package app.core;

public final class TimedRecord {
   public int kind;
   public int length;
   public long offset;
}
