package app.core;

/**
 * Restore lambdas of the savers (an R8 lambda group): FLING_STATE makes a ScrollState at the saved
 * value; SCALE restores a StyleRange saved by {@link ForwardConverters#SCALE}.
 */
public enum SecondaryBackwardConverters implements Callback {
    FLING_STATE, SCALE;

    @Override
    public Object invoke(Object value) {
        if (this == FLING_STATE) {
            return new FlingController((Integer) value);
        }
        java.util.List<?> saved = (java.util.List<?>) value;
        Object item = "Span".equals(saved.get(0)) ? BackwardConverters.restore(saved.get(1), Converters.borderSpec)
                : "Link".equals(saved.get(0)) ? BackwardConverters.restore(saved.get(1), Converters.offsetSpec) : saved.get(1);
        return new StyleRange(item, (Integer) saved.get(2), (Integer) saved.get(3));
    }
}
