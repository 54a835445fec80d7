/*
 * Mutable holder for one media item; it starts as an image with an empty path and zeroes.
 */
package com.syvilio.tabscanap.bean.normal

class MediaProperty {

    var mineType: EMediaType = EMediaType.IMAGE
    var path: String = ""
    var videoDuration: Int = 0
    var width: Int = 0
    var height: Int = 0

}
