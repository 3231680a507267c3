package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Save lambdas of the savers (an R8 lambda group): FLING_STATE saves a ScrollState as its value;
 * the others are Compose's text savers for the stand-in's text types: FADE a StyledText, SLIDE its
 * span list, SCALE one StyleRange, BORDER a SpanAttributes, RADIUS LinkStyles, OFFSET a link
 * (UrlAnnotation), ELEVATION the decoration mask, TINT the scale and skew, MARGIN the font weight,
 * DETACHED the baseline shift, STROKE a packed TextRange, PATH_CONVERTER a colour, PATH_REVERTER a
 * TextUnit, PATH_MERGER an Offset, DASH a locale list, GAP a locale, CORNER a shadow. COLOR, ALPHA,
 * SIZE, ROTATION and PADDING (tts and plain URL annotations, clickables, paragraph styles, indents)
 * have no stand-in type and keep the value as it is.
 */
public enum ForwardConverters implements Callback {
    FLING_STATE, FADE, SLIDE, SCALE, COLOR, ALPHA, OFFSET, SIZE, ROTATION, BORDER, RADIUS, ELEVATION, TINT, PADDING,
    MARGIN, DETACHED, STROKE, PATH_CONVERTER, PATH_REVERTER, PATH_MERGER, DASH, GAP, CORNER;

    @Override
    public Object invoke(Object value) {
        switch (this) {
            case FLING_STATE:
                return ((FlingController) value).inputSize.getIntValue();
            case FADE:
                StyledText text = (StyledText) value;
                return list(text.text, save(text.spanStyles, Converters.slideSpec));
            case SLIDE:
                ArrayList<Object> ranges = new ArrayList<>();
                for (Object range : (List<?>) value) {
                    ranges.add(save(range, Converters.scaleSpec));
                }
                return ranges;
            case SCALE:
                StyleRange range = (StyleRange) value;
                Object item = range.item instanceof SpanAttributes ? save(range.item, Converters.borderSpec)
                        : range.item instanceof UrlAnnotation ? save(range.item, Converters.offsetSpec) : range.item;
                String kind = range.item instanceof SpanAttributes ? "Span" : range.item instanceof UrlAnnotation ? "Link" : "Value";
                return list(kind, item, range.start, range.end);
            case BORDER:
                SpanAttributes span = (SpanAttributes) value;
                return list(span.color == null ? null : span.color.value(), span.background, span.letterSpacing, span.fontSize,
                        save(span.shadow, Converters.marginSpec), span.decoration == null ? null : span.decoration.value,
                        span.lineHeight == null ? null : span.lineHeight.value, span.fontFeatures,
                        span.sizeHolder == null ? null : DETACHED.invoke(span.sizeHolder), save(span.baselineShift, Converters.tintSpec),
                        save(span.locale, Converters.elevationSpec), save(span.geometry, Converters.cornerSpec));
            case RADIUS:
                return save(((LinkStyles) value).style, Converters.borderSpec);
            case OFFSET:
                UrlAnnotation link = (UrlAnnotation) value;
                return list(link.url, save(link.styles, Converters.radiusSpec));
            case ELEVATION:
                return ((LocaleStyle) value).value;
            case TINT:
                return list(((BaselineShiftHolder) value).scale, ((BaselineShiftHolder) value).skew);
            case MARGIN:
                return ((ShadowStyle) value).value;
            case DETACHED:
                return ((FontSizeHolder) value).value;
            case STROKE:
                long textRange = (Long) value;
                return list((int) (textRange >> 32), (int) textRange);
            case PATH_MERGER:
                long offset = (Long) value;
                return offset == 0x7fc000007fc00000L ? false : list(Offsets.x(offset), Offsets.y(offset));
            case DASH:
                ArrayList<Object> locales = new ArrayList<>();
                for (PlatformLocale locale : ((PlatformLocaleList) value).locales) {
                    locales.add(save(locale, Converters.gapSpec));
                }
                return locales;
            case GAP:
                return ((PlatformLocale) value).locale.toLanguageTag();
            case CORNER:
                TextGeometry shadow = (TextGeometry) value;
                return list(shadow.primary, save(shadow.packedOffset, Converters.pathMerger), shadow.radius);
            default:
                // PATH_CONVERTER and PATH_REVERTER: a packed colour or TextUnit is a long already.
                return value;
        }
    }

    static ArrayList<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** Compose's save(value, saver, scope): false for null. */
    static Object save(Object value, ValueConverter converter) {
        return Converters.resolveOrFalse(value, converter, null);
    }
}
