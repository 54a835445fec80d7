/*
 * IOException that appends the status code to its message: "fail" with 404 gives "fail, status
 * code: 404". The code is also kept in a private field.
 */
package glide.options;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * An {@link IOException} that carries a status code.
 */
public final class GlideIOException extends IOException {

	private static final long serialVersionUID = 1;
	private final int statusCode;

	public GlideIOException(String message, int statusCode, @Nullable IOException cause) {
		super(message + ", status code: " + statusCode, cause);
		this.statusCode = statusCode;
	}
}
