/*
 * Builds lookup tables that map ordinals to case numbers, for switch statements over Paint.Style,
 * Paint.Cap and Paint.Join. Each table is as long as its enum. Constants that are not listed keep
 * 0, which falls to a switch's default branch. Each NoSuchFieldError is caught so that a constant
 * missing at run time leaves its entry 0 and the class still loads.
 */
package app.core;

import android.graphics.Paint;

public abstract class SwitchMapHolder {
   public static final int[] $SwitchMap$android$graphics$Paint$Style;
   public static final int[] $SwitchMap$android$graphics$Paint$Cap;
   public static final int[] $SwitchMap$android$graphics$Paint$Join;

   // Ordinal lookup tables for switches over Paint enums.
   static {
      // Only STROKE gets a case, number 1. FILL and every other style stay 0.
      int[] styles = new int[Paint.Style.values().length];
      try {
         styles[Paint.Style.STROKE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      int[] caps = new int[Paint.Cap.values().length];
      // Cap cases are numbered 1, 2 and 3 for BUTT, ROUND and SQUARE. Join uses the same numbering
      // for MITER, BEVEL and ROUND.
      try {
         caps[Paint.Cap.BUTT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         caps[Paint.Cap.ROUND.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         caps[Paint.Cap.SQUARE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$android$graphics$Paint$Style = styles;
      $SwitchMap$android$graphics$Paint$Cap = caps;
      int[] joins = new int[Paint.Join.values().length];
      try {
         joins[Paint.Join.MITER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         joins[Paint.Join.BEVEL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         joins[Paint.Join.ROUND.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$android$graphics$Paint$Join = joins;
   }
}
