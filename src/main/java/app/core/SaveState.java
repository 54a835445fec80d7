/*
 * Holds the loading flag and the last SaveResult of a save request, with a shared EMPTY instance.
 */
package app.core;

public final class SaveState {
    public static final SaveState EMPTY = new SaveState();

    public boolean loading;
    public boolean success;
    public SaveResult loaded;

    public SaveResult result;

    public static final class SaveResult {
        public String message;
    }

    public SaveState() {
    }
}
