package com.app.whatsdelete.models

/** A saved status: its path. */
class ModelStatus {
    /**
     * Empty until set, and never null.
     */
    var fullPath: String = ""
}
