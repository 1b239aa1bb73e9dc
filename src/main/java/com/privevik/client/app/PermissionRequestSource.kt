/*
 * Two distinct string tags so permission requests can be told apart.
 */
package com.privevik.client.app

object PermissionRequestSource {

    const val COMPLAINT_FILES = "complaint_files"//投诉-选择照片
    const val OFFICIAL_ACCOUNTS_QC_CODE = "official_accounts_qc_code"//服务结束-微信公众号二维码图片

}
