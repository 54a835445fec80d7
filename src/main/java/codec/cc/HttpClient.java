/*
 * Abstract base that holds an int kind, with serialization and request helpers that defer to the
 * abstract hooks. writeTo wraps the array in an n0_2, runs writeFields and throws
 * IllegalStateException unless output.b equals output.c afterwards. toByteArray does this only for
 * kind 3, sizing the array from getSerializedSize. mergeFrom runs readFrom over an r_2 and rejects
 * a nonzero f. readFully loops on readBytes. fillRequest copies its arguments into an HttpRequest
 * and links the request back to this instance.
 */
package codec.cc;

import com.xiaomi.push.n0_2;
import com.xiaomi.push.r7_2;
import com.xiaomi.push.r_2;
import com.xiaomi.push.v0_2;

import java.io.IOException;
import java.util.Map;

import callback.RequestCallback;
import http.HttpRequest;
import retrofit2.Call;

public abstract class HttpClient {
    public final int kind;

    public HttpClient(int kind) {
        this.kind = kind;
    }

    public int getKind() {
        return this.kind;
    }

    public void setTag(int tag) {
    }

    public void writeTo(byte[] flatArray, int offset, int length) {
        try {
            // Keeps the IOException handler below valid
            if (false) {
                throw (IOException) null;
            }
            n0_2 output = new n0_2(flatArray, offset, length);
            this.writeFields(output);
            if (output.b - output.c != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
        } catch (IOException ex) {
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).");
        }
    }

    public byte[] toByteArray() {
        switch (this.kind) {
            case 3:
                int size = this.getSerializedSize();
                byte[] data = new byte[size];
                this.writeTo(data, 0, size);
                return data;
            default:
                return null;
        }
    }

    public void mergeFrom(byte[] flatArray, int offset, int length) {
        try {
            r_2 input = new r_2(flatArray, offset, length);
            this.readFrom(input);
            if (input.f != 0) {
                throw new v0_2("Protocol message end-group tag did not match expected tag.");
            }
        } catch (v0_2 ex) {
            // v0_2 is rethrown unchanged through sneakyThrow rather than wrapped, as the
            // IOException case is.
            throw sneakyThrow(ex);
        } catch (IOException ex) {
            throw new RuntimeException("Reading from a byte array threw an IOException (should never happen).");
        }
    }

    /**
     * The base value is -1, which is not a usable array length, so toByteArray for kind 3 depends
     * on a subclass overriding this.
     */
    public int getSerializedSize() {
        return -1;
    }

    /**
     * Fills buffer from index 0 until len bytes arrive and returns len. A read of 0 or less throws
     * r7_2 with both counts; e.g. len 8 after 5 bytes reports only got 5 bytes.
     */
    public int readFully(byte[] buffer, int len) {
        int bytesRead = 0;
        while (bytesRead < len) {
            int read = this.readBytes(buffer, 0 + bytesRead, len - bytesRead);
            if (read <= 0) {
                throw sneakyThrow(new r7_2("Cannot read. Remote side has closed. Tried to read " + len + " bytes, but only got " + bytesRead + " bytes."));
            }
            bytesRead += read;
        }
        return bytesRead;
    }


    public abstract void writeFields(n0_2 output);

    public abstract int readBytes(byte[] buffer, int offset, int length);

    public abstract void reset();

    public abstract HttpClient readFrom(r_2 input);

    public abstract Call buildGetCall(HttpRequest request);

    public abstract Call buildPostCall(HttpRequest request);

    public abstract Call buildPutCall(HttpRequest request);

    public abstract Call buildDeleteCall(HttpRequest request);

    public void fillRequest(HttpRequest request, String timestamp, Map headers, Class type, RequestCallback callback) {
        request.timestamp = timestamp;
        request.headers = headers;
        request.responseType = type;
        request.callback = callback;
        request.client = this;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
