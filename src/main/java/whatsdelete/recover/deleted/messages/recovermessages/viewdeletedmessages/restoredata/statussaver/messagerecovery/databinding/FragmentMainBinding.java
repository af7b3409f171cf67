/*
 * Inflates nothing: the caller supplies the root and the ad card, tab strip and pager it has
 * already found, and the binding only holds them. StatusNativeAdCallback reaches
 * cardViewNativeStatus through this object.
 */
package whatsdelete.recover.deleted.messages.recovermessages.viewdeletedmessages.restoredata.statussaver.messagerecovery.databinding;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The views of the status screen's layout (fragment_main).
 */
public final class FragmentMainBinding {
    private final ConstraintLayout root;
    public final CardView cardViewNativeStatus;
    public final TabLayout tab;
    public final ViewPager viewPagerFragment;

    public FragmentMainBinding(ConstraintLayout root, CardView cardViewNativeStatus, TabLayout tab, ViewPager viewPagerFragment) {
        this.root = root;
        this.cardViewNativeStatus = cardViewNativeStatus;
        this.tab = tab;
        this.viewPagerFragment = viewPagerFragment;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
