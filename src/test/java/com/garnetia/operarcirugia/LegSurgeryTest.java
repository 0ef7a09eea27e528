package com.garnetia.operarcirugia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LegSurgeryTest {

    /**
     * setup() drives the activity through create, start, resume and visible, and the toast check
     * straight after launch shows that the posted ad answers have already run by the time it
     * returns.
     */
    private static ActivityController<LegSurgery> launch() {
        var context = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(LegSurgery.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup();
    }

    /**
     * Runs every message already queued on the main looper; work that LegSurgery posts from a
     * direct call takes effect only after this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchShowsGameViewBannerAndInterstitialAgainOnShowAd() {
        var activity = launch().get();
        assertTrue(activity.getIntent().hasCategory(Intent.CATEGORY_LAUNCHER));
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        var banner = ((ViewGroup) content.getChildAt(1)).getChildAt(0);
        assertTrue(banner.getTop() == 0 && banner.getHeight() > 0);
        // Dismissing the interstitial shown at launch makes sure the dialog checked below is a new
        // one.
        ShadowDialog.getLatestDialog().dismiss();
        LegSurgery.showAd();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void launchWithoutNetworkShowsToastAndNoAd() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        launch();
        assertEquals("Interstitial Ads loading failed", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backKeysAskThenNoGoesOnAndYesEndsTheProcess() {
        var activity = launch().get();
        LegSurgery.onKeyBackClicked();
        // No dialog yet, because onKeyBackClicked only posts its work and the idle below runs it.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        idle();
        var dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit the Game", shadowOf(dialog).getTitle());
        assertEquals("Are you sure?", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(!dialog.isShowing() && !activity.isFinishing());
        // A second back press, this time through the activity, must open a new exit dialog.
        activity.onBackPressed();
        idle();
        int[] status = {-1};
        // The empty checkPermission lets this manager be set and later cleared, and checkExit
        // records the code and throws, so System.exit returns control to the test.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException();
            }
        });
        try {
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        } catch (SecurityException expected) {
        } finally {
            // Cleared in finally so that a failing click cannot leave the exit hook in place for
            // later tests.
            System.setSecurityManager(null);
        }
        assertEquals(1, status[0]);
    }

    @Test
    public void chartboostHearsLifecycleAndCachesAgainAfterDismissals() {
        var controller = launch();
        controller.get().showCBInterstitial();
        ShadowDialog.getLatestDialog().dismiss();
        com.chartboost.sdk.Chartboost.showMoreApps("Default");
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        controller.pause().stop().destroy();
        // Dialog dismiss listeners run from queued messages, so the cache calls they lead to are
        // logged only after idle, behind both show calls.
        assertEquals(List.of("startWithAppId YOUR_CHARTBOOST_APP_ID", "setDelegate", "onCreate", "onStart", "onResume",
                "showInterstitial Default", "showMoreApps Default", "cacheInterstitial Default",
                "cacheMoreApps Default", "onPause", "onStop", "onDestroy"),
                ShadowLog.getLogsForTag("Chartboost").stream().map(item -> item.msg).toList());
    }
}
