/*
 * Builds, inside a composition, a key-event modifier for a text input from captured field state.
 * Each invoke remembers a FloatHolder and a KeyCombiner across recompositions, then builds a new
 * KeyInputProcessor from them and the captured fields. A bound reference to the processor's
 * process method is remembered and becomes the onKeyEvent callback. That reference is replaced
 * whenever the composer reports the new processor instance as changed. The result is a fresh
 * modifier built on EmptyModifier.
 */
package app.core;

import androidx.compose.ui.input.key.KeyInputModifierKt;

public final class KeyEventHandlerNode extends AbstractLambda implements TriFunction {
    public final TextInputState state;
    public final SelectionController selectionController;
    public final TextValue value;
    public final boolean editable;
    public final boolean singleLine;
    public final IndexMapper offsetMapping;
    public final EditHistory history;
    public final Callback onValueChange;
    public final int imeAction;

    public KeyEventHandlerNode(TextInputState state, SelectionController selectionController, TextValue value, boolean editable, boolean singleLine,
            IndexMapper offsetMapping, EditHistory history, Callback onValueChange, int imeAction) {
        super(3);
        this.state = state;
        this.selectionController = selectionController;
        this.value = value;
        this.editable = editable;
        this.singleLine = singleLine;
        this.offsetMapping = offsetMapping;
        this.history = history;
        this.onValueChange = onValueChange;
        this.imeAction = imeAction;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        UiModifier modifier = (UiModifier) o;
        UiComposer composer = (UiComposer) o2;
        ((Number) o3).intValue();
        // Opens a replace group that end(false) closes before returning; the remembered slots
        // below live inside it.
        composer.startReplaceGroup(851809892);
        // Remembered slots are read in call order, so the FloatHolder, KeyCombiner and handler
        // reads must stay in this sequence; the empty marker means no value yet, and a new object
        // is stored.
        Object remembered = composer.rememberedValue();
        UiConstant empty = ComposerDefaults.EMPTY;
        if (remembered == empty) {
            remembered = new FloatHolder();
            composer.updateRememberedValue(remembered);
        }
        FloatHolder floatHolder = (FloatHolder) remembered;
        Object rememberedCombiner = composer.rememberedValue();
        if (rememberedCombiner == empty) {
            rememberedCombiner = new KeyCombiner();
            composer.updateRememberedValue(rememberedCombiner);
        }
        KeyCombiner combiner = (KeyCombiner) rememberedCombiner;
        // The processor is rebuilt on every call, but the two remembered helpers keep their state
        // across recompositions.
        KeyInputProcessor processor = new KeyInputProcessor(state, selectionController, value, editable, singleLine, floatHolder, offsetMapping, history,
                combiner, onValueChange, imeAction);
        // On first composition, or when the composer reports this processor as changed, the
        // handler slot gets a new bound reference to process.
        boolean changed = composer.changedInstance(processor);
        Object handler = composer.rememberedValue();
        // Recreate the key handler reference when the processor changed.
        if (changed || handler == empty) {
            BoundMethodReference reference = new BoundMethodReference(1, processor, KeyInputProcessor.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 0, 22);
            composer.updateRememberedValue(reference);
            handler = reference;
        }
        Callback onKey = (Callback) (BaseCallable) handler;
        UiModifier result = KeyInputModifierKt.onKeyEvent(EmptyModifier.INSTANCE, onKey);
        composer.end(false);
        return result;
    }
}
