package app.ocr;

import com.alibaba.fastjson2.JSONObject;

import java.io.Serializable;

/**
 * Reply of the vehicle licence recognition, as OcrCallback parses it: "result" holds the plate
 * ("number") and the VIN ("vin") read from the card, and is missing when nothing was recognised.
 */
public final class CardOcrResult implements Serializable {
    private JSONObject result;

    public final JSONObject getResult() {
        return result;
    }

    public void setResult(JSONObject result) {
        this.result = result;
    }
}
