/*
 * Holds a fee item's name, price, status and message, all as strings.
 */
package com.symerio.orderfood.response

class SendFeeResponse {

    var itemName = ""
    var price = ""
    var status = ""
    var message = ""

}
