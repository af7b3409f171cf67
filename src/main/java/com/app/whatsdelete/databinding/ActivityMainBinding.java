/*
 * Holds direct references to the views of the main screen, each assigned once in the constructor
 * so callers use them without repeated lookups.
 */
package com.app.whatsdelete.databinding;

public final class ActivityMainBinding {
    public final com.google.android.gms.ads.AdView adView;
    public final androidx.cardview.widget.CardView games;
    public final androidx.cardview.widget.CardView help;
    public final androidx.cardview.widget.CardView mirror;
    public final androidx.cardview.widget.CardView photos;
    /**
     * Unlike the other menu entries, purchase is a Lottie animation view rather than a CardView.
     */
    public final com.airbnb.lottie.LottieAnimationView purchase;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.cardview.widget.CardView videos;

    /**
     * Every field is final, so the references are fixed for the life of this binding; a null
     * argument is stored as is.
     */
    public ActivityMainBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.google.android.gms.ads.AdView adView, androidx.cardview.widget.CardView games, androidx.cardview.widget.CardView help, androidx.cardview.widget.CardView mirror, androidx.cardview.widget.CardView photos, com.airbnb.lottie.LottieAnimationView purchase, androidx.appcompat.widget.Toolbar toolbar, androidx.cardview.widget.CardView videos) {
        this.adView = adView;
        this.games = games;
        this.help = help;
        this.mirror = mirror;
        this.photos = photos;
        this.purchase = purchase;
        this.toolbar = toolbar;
        this.videos = videos;
    }

}
