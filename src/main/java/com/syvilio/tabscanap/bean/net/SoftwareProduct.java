/*
 * Describes one software product with its system, its type and two prices, as plain fields with no
 * logic.
 */
package com.syvilio.tabscanap.bean.net;

import com.syvilio.tabscanap.bean.enumeration.OS;
import java.io.Serializable;

/**
 * A software product of the server: code, names, system, type and prices.
 */
public class SoftwareProduct implements Serializable {
    private String id;
    private String code;
    private String nameEN;
    /**
     * An enum, so Java serialization writes it by constant name; renaming a constant in OS stops
     * older serialized products from reading back.
     */
    private OS os;
    /**
     * Null until set, so check it before calling getCode on it.
     */
    private ProductType type;
    /**
     * Both prices are strings, so callers parse them; a blank or non-numeric value fails there,
     * not here.
     */
    private String price;
    private String dollarPrice;

    public SoftwareProduct() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNameEN() {
        return nameEN;
    }

    public void setNameEN(String nameEN) {
        this.nameEN = nameEN;
    }

    public OS getOs() {
        return os;
    }

    public void setOs(OS os) {
        this.os = os;
    }

    public ProductType getType() {
        return type;
    }

    public void setType(ProductType type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDollarPrice() {
        return dollarPrice;
    }

    public void setDollarPrice(String dollarPrice) {
        this.dollarPrice = dollarPrice;
    }

    /**
     * The type of a product, by code.
     */
    public static class ProductType implements Serializable {
        /**
         * The nested class is static, so it holds no reference to an enclosing product and
         * serializes on its own.
         */
        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
