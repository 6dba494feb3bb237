package com.evbevan.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.evbevan.app.ui.main.MainActivity;
import com.evbevan.app.ui.pages.onboarding.OnBoardingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The launch example (README, "Start the app"): the stand-in server in this process, the
 * Application made from the manifest, MainActivity launched and taken through the first-run screens
 * as a user does (on-boarding Enter, privacy Agree). It prints the visible texts of the home screen
 * and saves a screenshot to target/launch-screenshot.png. Its name keeps it out of `mvn test`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchExample extends JobTestBase {

    @Test
    public void launch() throws IOException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // First run: the on-boarding MainActivity started, paged to its last page, then Enter.
        Intent onBoarding = shadowOf(activity).getNextStartedActivity();
        OnBoardingActivity intro = Robolectric.buildActivity(OnBoardingActivity.class, onBoarding).setup().get();
        ViewPager2 pager = intro.findViewById(R.id.activity_on_boarding_view_pager);
        pager.setCurrentItem(2, false);
        waitFor(() -> intro.findViewById(R.id.activity_on_boarding_enter).getVisibility() == View.VISIBLE);
        click(intro.findViewById(R.id.activity_on_boarding_enter));
        waitFor(intro::isFinishing);

        // Then the privacy dialog over the home screen: Agree.
        DialogFragment privacy = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("PRIVACY_ALERT_DIALOG");
        click(privacy.getDialog().findViewById(R.id.dialog_alert_privacy_agree_button));
        waitFor(() -> privacy.getDialog() == null);

        // The home feed loads from the server on io threads: wait until its texts stop changing.
        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        for (int stable = 0; stable < 20; ) {
            List<String> now = new ArrayList<>();
            waitFor(() -> true);
            decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, decor.getWidth(), decor.getHeight());
            collectTexts(decor, now);
            stable = now.equals(texts) ? stable + 1 : 0;
            texts = now;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }

        System.out.println("=== Visible texts of " + activity.getClass().getSimpleName() + " ===");
        for (String text : texts) {
            System.out.println(text);
        }

        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/launch-screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== Screenshot (" + bitmap.getWidth() + "x" + bitmap.getHeight() + "): "
                + file.getAbsolutePath() + " ===");
    }

    /**
     * The texts of the visible TextViews under view, in the order of the view tree.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
