/*
 * Holds one plate recognition entry with confidence, colour and number fields in snake_case. Only
 * the number has a getter, while colour and number have setters.
 */
package app.ocr;

import java.io.Serializable;

public final class PlateOcrResult implements Serializable {

    private double confidence;

    private String plate_color;

    private String plate_number;

    public final String getPlateNumber() {
        return plate_number;
    }

    public void setPlate_color(String plate_color) {
        this.plate_color = plate_color;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }
}
