/*
 * Supplies a new object on each call, for building banner pages.
 */
package banner;

/**
 * Makes a new object (a banner page holder) each time it is asked.
 */
public interface ObjectFactory {

    Object create();
}
