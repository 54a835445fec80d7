/*
 * Serializable bean: setResult stores the list and getResults returns that same list, null until
 * set.
 */
package app.ocr;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the licence plate recognition: "result" lists the plates found, best first.
 */
public final class PlateOcrResponse implements Serializable {
    private List<PlateOcrResult> result;

    public final List<PlateOcrResult> getResults() {
        return result;
    }

    public void setResult(List<PlateOcrResult> result) {
        this.result = result;
    }
}
