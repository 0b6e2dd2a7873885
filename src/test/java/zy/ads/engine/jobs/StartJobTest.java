/*
 * Robolectric tests for launch routing. A fresh install waits on the start screen and then opens
 * login; a stored token opens the main screen; audit status 1, or an unreachable server, shows the
 * splash ad first. Each test starts a new server and resets the app, and any server switch a test
 * changes is reset in a finally block.
 */
package zy.ads.engine.jobs;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import library.tools.manager.SpManager;
import stubserver.StandInServer;
import zy.ads.engine.AppDriver;
import zy.ads.engine.MainActivity;
import zy.ads.engine.toutiao.activity.SplashActivity;
import zy.ads.engine.view.login.Login2Activity;

/** J1: the launch screen routes by the stored token and the server's audit status. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    private StandInServer server;
    private final AppDriver d = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        AppDriver.freshInstall();
    }

    @After
    public void tearDown() {
        d.close();
    }

    @Test
    public void freshInstallWaitsThenOpensLogin() {
        d.launcher();
        d.settle(2500);
        // Still on the start screen at 2500 ms, and on login by 3500 ms.
        assertEquals("zy.ads.engine.view.StartActivity", d.top().getClass().getName());
        d.settle(1000);
        assertEquals(Login2Activity.class, d.top().getClass());
    }

    @Test
    public void backBeforeTheDelayOpensNothing() {
        d.launcher();
        d.back();
        d.settle(3000);
        // Leaving before the delay ends must cancel the pending navigation, so no activity opens
        // afterwards.
        assertEquals(0, d.stack.size());
    }

    @Test
    public void storedTokenOpensMain() throws Exception {
        AppDriver.loginAs(server, "13800000001");
        d.launcher();
        d.settle(4000);
        assertEquals(MainActivity.class, d.top().getClass());
    }

    @Test
    public void auditStatusOneShowsSplashAdThenMain() throws Exception {
        AppDriver.loginAs(server, "13800000001");
        server.setAuditStatus(1);
        try {
            d.launcher();
            d.settle(3000);
            assertEquals(SplashActivity.class, d.top().getClass());
            d.settle(6000);
            assertEquals(MainActivity.class, d.top().getClass());
        } finally {
            // Reset even when an assertion fails.
            server.setAuditStatus(0);
        }
    }

    @Test
    public void unreachableServerCountsAsStatusOne() throws Exception {
        AppDriver.loginAs(server, "13800000001");
        server.setReachable(false);
        try {
            d.launcher();
            d.settle(3000);
        } finally {
            server.setReachable(true);
        }
        // Without a reply the app stores adStatus 1 and routes as if the status were 1.
        assertEquals(1, SpManager.getLInt("adStatus"));
        assertEquals(SplashActivity.class, d.top().getClass());
    }
}
