package app.core;

/** Restore lambdas of the savers (an R8 lambda group): FLING_STATE makes a ScrollState at the saved value. */
public enum SecondaryBackwardConverters implements Callback {
    FLING_STATE;

    @Override
    public Object invoke(Object value) {
        return new FlingController((Integer) value);
    }
}
