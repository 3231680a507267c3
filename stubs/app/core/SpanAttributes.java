package app.core;

/**
 * Stands in for Compose's SpanStyle as the clipboard encoder reads it. The field names are the
 * code's; see each type for what it holds (shadow is the font weight, decoration the font style...).
 */
public final class SpanAttributes {
    public ColorHolder color;
    public long background = ColorUtils.UNSPECIFIED;
    public long letterSpacing = FontUtils.UNSPECIFIED;
    public long fontSize = FontUtils.UNSPECIFIED;
    public ShadowStyle shadow;
    public TextDecorationStyle decoration;
    public LineHeightStyle lineHeight;
    public String fontFeatures;
    public FontSizeHolder sizeHolder;
    public BaselineShiftHolder baselineShift;
    public LocaleStyle locale;
    public TextGeometry geometry;
}
