/*
 * HostBase subclass holding one mutable HostState reference, unset until assigned.
 */
package app.core;

public final class ComposeHost extends HostBase {
    public HostState hostState;
}
