/*
 * Describes an ad banner: id, image, link, banner type, display order, creation date and language.
 * Each field except id can be set either by a plain setter or by a fluent method that returns
 * this, for example new AdsBanner().img(a).url(b).order(1). Equality and hashing depend on the id
 * alone.
 */
package com.syvilio.tabscanap.bean.net;

import com.syvilio.tabscanap.bean.enumeration.BannerType;

import java.io.Serializable;
import java.util.Objects;

public class AdsBanner implements Serializable {

    /**
     * Declared explicitly so the serialized form does not rely on a computed default.
     */
    private static final long serialVersionUID = 1L;

    private Long id;

    private String img;

    private String url;

    private BannerType type;

    private Integer order;

    private String createdDate;

    private ProductLanguage lang;

    public AdsBanner() {
    }

    public AdsBanner createdDate(String createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AdsBanner ad = (AdsBanner) o;
        // A banner with a null id equals only itself. Two separate unsaved banners are never
        // equal, even when all their other fields match.
        if (ad.getId() == null || getId() == null) {
            return false;
        }
        return Objects.equals(getId(), ad.getId());
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public ProductLanguage getLang() {
        return lang;
    }

    public Integer getOrder() {
        return order;
    }

    public BannerType getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int hashCode() {
        // Agrees with equals because it uses only the id. A null id hashes to 0.
        return Objects.hashCode(getId());
    }

    public AdsBanner img(String img) {
        this.img = img;
        return this;
    }

    public AdsBanner lang(ProductLanguage lang) {
        this.lang = lang;
        return this;
    }

    public AdsBanner order(Integer order) {
        this.order = order;
        return this;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLang(ProductLanguage lang) {
        this.lang = lang;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setType(BannerType type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // The language field is left out of this text.
        return "AdsBanner{" +
            "id=" + getId() +
            ", img='" + getImg() + "'" +
            ", url='" + getUrl() + "'" +
            ", type='" + getType() + "'" +
            ", order=" + getOrder() +
            ", createdDate='" + getCreatedDate() + "'" +
            "}";
    }

    public AdsBanner type(BannerType type) {
        this.type = type;
        return this;
    }

    public AdsBanner url(String url) {
        this.url = url;
        return this;
    }
}
