/*
 * Mirrors one view's window token, display id and window-relative bounds into a HintData and sends
 * that data to the games service through connectWithHint. Attach and global-layout events call
 * updateViewBounds, which rewrites the token, display id and bounds and then resends if the last
 * sendConnectionHint found no token. sendConnectionHint sends only while the client is connected
 * and marks the send as pending when the token is missing. Detaching disconnects the client and
 * unregisters the attach listener.
 */
package games.binder;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class ConnectionHintViewListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    public GamesClientImpl client;
    public HintData hintData;
    /**
     * Set only by sendConnectionHint: true when the last attempt found no window token, which
     * makes the next bounds update retry.
     */
    public boolean pendingSend = false;
    /**
     * Read by onGlobalLayout; while it is null or its view has been collected, layout callbacks do
     * nothing.
     */
    public WeakReference<View> viewRef;

    public ConnectionHintViewListener(GamesClientImpl client, int gravity) {
        this.client = client;
        this.hintData = new HintData(gravity, null);
    }

    public final void sendConnectionHint() {
        boolean pending = false;
        HintData hintData = this.hintData;
        IBinder binder = hintData.binder;
        // With a token present, pendingSend ends false even when the client is disconnected and
        // nothing is sent, so a later bounds update will not resend.
        if (binder != null) {
            GamesClientImpl gamesClientImpl = this.client;
            Bundle extras = hintData.getExtras();
            if (gamesClientImpl.isConnected()) {
                try {
                    // the service methods declare no checked exception; this keeps the catch legal
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((IGamesService) gamesClientImpl.getService()).connectWithHint(binder, extras);
                } catch (RemoteException e) {
                    GamesClientImpl.handleRemoteException(e);
                }
            }
        } else {
            pending = true;
        }
        this.pendingSend = pending;
    }

    @TargetApi(17)
    public final void updateViewBounds(View view) {
        // Stays INVALID_DISPLAY when the g0 check fails or the view has no display.
        int displayId = Display.INVALID_DISPLAY;
        if (h.d.a.e_2.g0()) {
            Display display = view.getDisplay();
            if (display != null) {
                displayId = display.getDisplayId();
            }
        }
        // Android returns a null token for a view that is not attached to a window, and in that
        // case the send below marks itself pending again.
        IBinder windowToken = view.getWindowToken();
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int width = view.getWidth();
        int height = view.getHeight();
        // Bounds are window-relative: a view at (10, 20) that is 100 by 50 gives left 10, top 20,
        // right 110, bottom 70.
        HintData hintData = this.hintData;
        hintData.displayId = displayId;
        hintData.binder = windowToken;
        hintData.left = location[0];
        hintData.top = location[1];
        hintData.right = location[0] + width;
        hintData.bottom = location[1] + height;
        // The fields must be written first, because sendConnectionHint reads the new token from
        // hintData.
        if (this.pendingSend) {
            sendConnectionHint();
        }
    }

    public final Bundle getConnectionHint() {
        return this.hintData.getExtras();
    }

    @Override
    public final void onGlobalLayout() {
        if (this.viewRef == null) {
            return;
        }
        View view = this.viewRef.get();
        if (view == null) {
            return;
        }
        updateViewBounds(view);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        updateViewBounds(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // After this the attach listener is removed, so a later reattach no longer reaches
        // updateViewBounds through this object.
        this.client.disconnect();
        view.removeOnAttachStateChangeListener(this);
    }
}
