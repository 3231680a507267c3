/*
 * Holds a fixed set of ConverterSpec and ConverterPair constants, each pairing a forward converter
 * with its backward counterpart, all created once in the class initializer so every user shares
 * the same instances. Most specs pair same-named entries from ForwardConverters and
 * BackwardConverters, but scaleSpec takes its backward side from SecondaryBackwardConverters. The
 * three path constants are ConverterPairs built without the leading number. resolveOrFalse is a
 * helper that applies a ValueConverter and falls back to Boolean false.
 */
package app.core;

public abstract class Converters {
   public static final ConverterSpec fadeSpec;
   public static final ConverterSpec slideSpec;
   public static final ConverterSpec scaleSpec;
   public static final ConverterSpec colorSpec;
   public static final ConverterSpec alphaSpec;
   public static final ConverterSpec offsetSpec;
   public static final ConverterSpec sizeSpec;
   public static final ConverterSpec rotationSpec;
   public static final ConverterSpec borderSpec;
   public static final ConverterSpec radiusSpec;
   public static final ConverterSpec elevationSpec;
   public static final ConverterSpec tintSpec;
   public static final ConverterSpec paddingSpec;
   public static final ConverterSpec marginSpec;
   public static final ConverterSpec strokeSpec;
   public static final ConverterPair pathConverter;
   public static final ConverterPair pathReverter;
   public static final ConverterPair pathMerger;
   public static final ConverterSpec dashSpec;
   public static final ConverterSpec gapSpec;
   public static final ConverterSpec cornerSpec;

   static {
      BaseConverters detachedForward = BaseConverters.DETACHED;
      BackwardConverters detachedBackward = BackwardConverters.BASE_DETACHED;
      // read so that SpecDefaults is initialised before the specs are built
      ConverterSpec defaultSpec = SpecDefaults.DEFAULT_SPEC;
      // built but not kept
      new ConverterSpec(21, detachedForward, detachedBackward);
      // Every spec passes the same leading argument, 21, so only the converter pair distinguishes
      // one spec from another.
      fadeSpec = new ConverterSpec(21, ForwardConverters.FADE, BackwardConverters.FADE);
      slideSpec = new ConverterSpec(21, ForwardConverters.SLIDE, BackwardConverters.SLIDE);
      scaleSpec = new ConverterSpec(21, ForwardConverters.SCALE, SecondaryBackwardConverters.SCALE);
      colorSpec = new ConverterSpec(21, ForwardConverters.COLOR, BackwardConverters.COLOR);
      alphaSpec = new ConverterSpec(21, ForwardConverters.ALPHA, BackwardConverters.ALPHA);
      offsetSpec = new ConverterSpec(21, ForwardConverters.OFFSET, BackwardConverters.OFFSET);
      sizeSpec = new ConverterSpec(21, ForwardConverters.SIZE, BackwardConverters.SIZE);
      rotationSpec = new ConverterSpec(21, ForwardConverters.ROTATION, BackwardConverters.ROTATION);
      borderSpec = new ConverterSpec(21, ForwardConverters.BORDER, BackwardConverters.BORDER);
      radiusSpec = new ConverterSpec(21, ForwardConverters.RADIUS, BackwardConverters.RADIUS);
      elevationSpec = new ConverterSpec(21, ForwardConverters.ELEVATION, BackwardConverters.ELEVATION);
      tintSpec = new ConverterSpec(21, ForwardConverters.TINT, BackwardConverters.TINT);
      paddingSpec = new ConverterSpec(21, ForwardConverters.PADDING, BackwardConverters.PADDING);
      marginSpec = new ConverterSpec(21, ForwardConverters.MARGIN, BackwardConverters.MARGIN);
      // built but not kept
      new ConverterSpec(21, ForwardConverters.DETACHED, BackwardConverters.DETACHED);
      strokeSpec = new ConverterSpec(21, ForwardConverters.STROKE, BackwardConverters.STROKE);
      pathConverter = new ConverterPair(ForwardConverters.PATH_CONVERTER, BackwardConverters.PATH_CONVERTER);
      pathReverter = new ConverterPair(ForwardConverters.PATH_REVERTER, BackwardConverters.PATH_REVERTER);
      pathMerger = new ConverterPair(ForwardConverters.PATH_MERGER, BackwardConverters.PATH_MERGER);
      dashSpec = new ConverterSpec(21, ForwardConverters.DASH, BackwardConverters.DASH);
      gapSpec = new ConverterSpec(21, ForwardConverters.GAP, BackwardConverters.GAP);
      cornerSpec = new ConverterSpec(21, ForwardConverters.CORNER, BackwardConverters.CORNER);
   }

   /**
    * Returns the converted value, or false when value is null or the converter yields null, so
    * callers must test for false rather than null; a null value never reaches converter.convert.
    */
   public static final Object resolveOrFalse(Object value, ValueConverter converter, ConversionScope scope) {
      if (value != null) {
         Object converted = converter.convert(scope, value);
         if (converted != null) {
            return converted;
         }
      }

      // Because the method returns Object, the literal is autoboxed to Boolean.FALSE.
      return false;
   }
}
