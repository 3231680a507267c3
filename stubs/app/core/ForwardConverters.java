package app.core;

/** Save lambdas of the savers (an R8 lambda group): FLING_STATE saves a ScrollState as its value. */
public enum ForwardConverters implements Callback {
    FLING_STATE;

    @Override
    public Object invoke(Object state) {
        return ((FlingController) state).inputSize.getIntValue();
    }
}
