/*
 * A decoded text entry for Cea608Decoder: a kind-1 HttpClient holding a run of characters.
 * decodeCcData collects these between control pairs, and renderCues appends them to its caption
 * builder while a caption mode is active. As with ControlCodePair, every HttpClient hook throws
 * UnsupportedOperationException, and toByteArray returns null for this kind.
 */
package codec.cc;

import com.xiaomi.push.n0_2;
import com.xiaomi.push.r_2;

import http.HttpRequest;
import retrofit2.Call;

public final class TextChunk extends HttpClient {

    public final String text;

    public TextChunk(String text) {
        super(1);
        this.text = text;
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
