/*
 * Base activity that sets up ad and analytics SDKs once per process, and only in the app's main
 * process. It builds the game view from a subclass screen and a StateStore whose persistence
 * handler syncs a "savegame" between a local merging file store and cloud storage. The game view
 * takes all vertical space above a bottom bar. The sign-in helper created during setup later
 * receives activity results and destroy calls.
 */
package app.main;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.AdSdkHooks;
import com.apptornado.word.R;
import app.cache.sync.CloudStateStore;
import app.cache.sync.MergingFileStore;
import app.cache.sync.VersionedMerger;
import app.util.DialogUtils;
import app.games.signin.GamesSignInHelper;
import app.games.signin.SignInHelper;
import app.main.proto.ProtoState;
import app.main.state.StateMerger;
import app.main.state.StateStore;
import app.ui.BaseActivity;

import com.appbrain.AppBrainActivity;
import com.google.android.gms.internal.ads.zzxq;

import e.a.f3;
import e.a.i3;
import ext.events.EventSettings;
import e.a.u0;

import g.l_2;
import g.o0;
import g.t0;
import app.util.Executor;

import java.util.List;

import app.analytics.Analytics;
import services.BottomBarLayout;

public abstract class BaseGameActivity extends BaseActivity implements h.e.c.a.a_2 {
    public static final String TAG = BaseGameActivity.class.getSimpleName();

    public SignInHelper helper;
    public FrameLayout rootLayout;
    public View gameView;
    public StateStore stateStore;
    /**
     * Exposes initSaveGame as an Executor; onCreate calls initSaveGame directly.
     */
    public static Executor<BaseGameActivity> setup = BaseGameActivity::initSaveGame;

    /**
     * Forwards each state delivered by the store to DialogUtils.apply on the UI thread.
     */
    public final StateStore.StateListener stateListener =
        state -> runOnUiThread(() -> DialogUtils.apply(this, true, state));

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        // only the app's own main process sets up the ad SDK
        boolean mainProcess;
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (processes != null) {
                int pid = android.os.Process.myPid();
                mainProcess = false;
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid && getPackageName().equals(info.processName)) {
                        mainProcess = true;
                        break;
                    }
                }
            } else {
                mainProcess = false;
            }
        } else {
            mainProcess = false;
        }
        if (mainProcess) {
            // The flag is cleared before setup runs, so later activities created in the same
            // process skip this block.
            if (f3.a_4) {
                f3.a_4 = false;

                zzxq.zzpw().zza(this, getString(R.string.admob_app_id), null, null);
                Executor<String> pageTracker = Analytics::trackPage;
                EventSettings.current.init(this);
                u0.d_4 = given0 -> i3.a(pageTracker, given0);
                l_2 sdk = l_2.h;
                Runnable first = i3::b;
                sdk.a();
                // Each runnable is offered to l_2.b.b together with the SDK's d_4; when that
                // returns false, it is passed to o0.f instead.
                if (!l_2.b.b(sdk.d_4, first)) {
                    o0.f(first);
                }
                l_2.h.e(AdSdkHooks::onSdkReady);
                Analytics.init();
                l_2 sdkAgain = l_2.h;
                Runnable second = f3::a;
                sdkAgain.a();
                if (!l_2.b.b(sdkAgain.d_4, second)) {
                    o0.f(second);
                }
            }

            // Runs on every create in the main process, not just the first. An AppBrainActivity is
            // skipped; a t0 gets an f3.a callback, and any other activity goes to i3.d.
            Activity activity = o0.g(this);
            if (activity != null && !(activity instanceof AppBrainActivity)) {
                if (activity instanceof t0) {
                    ((t0) activity).u(new f3.a(activity));
                } else {
                    i3.d(activity);
                }
            }
        }

        // Skips page tracking when isRestored() is true.
        if (!isRestored()) {
            Analytics.trackPage("/" + getClass().getSimpleName());
        }

        // Game customization
        h.d.a.l.a.d_2 config = new h.d.a.l.a.d_2();
        config.s = false;
        config.j = false;
        config.h = false;

        // Order matters here. stateStore must exist before initSaveGame assigns its
        // persistenceHandler, and load() runs only after that handler and the game view are in
        // place.
        stateStore = new StateStore();
        stateStore.listeners.add(stateListener);

        initSaveGame(this);
        // B turns the subclass's screen and config into the Android view that is added to the
        // layout below.
        gameView = B(createScreen(), config);
        stateStore.load();

        FrameLayout tabBar = new BottomBarLayout(this);
        // The bar cannot take focus, which keeps focus on the game view that onBackPressed also
        // targets.
        tabBar.setFocusable(false);
        tabBar.setFocusableInTouchMode(false);

        LinearLayout vertical = new LinearLayout(this);
        vertical.setOrientation(LinearLayout.VERTICAL);
        // A height of 0 with weight 1 makes the game view fill whatever space the wrap-height tab
        // bar leaves.
        LinearLayout.LayoutParams gameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1);
        vertical.addView(gameView, gameParams);
        vertical.addView(tabBar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        rootLayout = new FrameLayout(this);
        rootLayout.addView(vertical);

        setContentView(rootLayout);
    }

    /**
     * Precondition: base.stateStore must be non-null. The local file store and the cloud store
     * share one VersionedMerger, so both resolve conflicts through StateMerger.
     */
    public static void initSaveGame(BaseGameActivity base) {
        // Posts runnables through h.d.a.e_2.a_4 and silently drops them while that is null.
        Executor<Runnable> uiHandler = runnable -> {
            h.d.a.a app = h.d.a.e_2.a_4;
            if (app != null) {
                app.p(runnable);
            }
        };
        GamesSignInHelper signIn = new GamesSignInHelper(base, base, uiHandler);
        VersionedMerger merger = new VersionedMerger<>(StateMerger.INSTANCE);
        StateStore store = base.stateStore;
        h.e.d.y parser = ProtoState.parser();
        MergingFileStore local = new MergingFileStore<>(
            base
            , ProtoState.parser()
            , merger.merger
            );
        store.persistenceHandler = new CloudStateStore<>(
            base
            , signIn.apiClient()
            , "savegame"
            , local
            , merger
            , parser
            );
        // helper is assigned last; onActivityResult and onDestroy dereference it.
        base.helper = signIn;
    }

    public abstract h.d.a.b createScreen();

    /**
     * Reloads saved state when m() is called.
     */
    @Override
    public void m() {
        StateStore store = this.stateStore;
        // stateStore can still be null if onCreate has not assigned it.
        if (store!=null) {
            store.load();
        }
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        helper.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not close the activity; it only moves focus to the
        // game view.
        gameView.requestFocus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        helper.onDestroy();
    }

    @Override
    public void v() {
    }
}
