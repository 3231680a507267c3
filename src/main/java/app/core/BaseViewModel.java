package app.core;

/** {@link ViewModelBase} under a second name. */
public abstract class BaseViewModel extends ViewModelBase {
}
