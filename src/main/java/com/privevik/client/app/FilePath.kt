/*
 * Two fixed name strings, kept here so every caller uses one spelling.
 */
package com.privevik.client.app

object FilePath {
    const val DEFAULT_CACHE = "tulsea"
    const val PUBLIC_FILE_NAME = "YXDJCApp"

}
