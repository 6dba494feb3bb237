/*
 * Robolectric tests that start MainActivity and read the bottom navigation's account title, its
 * badges and which tagged tab fragment is visible. Each test first arranges the stored login
 * through the inherited login and dataManager helpers, then builds the activity, so what the
 * activity reads at start-up is already in place. The two outdated-login tests advance the main
 * looper's clock or set the outdated flag directly. They then wait on the data manager's state,
 * because the fetch that follows does not finish inside the call that starts it.
 */
package com.evbevan.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.data.model.LoginInfo;
import com.evbevan.app.data.model.User;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The four bottom tabs and their badges. The message badge sums the login user's unread
 * counts; a login marked outdated is fetched again, and one the server rejects is dropped.
 */
public class MainTabsTest extends JobTestBase {

    /**
     * Gives the expected message badge number by adding four unread counters, so 2 messages, 1
     * comment, 0 votes and 1 system notice should show 4.
     */
    private static long unread(User user) {
        return user.getUnreadMessageCount() + user.getUnreadNotificationCountComment()
                + user.getUnreadNotificationCountVote() + user.getUnreadNotificationCountSystem();
    }

    /**
     * passFirstRun comes before the build so start-up takes the later-run path rather than
     * on-boarding and the privacy dialog; setup() carries the activity through to resumed.
     */
    private static MainActivity start() {
        passFirstRun();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The title is compared with English literals ("Sign in", "Account"), so these tests depend on
     * the default strings.
     */
    private static String accountTitle(BottomNavigationView navigation) {
        return navigation.getMenu().findItem(R.id.main_navigation_account).getTitle().toString();
    }

    @Test
    public void guestSwitchesTabsWithoutBadges() {
        MainActivity activity = start();
        BottomNavigationView navigation = activity.findViewById(R.id.activity_main_bottom_navigation);

        assertEquals("Sign in", accountTitle(navigation));
        assertFalse(navigation.getBadge(R.id.main_navigation_message).isVisible());
        assertFalse(navigation.getBadge(R.id.main_navigation_account).isVisible());

        // tags and items are parallel arrays: index i names the fragment that the menu item at the
        // same index should show.
        String[] tags = {"FRAGMENT_TAG_HOME", "FRAGMENT_TAG_EXPLORE", "FRAGMENT_TAG_MESSAGE", "FRAGMENT_TAG_ACCOUNT"};
        int[] items = {R.id.main_navigation_home, R.id.main_navigation_explore, R.id.main_navigation_message,
                R.id.main_navigation_account};
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(tags[0]).isVisible());
        // Clicking from account down to home changes the tab on every step and ends back on the
        // tab the activity opened with.
        for (int i = 3; i >= 0; i--) {
            click(activity.findViewById(items[i]));
            for (int j = 0; j < 4; j++) {
                Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tags[j]);
                // The tag is the failure message, so a failure names the fragment. A fragment that
                // was never created counts as not visible.
                assertEquals(tags[j], i == j, fragment != null && fragment.isVisible());
            }
        }
    }

    @Test
    public void loginUserBadgesShowUnreadCountsUntilTheTabIsOpened() {
        User user = login("13800000001", "alice123").getUser();
        // A user with nothing unread would leave the badge hidden, and the test could not show
        // that opening the tab clears it.
        assertTrue(unread(user) > 0);
        MainActivity activity = start();
        BottomNavigationView navigation = activity.findViewById(R.id.activity_main_bottom_navigation);

        assertEquals("Account", accountTitle(navigation));
        BadgeDrawable message = navigation.getBadge(R.id.main_navigation_message);
        assertTrue(message.isVisible());
        assertEquals(unread(user), message.getNumber());
        // Not signed in today: the sign-in task marks the account tab.
        BadgeDrawable account = navigation.getBadge(R.id.main_navigation_account);
        assertTrue(account.isVisible());

        // The same BadgeDrawable objects are checked after the clicks, so the tab hides the badge
        // it already has and does not replace it.
        click(activity.findViewById(R.id.main_navigation_message));
        assertFalse(message.isVisible());
        click(activity.findViewById(R.id.main_navigation_account));
        assertFalse(account.isVisible());
    }

    @Test
    public void loginIsMarkedOutdatedAfterFiveMinutesAndFetchedAgain() {
        // before is taken from alice's stored login, before bob's message exists.
        LoginInfo alice = login("13800000001", "alice123");
        long before = unread(alice.getUser());
        // Bob writes to alice after her login was stored.
        login("13800000002", "bob123");
        // Logging in as bob replaced the stored login, so the chat message goes out as bob to user
        // 1.
        dataManager().sendChatMessage(1L, "hello").blockingGet();
        // Putting back alice's old LoginInfo leaves the app holding counts that no longer include
        // bob's message.
        dataManager().saveLoginInfo(alice);

        passFirstRun();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        BottomNavigationView navigation = controller.get().findViewById(R.id.activity_main_bottom_navigation);
        // At start the badge still shows before, which proves the stored counts are used and
        // nothing is fetched yet.
        assertEquals(before, navigation.getBadge(R.id.main_navigation_message).getNumber());

        // Moving the looper clock on five minutes is what makes isLoginInfoOutdated turn true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertTrue(dataManager().isLoginInfoOutdated());
        // Pause then resume lets the activity notice the outdated login. waitFor polls until the
        // fetch clears the flag.
        controller.pause().resume();
        waitFor(() -> !dataManager().isLoginInfoOutdated());

        // One more unread item than before: the single message bob sent.
        assertEquals(before + 1, unread(dataManager().getLoginUser()));
        assertEquals(before + 1, navigation.getBadge(R.id.main_navigation_message).getNumber());
    }

    @Test
    public void outdatedLoginTheServerRejectsIsDropped() {
        LoginInfo alice = login("13800000001", "alice123");
        // The server ends the session; the app still holds it.
        dataManager().logout().blockingGet();
        assertEquals(alice.getToken(), dataManager().getLoginInfo().getToken());
        // Marking the login outdated makes start-up ask the server, which rejects the ended token.
        dataManager().setLoginInfoOutdated(true);

        MainActivity activity = start();
        BottomNavigationView navigation = activity.findViewById(R.id.activity_main_bottom_navigation);
        // Dropping the login is asynchronous, so the test waits for the login user to become null
        // before checking the rest.
        waitFor(() -> dataManager().getLoginUser() == null);

        assertNull(dataManager().getLoginInfo());
        assertFalse(dataManager().isLoginInfoOutdated());
        assertEquals("Sign in", accountTitle(navigation));
        assertFalse(navigation.getBadge(R.id.main_navigation_message).isVisible());
    }
}
