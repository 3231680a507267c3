// Stands in for the owner a UI-thread dispatch queue is made for (an unidentified frame-clock owner).
package app.core;

/** The owner a DispatchQueue runs its tasks for. */
public class Owner {
}
