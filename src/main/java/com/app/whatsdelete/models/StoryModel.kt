package com.app.whatsdelete.models

import android.net.Uri

/** A WhatsApp status: its document (or file) URI, that URI as text, and its name. */
class StoryModel {
    var uri: Uri? = null
    var path: String? = null
    /**
     * All three fields are null until assigned.
     */
    var filename: String? = null
}
