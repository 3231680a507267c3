package app.core;

/** Stands in for Compose's MutatePriority: a mutation cancels a running one of equal or lower priority. */
public enum TaskPriority {
    Default,
    UserInput,
    PreventUserInput
}
