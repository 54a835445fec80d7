/*
 * Holds a recognised VIN string with a getter and setter.
 */
package app.ocr;

import java.io.Serializable;

public final class VinOcrResult implements Serializable {
    private String vin;

    public final String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
