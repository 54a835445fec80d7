/*
 * Two kinds of media file, image or video, stored in MediaProperty.
 */
package com.syvilio.tabscanap.bean.normal

/**
 * 媒体文件类型
 */
enum class EMediaType {

    IMAGE, VIDEO

}
