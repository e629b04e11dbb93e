/*
 * Drives the app from its launcher into MainActivity and checks what follows from there. Each test
 * starts through Host.start, which reseeds the server and rebuilds the app's statics. The @After
 * hook lets late answers land inside the test that caused them and detaches that test's windows.
 */
package com.dorlano.intermediaryrenting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import com.dorlano.intermediaryrenting.app.App;
import com.dorlano.intermediaryrenting.app.ARouterAddress;
import com.dorlano.intermediaryrenting.ui.contact.fragment.MainAgentFragment;
import com.dorlano.intermediaryrenting.ui.conversation.fragment.ConversationFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.HomeMainFragment;
import com.dorlano.intermediaryrenting.ui.home.fragment.OnlyEntrustFragment;
import com.dorlano.intermediaryrenting.ui.main.MainActivity;
import com.dorlano.intermediaryrenting.ui.my.LoginActivity;
import com.dorlano.intermediaryrenting.ui.my.fragment.MyFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher leads to MainActivity, its tabs show their fragments, and routes start activities. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void settle() {
        Host.settle();
    }

    @Test
    public void startLoadsMapLevelsAndEachTabShowsItsFragment() {
        MainActivity main = Host.start();
        // the map levels come from home/map (seed: initial 12.5, middle 14), replacing App's defaults
        Host.waitFor("map levels", () -> App.getInstance().getLevelMiddle() == 14);
        assertEquals(12.5, App.getInstance().getInitial(), 0);
        int[] tabs = {R.id.tv_tab_home, R.id.tv_tab_entrust, R.id.tv_tab_message, R.id.tv_tab_agent, R.id.tv_tab_my};
        Class<?>[] shown = {HomeMainFragment.class, OnlyEntrustFragment.class, ConversationFragment.class,
                MainAgentFragment.class, MyFragment.class};
        // Tabs are tapped from the last to the first, and after each tap the fragment list is
        // scanned for the one visible fragment.
        for (int i = tabs.length - 1; i >= 0; i--) {
            Host.click(main.findViewById(tabs[i]));
            Fragment visible = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    // visible is set only once, so a second visible fragment fails here.
                    assertEquals("one tab at a time", null, visible);
                    visible = f;
                }
            }
            // isInstance is false for null, so a tap that leaves no fragment visible also fails.
            assertTrue("tab " + i + " shows " + visible, shown[i].isInstance(visible));
        }
    }

    @Test
    public void routedNavigationStartsItsActivity() {
        MainActivity main = Host.start();
        ARouterAddress.gotoRouterNavigation("/login/activity", main);
        // follow fails unless the next started intent targets LoginActivity, and then starts that
        // activity.
        Host.follow(LoginActivity.class);
    }
}
