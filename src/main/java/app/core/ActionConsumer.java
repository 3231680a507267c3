/*
 * Holds three objects and an int from either constructor and forwards them to a receiver. The
 * ActionInfo constructor pairs with accept, which passes index, key, target, handler and priority
 * to an ActionReceiver. The ActionType constructor pairs with apply, which adds the action to an
 * ActionBuilder. Each method casts the shared fields back to the types its own constructor takes,
 * so an instance built one way and called the other way fails with ClassCastException.
 */
package app.core;

public final class ActionConsumer implements ActionHandlerFn, ActionListener {
    public final Object actionTarget;
    public final Object handler;
    public final int priority;
    public final Object target;

    public ActionConsumer(ActionInfo actionInfo, ActionTarget actionTarget, ActionHandler actionHandler, int i) {
        this.target = actionInfo;
        this.actionTarget = actionTarget;
        this.handler = actionHandler;
        this.priority = i;
    }

    public ActionConsumer(int i, ActionType actionType, ActionState actionState, ActionState actionState2) {
        this.target = actionType;
        this.priority = i;
        this.actionTarget = actionState;
        this.handler = actionState2;
    }

    @Override // app.core.ActionHandlerFn
    public void apply(Object obj) {
        ActionType actionType = (ActionType) this.target;
        ActionState actionState = (ActionState) this.actionTarget;
        ActionState actionState2 = (ActionState) this.handler;
        ActionBuilder actionBuilder = (ActionBuilder) obj;
        // Throws NullPointerException here when the builder is null, before addAction runs.
        actionBuilder.getClass();
        actionBuilder.addAction(this.priority, actionType, actionState, actionState2);
    }

    @Override // app.core.ActionListener
    public void accept(Object obj) {
        ActionInfo actionInfo = (ActionInfo) this.target;
        ActionTarget actionTarget = (ActionTarget) this.actionTarget;
        ActionHandler actionHandler = (ActionHandler) this.handler;
        ((ActionReceiver) obj).update(actionInfo.index, actionInfo.key, actionTarget, actionHandler, this.priority);
    }
}
