package app.core;

/**
 * A named constant object: the type of the composer's empty-slot marker
 * ({@link ComposerEmpty#Empty}); the code also types other singletons (an arrangement) with it.
 */
public class NamedConstant extends UiConstant {
    public final String name;

    public NamedConstant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
