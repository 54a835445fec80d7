/*
 * Checked exception a renderer throws, carrying only a message.
 */
package render;

/**
 * Thrown when a renderer fails.
 */
public class RendererException extends Exception {
    public RendererException(String message) {
        super(message);
    }
}
