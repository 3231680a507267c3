/*
 * Adapts a Callback into a no-argument Action: invoke calls the callback with null and returns
 * Unit. The type field selects a switch branch, but each branch makes the same call, so every type
 * value behaves alike.
 */
package app.core;

import kotlin.Unit;

public final class ActionTask implements Action {
    public final int type;
    public final Callback callback;

    public ActionTask(int type, Callback callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                {
                    callback.invoke(null);
                    break;
                }
            case 1:
                {
                    callback.invoke(null);
                    break;
                }
            case 2:
                {
                    callback.invoke(null);
                    break;
                }
            default:
                {
                    callback.invoke(null);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
