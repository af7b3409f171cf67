package com.app.whatsdelete.utils

/**
 * Marker type used only to select one of the AppUtils constructors.
 */
abstract class AppUtilsMarker
