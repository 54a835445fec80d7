/*
 * Immutable holder for an untyped fields object, stored as given.
 */
package util;

/**
 * The extra fields a failed login sent back, kept with its auth state for the next step.
 */
public final class GarageUtil {

    public final Object fields;

    public GarageUtil(Object fields) {
        this.fields = fields;
    }
}
