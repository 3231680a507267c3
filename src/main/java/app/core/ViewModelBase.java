package app.core;

import androidx.lifecycle.ViewModel;

/** The app's view model base: an androidx ViewModel. */
public abstract class ViewModelBase extends ViewModel {
}
