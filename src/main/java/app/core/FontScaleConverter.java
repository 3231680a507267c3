/*
 * Converts font sizes between sp and dp in both directions by interpolating over two parallel
 * lookup tables. spToDp uses fromSpValues as inputs and toDpValues as outputs, and dpToSp swaps
 * the two tables. FontScaling.interpolate does the lookup. Equality, hashing and the string form
 * all work on array contents, not array identity.
 */
package app.core;

import java.util.Arrays;

public final class FontScaleConverter implements SpDpConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Each sp entry needs a dp partner at the same index, so tables of different lengths or
        // empty tables are rejected.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        // The arrays are stored by reference, so later writes by the caller change the
        // conversions.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float dpToSp(float dpVal) {
        return FontScaling.interpolate(dpVal, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float spToDp(float spVal) {
        return FontScaling.interpolate(spVal, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter fontScaleConverter = (FontScaleConverter) obj;
        float[] other = fontScaleConverter.fromSpValues;
        return Arrays.equals(this.fromSpValues, other) && Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(fromSp) + hash(toDp), which agrees with equals comparing the contents
        // of both arrays.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    @Override
    public final String toString() {
        String tS1 = Arrays.toString(this.fromSpValues);
        String tS2 = Arrays.toString(this.toDpValues);
        return "FontScaleConverter{fromSpValues=" + tS1 + ", toDpValues=" + tS2 + "}";
    }
}
