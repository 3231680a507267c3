package app.core;

/** AnimatedContentTransitionScope as the transition spec reads it: the entry left and the one entered. */
public interface ScreenTransition {
    Object from();

    Object to();
}
