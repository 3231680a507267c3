package app.core;

/** The outlined vertical Spacer (obfuscated s51.E): a Spacer of the given (scaled) dp height. */
public final class s51 {
    private s51() {
    }

    public static void E(int dp, a60 composer, s92 modifier, a60 composer2) {
        e92.b(composer, androidx.compose.foundation.layout.a.e(modifier, DimensUtils.dp(dp, composer)));
    }
}
