/*
 * Key strings for intents and bundles; a sender and its receiver have to use the same constant to
 * find a value. All twenty BUNDLE_PARAMETER_NAME_ values are distinct from each other and from
 * INTENT_BUNDLE_NAME_DEFAULT, so any of them can sit in one bundle without overwriting another.
 */
package com.privevik.client.app

object IntentBundle {
    const val INTENT_BUNDLE_NAME_DEFAULT = "bundle_data"
    const val BUNDLE_PARAMETER_NAME_TITLE = "title"
    const val BUNDLE_PARAMETER_NAME_TYPE = "type"
    const val BUNDLE_PARAMETER_NAME_START_SOURCE = "start_source"
    const val BUNDLE_PARAMETER_NAME_URL = "url"
    const val BUNDLE_PARAMETER_NAME_NAME = "name"
    const val BUNDLE_PARAMETER_NAME_PATH = "path"
    const val BUNDLE_PARAMETER_NAME_PHONE = "phone"
    const val BUNDLE_PARAMETER_NAME_POSITION = "position"
    const val BUNDLE_PARAMETER_NAME_LIST = "list"
    const val BUNDLE_PARAMETER_NAME_ADDRESS_ID = "address_id"
    const val BUNDLE_PARAMETER_NAME_FOR_RESULT_SOURCE = "for_result_source"
    const val BUNDLE_PARAMETER_NAME_SERVICE_ID = "service_id"
    const val BUNDLE_PARAMETER_NAME_ARTICLE_CODE = "article_code"
    const val BUNDLE_PARAMETER_NAME_PREVIEW_IMAGE_SELECT_INDEX = "preview_image_select_index"
    const val BUNDLE_PARAMETER_NAME_PREVIEW_IMAGE_DATA = "preview_image_data"
    const val BUNDLE_PARAMETER_NAME_INDEX = "index"
    const val BUNDLE_PARAMETER_NAME_ADDRESS_DELETE_TIPS = "address_delete_tips"
    const val BUNDLE_PARAMETER_NAME_MASSAGIST_ID = "massagist_id"
    const val BUNDLE_PARAMETER_NAME_SERVICE_INFO = "service_info"
    const val BUNDLE_PARAMETER_NAME_ID = "id"
}
