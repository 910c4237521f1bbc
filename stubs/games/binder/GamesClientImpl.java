// Stands in for Play Games' GamesClientImpl: connected while a games service (GamesService.binder) is bound to it; disconnect unbinds it.
package games.binder;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.games.zzed;

public class GamesClientImpl {
    /** The bound games service; null while not connected. */
    public IGamesService service;

    public boolean isConnected() {
        return service != null;
    }

    public Object getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }

    public void disconnect() {
        // Only clears service, while Play services' disconnect also releases the service
        // connection and stops delivery of pending callbacks.
        service = null;
    }

    public static void handleRemoteException(RemoteException e) {
        Log.w("GamesClientImpl", "service died", e);
    }

    public interface Acceptor {
        void accept(Object target);
    }

    /** The callback binder the service answers through. */
    public class BinderImpl extends zzed {
    }

    /** Receives one answer of the service; each subclass completes its holder from the answer it expects. */
    public abstract static class ResultCallback<T> {
        public final h.e.b.c.d.j.o.d_2 resultHolder;

        public ResultCallback(h.e.b.c.d.j.o.d_2 holder) {
            resultHolder = holder;
        }

        public void onBufferResult(DataHolder data) {
        }

        public void onHolderResult(DataHolder data) {
        }

        public void onSnapshotBufferResult(DataHolder data) {
        }

        public void onSnapshotsHolderResult(DataHolder data) {
        }

        public void onIntStringResult(int code, String value) {
        }

        public void onStatusBooleanResult(int code, boolean value) {
        }

        public void onStatusBytesResult(int code, h.e.b.c.h.v.b data) {
        }

        public void onStatusStringResult(int code, String value) {
        }

        public void onSuccessStatus() {
        }
    }

    public static class BufferResult {
        public final DataHolder data;

        public BufferResult(DataHolder data) {
            this.data = data;
        }
    }

    public static class HolderResult {
        public final DataHolder data;

        public HolderResult(DataHolder data) {
            this.data = data;
        }
    }

    public static class SnapshotBufferResult {
        public final DataHolder data;

        public SnapshotBufferResult(DataHolder data) {
            this.data = data;
        }
    }

    public static class SnapshotsHolderResult {
        public final DataHolder data;

        public SnapshotsHolderResult(DataHolder data) {
            this.data = data;
        }
    }

    public static class IntStringResult {
        public final int code;
        public final String value;

        public IntStringResult(int code, String value) {
            this.code = code;
            this.value = value;
        }
    }

    public static class StatusBooleanResult {
        public final Status status;
        public final boolean value;

        public StatusBooleanResult(Status status, boolean value) {
            this.status = status;
            this.value = value;
        }
    }

    public static class StatusBytesResult {
        public final Status status;
        public final h.e.b.c.h.v.b data;

        public StatusBytesResult(Status status, h.e.b.c.h.v.b data) {
            this.status = status;
            this.data = data;
        }
    }

    public static class StatusStringResult {
        public final Status status;
        public final String value;

        public StatusStringResult(Status status, String value) {
            this.status = status;
            this.value = value;
        }
    }
}
