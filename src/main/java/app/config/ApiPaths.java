/*
 * Relative server request paths, held as constants on an interface, so they are implicitly public
 * static final.
 */
package app.config;

public interface ApiPaths {
    String goodsCommodityCodePath = "api/getGoodsCommodityCode";
    String securityAccessPath = "api/getSecurityAccessE";
    String brushHideSetsPath = "api/obdgo-pro-brush-hide-sets";
    String brushHideSetsListPath = "api/obdgo-pro-brush-hide-sets-list";
}
