package task;

/**
 * The task attached to a software version record; the record only holds it.
 */
public final class GarageUtil {
}
