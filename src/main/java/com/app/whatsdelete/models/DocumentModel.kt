package com.app.whatsdelete.models

import android.content.Context
import java.io.File

/** A recovered document: its path and the name shown for it. */
class DocumentModel {
    var document: String? = null
    var documentName: String? = null

    /**
     * Throws NullPointerException if document is null; returns false if the file was not deleted.
     */
    fun delete(context: Context): Boolean = File(document!!).delete()
}
