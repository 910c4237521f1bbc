/*
 * Walks through the games client classes in three stages. First, a ConnectionHint is written to a
 * Parcel and read back. Second, a ConnectionHintViewListener watches an on-screen view and sends
 * the hint to a local GamesService once a layout pass has happened. Third, each result callback is
 * invoked directly to show the result object it hands on. The client is wired to the service only
 * by setting its service field, with no connection step.
 */
package games.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.data.DataHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The games client pieces, driven as the client library drives them: a short example of the library's part. */
@RunWith(RobolectricTestRunner.class)
public class GamesClientExampleTest {

    @Test
    public void libraryParcelsTheHintWatchesThePopupViewAndCompletesResults() {
        // The hint crosses to the service in a Parcel.
        HintData data = new HintData(49, new Binder());
        // Becomes the popupLocationInfo.left extra that is checked after the round trip.
        data.left = 10;
        ConnectionHint hint = new ConnectionHint(data);
        Parcel parcel = Parcel.obtain();
        hint.writeToParcel(parcel, 0);
        // Rewinds the parcel; without this, reading would start where writing stopped and find
        // nothing.
        parcel.setDataPosition(0);
        ConnectionHint back = ConnectionHint.CREATOR.createFromParcel(parcel);
        assertEquals(hint.extras.keySet(), back.extras.keySet());
        assertEquals(10, back.extras.getInt("popupLocationInfo.left"));
        // The binder comes back as the very same object, not a copy.
        assertSame(hint.binder, back.binder);

        // The connected client's popups go over a view on screen; the library watches it.
        GamesService service = new GamesService();
        GamesClientImpl client = new GamesClientImpl();
        client.service = service.binder;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(100, 40));
        // Running the main looper's pending work lets the content view attach and be laid out
        // before the listener is added.
        shadowOf(Looper.getMainLooper()).idle();
        ConnectionHintViewListener listener = new ConnectionHintViewListener(client, 49);
        listener.viewRef = new WeakReference<>(view);
        view.addOnAttachStateChangeListener(listener);
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        // Before any layout callback has reached the listener, a send puts nothing through, as the
        // next line checks.
        listener.sendConnectionHint();
        assertTrue(service.sent.isEmpty());
        // Once a layout pass reaches the listener, the hint goes out.
        view.getViewTreeObserver().dispatchOnGlobalLayout();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Each recorded call is a list of the method name, the window token and the hint bundle.
        Bundle sent = (Bundle) service.sent.get(0).get(2);
        assertEquals(List.of("connectWithHint", view.getWindowToken()), service.sent.get(0).subList(0, 2));
        // Bottom is the view's top in its window plus its 40 px height, so a view at y 0 gives 40.
        assertEquals(at[1] + 40, sent.getInt("popupLocationInfo.bottom"));
        ((ViewGroup) view.getParent()).removeView(view);
        assertFalse(client.isConnected());
        // After the view leaves its parent, another send adds nothing, so the count stays at one.
        listener.sendConnectionHint();
        assertEquals(1, service.sent.size());

        // The service answers each call through its callback, which completes the pending result.
        List<Object> results = new ArrayList<>();
        DataHolder rows = new DataHolder();
        h.e.b.c.h.v.b bytes = new h.e.b.c.h.v.b();
        // Each callback takes results::add and passes it the matching result object, so results
        // land in call order at indexes 0 to 8.
        new BufferResultCallback(results::add).onBufferResult(rows);
        new DataHolderCallback(results::add).onHolderResult(rows);
        new GamesDataCallback(results::add).onSnapshotBufferResult(rows);
        new ManagedDataCallback(results::add).onSnapshotsHolderResult(rows);
        new IntStringResultCallback(results::add).onIntStringResult(3, "a");
        new StatusBooleanResultCallback(results::add).onStatusBooleanResult(4, true);
        new StatusBytesResultCallback(results::add).onStatusBytesResult(5, bytes);
        new StatusStringCallback(results::add).onStatusStringResult(6, "b");
        new SuccessStatusCallback(results::add).onSuccessStatus();
        // This call adds no result, which is why ten calls leave nine entries.
        new SuccessStatusCallback(results::add).onBufferResult(rows);
        assertEquals(9, results.size());
        assertSame(rows, ((GamesClientImpl.BufferResult) results.get(0)).data);
        assertSame(rows, ((GamesClientImpl.HolderResult) results.get(1)).data);
        assertSame(rows, ((GamesClientImpl.SnapshotBufferResult) results.get(2)).data);
        assertSame(rows, ((GamesClientImpl.SnapshotsHolderResult) results.get(3)).data);
        assertEquals("a", ((GamesClientImpl.IntStringResult) results.get(4)).value);
        assertEquals(4, ((GamesClientImpl.StatusBooleanResult) results.get(5)).status.b);
        assertSame(bytes, ((GamesClientImpl.StatusBytesResult) results.get(6)).data);
        assertEquals(6, ((GamesClientImpl.StatusStringResult) results.get(7)).status.b);
        assertTrue(((com.google.android.gms.common.api.Status) results.get(8)).D1());
    }
}
