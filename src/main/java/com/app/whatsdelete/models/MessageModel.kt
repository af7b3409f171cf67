package com.app.whatsdelete.models

/** One stored message with its time and date. */
class MessageModel(val msg: String, val time: String, val date: String) {
    /**
     * Built on each read as date, one space, time; for example "a" and "b" give "a b".
     */
    val dateTime: String get() = "$date $time"
}
