/*
 * Media kind labels; only image and video have a value here.
 */
package com.privevik.client.app

object FileType {
    const val IMAGE = "image"
    const val VIDEO = "video"
}
