package app.core;

/** A Column's measure policy under a readable name (see {@link i20}). */
public interface ColumnPolicy extends o42 {
}
