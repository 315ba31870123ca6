/*
 * Declares an order-record response type that adds nothing to ResponseBean.
 */
package com.symerio.ccrcmanage.market.response

class OrderRecordResponse :ResponseBean()
