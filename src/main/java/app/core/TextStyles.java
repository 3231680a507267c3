package app.core;

/** The app's base text styles: a weight over a colour (the stand-in keeps the weight). */
public final class TextStyles {
    private TextStyles() {
    }

    public static mx3 withShadow(z31 weight, long color) {
        return new mx3(new sn3(null, weight, null, null, 0f));
    }

    public static mx3 withColor(z31 weight, long color, int defaults) {
        return new mx3(new sn3(null, weight, null, null, 0f));
    }

    public static mx3 titleStyle(z31 weight, long color, int defaults) {
        return withColor(weight, color, defaults);
    }

    public static mx3 bodyStyle(z31 weight, long color) {
        return withColor(weight, color, 0);
    }
}
