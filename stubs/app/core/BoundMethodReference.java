package app.core;

/** The bound reference processor::process as the key modifier gets it (Compose's KeyEvent arrives boxed). */
public final class BoundMethodReference extends BaseCallable implements Callback {
    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int mask) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object event) {
        return ((KeyInputProcessor) getBoundReceiver()).process(((KeyEventHolder) event).keyEvent);
    }
}
