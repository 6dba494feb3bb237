package com.evbevan.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.LoginInfo;
import com.evbevan.server.StubServer;
import com.squareup.picasso.Picasso;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Base of the job tests: the stand-in server on a free port, the app pointed at it before the
 * Application is made from the manifest, and a wait that runs the main looper while the app's
 * requests run on RxJava's io threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {

    protected static StubServer sServer;

    @BeforeClass
    public static void startServer() throws IOException {
        sServer = StubServer.start(0);
        System.setProperty("evbevan.server.url", sServer.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    /**
     * FileProvider keeps each authority's roots in a static cache, while Robolectric gives every test
     * its own directories: forget the roots of the previous test.
     */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Robolectric does not start PicassoProvider, which gives Picasso.get() its Context, and Picasso
     * keeps one instance, with its own threads, for the whole JVM while Robolectric makes a new
     * Application for every test: each test gets a fresh instance on its Application.
     */
    @Before
    public void freshPicasso() throws ReflectiveOperationException {
        picassoSingleton().set(null, new Picasso.Builder(RuntimeEnvironment.getApplication()).build());
    }

    /**
     * Stops this test's instance (only a non-singleton can be shut down) and leaves it in place, so
     * that a late answer of this test that reaches Picasso.get() finds an instance.
     */
    @After
    public void stopPicasso() throws ReflectiveOperationException {
        Field singleton = picassoSingleton();
        Picasso picasso = (Picasso) singleton.get(null);
        singleton.set(null, null);
        picasso.shutdown();
        singleton.set(null, picasso);
    }

    private static Field picassoSingleton() throws NoSuchFieldException {
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        return singleton;
    }

    /**
     * Runs the main looper until the condition holds, or fails after twenty seconds (a loaded
     * machine can be slow).
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Holds the requests made from now on, as a slow network does, until answerHeld.
     */
    protected static TestScheduler holdRequests() {
        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        return held;
    }

    /**
     * Ends the hold: runs the held requests and what they post to the main looper. Returns what
     * reached the main thread's uncaught handler, which on a device ends the app.
     */
    protected static List<Throwable> answerHeld(TestScheduler held) {
        RxJavaPlugins.setIoSchedulerHandler(null);
        List<Throwable> crashes = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            held.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            main.setUncaughtExceptionHandler(handler);
        }
        return crashes;
    }

    @After
    public void endHold() {
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    /**
     * Clicks as a user does: the app's debounced listeners drop a click within 600 ms of the
     * previous one, and the test clock starts near zero, so the clock moves on a second first.
     */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static DataManager dataManager() {
        return EvbevanApplication.getInstance().getDataManagerComponent().dataManager();
    }

    /**
     * Skips the first-run screens as the app records them: on-boarding done, terms agreed.
     */
    protected static void passFirstRun() {
        dataManager().setOnBoardingCompleted();
        dataManager().setTermsAgreed();
    }

    /**
     * Logs a seeded user in through the app's own data layer and stores the login as LoginPresenter does.
     */
    protected static LoginInfo login(String phone, String password) {
        LoginInfo loginInfo = dataManager().loginByPassword(phone, password).blockingGet();
        dataManager().saveLoginInfo(loginInfo);
        return loginInfo;
    }
}
