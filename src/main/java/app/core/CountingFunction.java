package app.core;

/** A merged function class; the body of its kind 12 is not in the first commit, so it passes its input on. */
public final class CountingFunction implements Applier {
    public final int kind;

    public CountingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return input;
    }
}
