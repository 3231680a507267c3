/*
 * Immutable ActivationOutcome that carries an int status. Equality compares only that status, and
 * the hash code is the status itself, so two rejections with the same status are interchangeable
 * as map or set keys.
 */
package app.core;

public final class ActivationRejected
implements ActivationOutcome {
    public final int status;

    public ActivationRejected(int n) {
        this.status = n;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActivationRejected)) {
            return false;
        }
        ActivationRejected other = (ActivationRejected)object;
        return this.status == other.status;
    }

    @Override
    public final int hashCode() {
        return this.status;
    }

    @Override
    public final String toString() {
        return StringHelpers.join(this.status, "ActivationRejected(status=", ")");
    }
}
