/*
 * Fills the tab bar with one tab per title and swaps the matching fragment into the container
 * whenever a tab is selected. Titles and fragments are paired by index, so both arrays must keep
 * the same length and order. Tab 0 is selected at the end of initView, which is what puts the
 * first fragment on screen.
 */
package flower.identify.pwc;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.mukt.yrt.vdsf.R;

import flower.identify.pwc.base.BaseActivity;
import flower.identify.pwc.fragment.HomeFrament;
import flower.identify.pwc.fragment.SettingFragment;
import flower.identify.pwc.fragment.Tab2Frament;
import flower.identify.pwc.fragment.Tab3Frament;
import flower.identify.pwc.fragment.Tab4Fragment;
import flower.identify.pwc.fragment.TestFragment;

/**
 * The tab screen: each tab of the bar shows its fragment in the container.
 */
public class MainActivity extends BaseActivity {
    /**
     * Tab texts, in the same order as fragments.
     */
    private final String[] titles = {"识别", "百科", "壁纸", "语录", "我的", "选择"};
    /**
     * Created once with the activity and reused, so coming back to a tab replaces the container
     * with the same fragment instance.
     */
    private final Fragment[] fragments = {new HomeFrament(), new Tab2Frament(), new Tab3Frament(),
            new Tab4Fragment(), new SettingFragment(), new TestFragment()};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        TabLayout tabs = findViewById(R.id.tabs);
        for (String title : titles) {
            // Added unselected, so nothing is selected before the listener below exists.
            tabs.addTab(tabs.newTab().setText(title), false);
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_container, fragments[tab.getPosition()]).commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Selecting only after the listener is registered makes onTabSelected run for tab 0 and
        // commit its fragment; an already selected tab would reach only onTabReselected.
        tabs.getTabAt(0).select();
    }
}
