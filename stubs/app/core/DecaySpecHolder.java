package app.core;

/** Stands in for Compose's DecayAnimationSpec: the float decay spec it wraps. */
public final class DecaySpecHolder {
    public final Object decaySpec;

    public DecaySpecHolder(Object decaySpec) {
        this.decaySpec = decaySpec;
    }
}
