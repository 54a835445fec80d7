/*
 * Holds one link between a User and a SoftwareProduct, together with its equipment source,
 * activation date, binding flag, bind count and paid flag. Each field has a plain getter and
 * setter, plus a fluent method of the field's name that sets it and returns this so that calls can
 * be chained. Identity rests only on id: equals and hashCode ignore every other field.
 */
package com.syvilio.tabscanap.bean.net;

import com.syvilio.tabscanap.bean.enumeration.EquipmentSource;

import java.io.Serializable;
import java.util.Objects;

public class UserSoftwareProduct implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private EquipmentSource equipmentSource;

    private String activeDate;

    /**
     * Boxed Boolean, so it stays null until set; unboxing a null from isIsBound or isPaid into a
     * boolean throws NullPointerException.
     */
    private Boolean isBound;

    private Integer bindTimes;

    private Boolean paid;

    private User user;

    private SoftwareProduct swProduct;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Fluent setters such as this one return the same instance, e.g. new
     * UserSoftwareProduct().paid(true).bindTimes(2) sets both fields on one object.
     */
    public UserSoftwareProduct equipmentSource(EquipmentSource equipmentSource) {
        this.equipmentSource = equipmentSource;
        return this;
    }

    public EquipmentSource getEquipmentSource() {
        return equipmentSource;
    }

    public void setEquipmentSource(EquipmentSource equipmentSource) {
        this.equipmentSource = equipmentSource;
    }

    public UserSoftwareProduct activeDate(String activeDate) {
        this.activeDate = activeDate;
        return this;
    }

    public String getActiveDate() {
        return activeDate;
    }

    public void setActiveDate(String activeDate) {
        this.activeDate = activeDate;
    }

    public UserSoftwareProduct isBound(Boolean isBound) {
        this.isBound = isBound;
        return this;
    }

    /**
     * Named by putting is in front of the field name isBound.
     */
    public Boolean isIsBound() {
        return isBound;
    }

    public void setIsBound(Boolean isBound) {
        this.isBound = isBound;
    }

    public UserSoftwareProduct bindTimes(Integer bindTimes) {
        this.bindTimes = bindTimes;
        return this;
    }

    public Integer getBindTimes() {
        return bindTimes;
    }

    public void setBindTimes(Integer bindTimes) {
        this.bindTimes = bindTimes;
    }

    public UserSoftwareProduct paid(Boolean paid) {
        this.paid = paid;
        return this;
    }

    public Boolean isPaid() {
        return paid;
    }

    public void setPaid(Boolean paid) {
        this.paid = paid;
    }

    public UserSoftwareProduct user(User user) {
        this.user = user;
        return this;
    }

    public SoftwareProduct getSwProduct() {
        return swProduct;
    }

    public void setSwProduct(SoftwareProduct softwareProduct) {
        this.swProduct = softwareProduct;
    }

    public UserSoftwareProduct swProduct(SoftwareProduct softwareProduct) {
        this.swProduct = softwareProduct;
        return this;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof keeps a subclass instance from ever
        // being equal to a plain UserSoftwareProduct.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserSoftwareProduct userSoftwareProduct = (UserSoftwareProduct) o;
        // A null id on either side gives false, so two objects without ids are equal only when
        // they are the same instance, which the first check already returned true for.
        if (userSoftwareProduct.getId() == null || getId() == null) {
            return false;
        }
        return Objects.equals(getId(), userSoftwareProduct.getId());
    }

    @Override
    public int hashCode() {
        // Uses only id, so objects that are equal share a hash; a null id hashes to 0.
        return Objects.hashCode(getId());
    }

    @Override
    public String toString() {
        // Leaves out user and swProduct, so printing does not walk into the linked objects.
        return "UserSoftwareProduct{" +
            "id=" + getId() +
            ", equipmentSource='" + getEquipmentSource() + "'" +
            ", activeDate='" + getActiveDate() + "'" +
            ", isBound='" + isIsBound() + "'" +
            ", bindTimes=" + getBindTimes() +
            ", paid='" + isPaid() + "'" +
            "}";
    }
}
