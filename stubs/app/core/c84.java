package app.core;

/**
 * A named constant object (obfuscated c84): the type of the composer's empty-slot marker
 * ({@link s50#a}); the code also types other singletons (an arrangement) with it.
 */
public class c84 extends UiConstant {
    public final String name;

    public c84(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
