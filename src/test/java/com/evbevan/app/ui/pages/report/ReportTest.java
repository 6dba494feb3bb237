package com.evbevan.app.ui.pages.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.app.ui.pages.user.detail.UserDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

/**
 * Job 41: reporting content, here a user from their page: the dialog submits only once a reason
 * is chosen.
 */
public class ReportTest extends JobTestBase {

    @Test
    public void reportDialogSendsTheChosenReason() {
        passFirstRun();
        login("13800000001", "alice123");
        Intent intent = new Intent().putExtra("DATA_KEY_USER_ID", 2L);
        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        waitFor(() -> TestViews.text(activity.getWindow().getDecorView(), "bob") != null);

        shadowOf(activity).clickMenuItem(R.id.menu_activity_user_more);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View sheet = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).map(f -> ((DialogFragment) f).getDialog().getWindow().getDecorView())
                .findFirst().get();
        click(TestViews.clickable(sheet, activity.getString(R.string.bottom_sheet_menu_report)));

        DialogFragment report = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("COMMENT_DETAIL_DIALOG");
        View dialog = report.getDialog().getWindow().getDecorView();
        waitFor(() -> !TestViews.find(dialog, v -> v instanceof RadioButton).isEmpty());
        View action = dialog.findViewById(R.id.bottom_sheet_dialog_simple_action);
        assertFalse(action.isEnabled());
        TestViews.find(dialog, v -> v instanceof RadioButton).get(0).performClick();
        click(action);
        waitFor(() -> sServer.getState().reports.size() == 1);
        Map<String, String> sent = sServer.getState().reports.get(0);
        assertEquals("user", sent.get("kind"));
        assertEquals("2", sent.get("id"));
    }
}
