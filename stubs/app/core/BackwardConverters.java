/*
 * Each constant rebuilds one text-styling value from what its saver produced, reading list items
 * by position and passing nested items to restore with the matching Converters spec. Constants
 * with no case return the saved value unchanged.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Restore lambdas of the text savers (an R8 lambda group), each undoing its {@link ForwardConverters} namesake. */
public enum BackwardConverters implements Callback {
    FADE, SLIDE, COLOR, ALPHA, OFFSET, SIZE, ROTATION, BORDER, RADIUS, ELEVATION, TINT, PADDING, MARGIN, DETACHED, STROKE,
    PATH_CONVERTER, PATH_REVERTER, PATH_MERGER, DASH, GAP, CORNER, BASE_DETACHED;

    @Override
    public Object invoke(Object saved) {
        List<?> items = saved instanceof List ? (List<?>) saved : null;
        switch (this) {
            case FADE:
                StyledText text = new StyledText((String) items.get(0));
                text.spanStyles = (ArrayList) restore(items.get(1), Converters.slideSpec);
                return text;
            case SLIDE:
                ArrayList<Object> ranges = new ArrayList<>();
                for (Object range : items) {
                    ranges.add(restore(range, Converters.scaleSpec));
                }
                return ranges;
            case BORDER:
                SpanAttributes span = new SpanAttributes();
                Long color = (Long) items.get(0);
                span.color = color == null ? null : () -> color;
                span.background = (Long) items.get(1);
                span.letterSpacing = (Long) items.get(2);
                span.fontSize = (Long) items.get(3);
                span.shadow = (ShadowStyle) restore(items.get(4), Converters.marginSpec);
                span.decoration = items.get(5) == null ? null : new TextDecorationStyle((Integer) items.get(5));
                span.lineHeight = items.get(6) == null ? null : new LineHeightStyle((Integer) items.get(6));
                span.fontFeatures = (String) items.get(7);
                span.sizeHolder = items.get(8) == null ? null : (FontSizeHolder) DETACHED.invoke(items.get(8));
                span.baselineShift = (BaselineShiftHolder) restore(items.get(9), Converters.tintSpec);
                span.locale = (LocaleStyle) restore(items.get(10), Converters.elevationSpec);
                span.geometry = (TextGeometry) restore(items.get(11), Converters.cornerSpec);
                return span;
            case RADIUS:
                return new LinkStyles(restore(saved, Converters.borderSpec));
            case OFFSET:
                return new UrlAnnotation((String) items.get(0), (LinkStyles) restore(items.get(1), Converters.radiusSpec));
            case ELEVATION:
                return new LocaleStyle((Integer) saved);
            case TINT:
                return new BaselineShiftHolder((Float) items.get(0), (Float) items.get(1));
            case MARGIN:
                return new ShadowStyle((Integer) saved);
            case DETACHED:
                return new FontSizeHolder((Float) saved);
            case STROKE:
                return ((long) (Integer) items.get(0) << 32) | ((Integer) items.get(1) & 0xffffffffL);
            case PATH_MERGER:
                return Boolean.FALSE.equals(saved) ? 0x7fc000007fc00000L : Offsets.pack((Float) items.get(0), (Float) items.get(1));
            case DASH:
                ArrayList<Object> locales = new ArrayList<>();
                for (Object locale : items) {
                    locales.add(restore(locale, Converters.gapSpec));
                }
                return new PlatformLocaleList(locales);
            case GAP:
                return new PlatformLocale(Locale.forLanguageTag((String) saved));
            case CORNER:
                return new TextGeometry((Long) items.get(0), (Long) restore(items.get(1), Converters.pathMerger), (Float) items.get(2));
            default:
                return saved;
        }
    }

    /** Compose's restore for a value saved through save(value, saver, scope): null for the saved false, save for value-class savers. */
    static Object restore(Object saved, ValueConverter converter) {
        if (Boolean.FALSE.equals(saved) && !(converter instanceof ConverterPair)) {
            return null;
        }
        // A saved null reaches the converter here, whereas Compose's restore returns null for a
        // null saved value without calling the saver.
        return converter instanceof ConverterSpec ? ((ConverterSpec) converter).restore.invoke(saved) : ((ConverterPair) converter).restore.invoke(saved);
    }
}
