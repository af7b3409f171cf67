package com.app.whatsdelete.models;

/** A recovered video: its path. */
public final class VideoModel {
    /**
     * Public and null until assigned; nothing guards it.
     */
    public String video;
}
