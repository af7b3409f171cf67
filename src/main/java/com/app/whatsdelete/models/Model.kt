package com.app.whatsdelete.models

/** One chat: the stored name (the title plus " whatsmsg"), the time and text of its last message, its date. */
class Model(val name: String, val time: String, val last: String, val date: String)
