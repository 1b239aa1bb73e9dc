/*
 * Exposes the entered phone and code, and reads or sets the protocol-selection flag.
 */
package com.privevik.client.ui.login.view

interface LoginView {

    val phone: String

    val code: String

    val isSelectProtocol: Boolean

    fun setSelectStatus(status: Boolean)
}
