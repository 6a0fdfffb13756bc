/*
 * Selects each tab of MainActivity's TabLayout in turn and checks which fragment fills the
 * container. The expected classes are listed in tab order, so index i of the array must match tab
 * i.
 */
package flower.identify.pwc;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.mukt.yrt.vdsf.R;

import flower.identify.pwc.fragment.HomeFrament;
import flower.identify.pwc.fragment.SettingFragment;
import flower.identify.pwc.fragment.Tab2Frament;
import flower.identify.pwc.fragment.Tab3Frament;
import flower.identify.pwc.fragment.Tab4Fragment;
import flower.identify.pwc.fragment.TestFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The tab bar shows each tab's fragment. */
public class MainActivityTest extends AppTest {

    @Test
    public void eachTabShowsItsFragment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabs);
        Class<?>[] expected = {HomeFrament.class, Tab2Frament.class, Tab3Frament.class,
                Tab4Fragment.class, SettingFragment.class, TestFragment.class};
        for (int i = 0; i < expected.length; i++) {
            tabs.getTabAt(i).select();
            // Runs the fragment transaction the selection queued, so findFragmentById returns the
            // new fragment and not the previous tab's.
            main.getSupportFragmentManager().executePendingTransactions();
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
            // Checks both the class and that its view is shown, since a fragment can be attached
            // while its view is hidden.
            assertTrue(expected[i].getSimpleName(), expected[i].isInstance(shown) && shown.getView().isShown());
        }
    }
}
