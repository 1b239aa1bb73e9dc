/*
 * Four distinct tags for address actions, told apart by string comparison.
 */
package com.privevik.client.app

object ForResultSource {
    const val ADD_ADDRESS = "add_address"
    const val EDIT_ADDRESS = "edit_address"
    const val DELETE_ADDRESS = "delete_address"
    const val SELECT_ADDRESS_ITEM = "select_address_item"
}
