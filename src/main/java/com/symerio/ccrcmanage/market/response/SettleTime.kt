/*
 * Defines a mutable date holder whose every field starts at zero.
 */
package com.symerio.ccrcmanage.market.response

class DateBean { var date = 0; var day = 0; var hours = 0; var minutes = 0; var month = 0; var nanos = 0; var seconds = 0; var time: Long = 0; var timezoneOffset = 0; var year = 0 }
