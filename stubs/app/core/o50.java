package app.core;

/**
 * ComposeUiNode's constructor and setters (obfuscated o50): b makes a layout node, c sets its
 * modifier, d its composition locals, e its measure policy, f its compound key hash.
 */
public final class o50 {
    public static final r60 b = LayoutNode::new;
    public static final k9 c = new k9(0);
    public static final k9 d = new k9(1);
    public static final k9 e = new k9(2);
    public static final k9 f = new k9(3);

    private o50() {
    }
}
