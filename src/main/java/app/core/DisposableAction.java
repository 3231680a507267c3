/*
 * Undoes a registration when an effect is disposed. kind picks one of nine teardown actions in
 * run(), and target and payload are cast to the types that action needs. Kinds 0 and 1 unregister
 * component callbacks. Kinds 2 to 4 remove an observer or subscriber. Kind 5 finishes every entry
 * in an observed list. Kind 6 signals and clears a held value. Kind 7 and the default remove a
 * child registry or a registered entry.
 */
package app.core;

import android.content.Context;

import java.util.List;

public final class DisposableAction implements EffectDisposer {
    public final int kind;
    public final Object payload;
    public final Object target;

    public DisposableAction(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The constructor checks no types. A kind paired with objects of the wrong type throws
        // ClassCastException only when run() is called.
        switch (this.kind) {
            // The callbacks are removed from the application context, not from the Context passed
            // as target.
            case 0:
                ((Context) this.target).getApplicationContext().unregisterComponentCallbacks((ConfigurationCallbacks) this.payload);
                return;
            case 1:
                ((Context) this.target).getApplicationContext().unregisterComponentCallbacks((LowMemoryCallbacks) this.payload);
                return;
            case 2:
                ((BackStackEntry) this.target).owner.registry.removeObserver((EntryObserver) this.payload);
                return;
            case 3:
                ObserverRegistry observerRegistry = (ObserverRegistry) this.target;
                RegisteredObserver observer = (RegisteredObserver) this.payload;
                observerRegistry.observers.removeListener(observer);
                return;
            case 4:
                ((SubscriberHost) this.target).subscribers.unsubscribe(this.payload);
                return;
            // The list is read at dispose time, so every entry it holds then is finished.
            case 5:
                for (BackStackEntry backStackEntry : (List<BackStackEntry>) ((ObservedState) this.target).getValue()) {
                    ((EntryHost) this.payload).tracker().finish(backStackEntry);
                }
                return;
            // Nothing happens if the holder is already null. A null receiver is skipped, but the
            // value is still set to null.
            case 6:
                MutableValueHolder holder = (MutableValueHolder) this.target;
                if (holder.getValue() != null) {
                    ClearSignal signal = new ClearSignal();
                    SignalReceiver receiver = (SignalReceiver) this.payload;
                    if (receiver != null) {
                        receiver.receive(signal);
                    }
                    holder.setValue(null);
                    return;
                }
                return;
            case 7:
                NodeRegistry parent = (NodeRegistry) this.target;
                NodeRegistry child = (NodeRegistry) this.payload;
                parent.childRegistries.remove(child);
                return;
            // Any kind other than 0 to 7 lands here. getClass() only forces a null check on owner.
            // A null entry state removes nothing.
            default:
                NodeRegistry owner = (NodeRegistry) this.target;
                EntryHandle handle = (EntryHandle) this.payload;
                owner.getClass();
                EntryState entryState = (EntryState) handle.state.getValue();
                if (entryState != null) {
                    RegistryEntry entry = entryState.entry;
                    owner.registeredEntries.remove(entry);
                    return;
                }
                return;
        }
    }
}
