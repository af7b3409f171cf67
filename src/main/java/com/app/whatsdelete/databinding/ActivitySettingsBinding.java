/*
 * Holds the views of the settings screen, each assigned once by the constructor: three checkboxes
 * for documents, images and videos, a fingerPrint card with its own checkbox, a hideNotification
 * card and a back button.
 */
package com.app.whatsdelete.databinding;

public final class ActivitySettingsBinding {
    /**
     * These three fields start with a capital letter, unlike the others, and must be referenced
     * exactly as spelled.
     */
    public final androidx.appcompat.widget.AppCompatCheckBox DocumentsState;
    public final androidx.appcompat.widget.AppCompatCheckBox ImagesState;
    public final androidx.appcompat.widget.AppCompatCheckBox VideosState;
    public final android.widget.ImageView backButton;
    public final androidx.cardview.widget.CardView fingerPrint;
    /**
     * The checkbox and the fingerPrint card are separate fields, so each must be updated on its
     * own.
     */
    public final androidx.appcompat.widget.AppCompatCheckBox fingerPrintState;
    public final androidx.cardview.widget.CardView hideNotification;

    public ActivitySettingsBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.appcompat.widget.AppCompatCheckBox DocumentsState, androidx.appcompat.widget.AppCompatCheckBox ImagesState, androidx.appcompat.widget.AppCompatCheckBox VideosState, android.widget.ImageView backButton, androidx.cardview.widget.CardView fingerPrint, androidx.appcompat.widget.AppCompatCheckBox fingerPrintState, androidx.cardview.widget.CardView hideNotification) {
        this.DocumentsState = DocumentsState;
        this.ImagesState = ImagesState;
        this.VideosState = VideosState;
        this.backButton = backButton;
        this.fingerPrint = fingerPrint;
        this.fingerPrintState = fingerPrintState;
        this.hideNotification = hideNotification;
    }

}
