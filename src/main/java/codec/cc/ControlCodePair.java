/*
 * A decoded control entry for Cea608Decoder: a kind-0 HttpClient carrying two raw caption bytes,
 * which renderCues reads after matching kind 0 and casting. decodeCcData builds it from received
 * pairs and also as a synthetic (20, 33) pair. writeTo, mergeFrom, readFully and the build methods
 * all end in UnsupportedOperationException on it. toByteArray returns null because the kind is not
 * 3.
 */
package codec.cc;

import com.xiaomi.push.n0_2;
import com.xiaomi.push.r_2;

import http.HttpRequest;
import retrofit2.Call;

public final class ControlCodePair extends HttpClient {
    public final byte firstByte;
    public final byte secondByte;

    public ControlCodePair(byte firstByte, byte secondByte) {
        super(0);
        this.firstByte = firstByte;
        this.secondByte = secondByte;
    }

    // Caption entries only carry their kind; the I/O hooks are never used.
    @Override
    public void writeFields(n0_2 output) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int readBytes(byte[] buffer, int offset, int length) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public HttpClient readFrom(r_2 input) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Call buildGetCall(HttpRequest request) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Call buildPostCall(HttpRequest request) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Call buildPutCall(HttpRequest request) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Call buildDeleteCall(HttpRequest request) {
        throw new UnsupportedOperationException();
    }
}
