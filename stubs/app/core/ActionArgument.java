package app.core;

/** The ignored argument of the app's one-argument action lambdas (KeyboardActionsHandler kinds 3+). */
public class ActionArgument {
}
