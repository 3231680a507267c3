package app.core;

/**
 * ScrollState's delta handler (lambda group kind 28): the position moves by the delta plus the
 * sub-pixel remainder, kept within 0..maxSize; whole pixels go to the value, the rest is kept.
 * It returns the amount consumed when clamped, else the whole delta.
 */
public final class StateLambda extends AbstractLambda implements Callback {
    private final int kind;
    private final Object owner;

    public StateLambda(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object delta) {
        FlingController state = (FlingController) owner;
        float requested = ((Number) delta).floatValue();
        int value = state.inputSize.getIntValue();
        float wanted = value + requested + state.currentOffset;
        float reached = MathUtils.coerceIn(wanted, 0f, state.maxSize.getIntValue());
        float consumed = reached - value;
        int whole = Math.round(consumed);
        state.inputSize.setIntValue(value + whole);
        state.currentOffset = consumed - whole;
        return wanted != reached ? consumed : requested;
    }
}
