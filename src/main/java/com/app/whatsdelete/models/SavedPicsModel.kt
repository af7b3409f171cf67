package com.app.whatsdelete.models

/** A recovered image: its path. */
class SavedPicsModel {
    /**
     * Null until assigned, so readers must handle null.
     */
    var savedImages: String? = null
}
