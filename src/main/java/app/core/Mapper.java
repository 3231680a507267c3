package app.core;

import com.google.firebase.components.ComponentContainer;

/** Firebase's ComponentFactory: makes a component from the container. */
public interface Mapper {
    Object registerInstallation(ComponentContainer container);
}
