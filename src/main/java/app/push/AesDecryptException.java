/*
 * Checked exception for a failed AES decryption, keeping the underlying exception as its cause.
 */
package app.push;

public final class AesDecryptException extends Exception {
    public AesDecryptException(Exception exception) {
        super("the aes decrypt failed.", exception);
    }
}
