package app.core;

/** The listener that receives a position discontinuity: reason, time, old and new position. */
public interface ActionBuilder {
    void addAction(int reason, ActionType eventTime, ActionState oldPosition, ActionState newPosition);
}
