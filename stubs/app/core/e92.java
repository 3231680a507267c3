package app.core;

import androidx.compose.ui.unit.LayoutDirection;

/** Compose's TextStyle.resolveDefaults (obfuscated holder e92): unset style parts take their defaults. */
public final class e92 {
    private e92() {
    }

    public static Object z(mx3 style, LayoutDirection direction) {
        sn3 span = style.a;
        return new mx3(new sn3(span.f, span.c != null ? span.c : z31.k, span.d != null ? span.d : new x31(0), span.e != null ? span.e : new y31(0xFFFF),
                span.fontSizeSp > 0 ? span.fontSizeSp : 14f));
    }

    /** Spacer(modifier) (e92.b): an empty node that only takes space. */
    public static void b(a60 composer, s92 modifier) {
        ComposeNodes.node(composer, -72882467, "Spacer", modifier, null, null);
    }
}
