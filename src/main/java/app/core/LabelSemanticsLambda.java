/*
 * One-argument callback that writes its label onto a SemanticsReceiver. Variant 0 also calls
 * setFlag, while other variants set only the label, and both paths return Unit.
 */
package app.core;

import kotlin.Unit;

public final class LabelSemanticsLambda extends AbstractLambda implements Callback {

    public final int variant;

    public final String label;

    public LabelSemanticsLambda(String label, int i) {
        super(1);
        this.variant = i;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any variant other than 0 falls to the default branch, so only 0 behaves differently.
        switch (this.variant) {
            case 0:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                SemanticsSetters.setLabel(receiver, this.label);
                SemanticsSetters.setFlag(receiver);
                return Unit.INSTANCE;
            default:
                SemanticsReceiver receiver2 = (SemanticsReceiver) obj;
                SemanticsSetters.setLabel(receiver2, this.label);
                return Unit.INSTANCE;
        }
    }
}
