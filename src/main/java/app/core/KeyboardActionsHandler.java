/*
 * Adapts a no-argument Action into a one-argument callback. Every kind runs the same action and
 * returns Unit. The argument is only checked and never passed on.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardActionsHandler implements Callback {
    public final int kind;
    public final Action action;

    public KeyboardActionsHandler(int kind, Action action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        // kind changes only the argument check. Kinds 0 to 2 require a non-null KeyboardScope and
        // throw on null. Kinds 3 and above only cast to ActionArgument, which lets null through.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((KeyboardScope) obj, "$this$KeyboardActions");
                this.action.invoke();
                break;
            case 1:
                Intrinsics.checkNotNullParameter((KeyboardScope) obj, "$this$KeyboardActions");
                this.action.invoke();
                break;
            case 2:
                Intrinsics.checkNotNullParameter((KeyboardScope) obj, "$this$KeyboardActions");
                this.action.invoke();
                break;
            case 3:
                // The unused cast still throws ClassCastException for a non-null argument of
                // another type, and the action then does not run.
                ActionArgument argument3 = (ActionArgument) obj;
                this.action.invoke();
                break;
            case 4:
                ActionArgument argument4 = (ActionArgument) obj;
                this.action.invoke();
                break;
            case 5:
                ActionArgument argument5 = (ActionArgument) obj;
                this.action.invoke();
                break;
            case 6:
                ActionArgument argument6 = (ActionArgument) obj;
                this.action.invoke();
                break;
            default:
                ActionArgument argumentDefault = (ActionArgument) obj;
                this.action.invoke();
                break;
        }
        // Unit is returned in every case, so callers that expect a Kotlin function result get one.
        return unit;
    }
}
