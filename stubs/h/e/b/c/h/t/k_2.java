// Stand-in for Play Games' Snapshots API: keeps each named snapshot's bytes; a commit over a version its device has not seen becomes a conflict (4004) that open reports with both versions.
package h.e.b.c.h.t;

import com.google.android.gms.common.api.Status;

import h.e.b.c.d.j.PendingResult;
import h.e.b.c.d.j.e_2;
import h.e.b.c.d.j.i_2;

import java.util.HashMap;
import java.util.Map;

public class k_2 {
	private final Map<String, Snapshot> saved = new HashMap<>();
	// Per name, the commit made over a version its device had not seen, until resolved.
	private final Map<String, Snapshot> conflicts = new HashMap<>();
	private int versions;

	// A call through a client that is not connected is cancelled (16). Snapshots are always created.
	public synchronized PendingResult<b> open(e_2 client, String name, boolean createIfMissing, int conflictPolicy) {
		if (!client.l()) {
			return new PendingResult<>(new b(16, null, null));
		}
		// conflictPolicy is ignored: a pending conflict is reported under every policy, while Play
		// Games resolves conflicts itself under any policy but manual (-1).
		Snapshot current = saved.computeIfAbsent(name, n -> new Snapshot(n, 0, new byte[0]));
		Snapshot conflict = conflicts.get(name);
		return new PendingResult<>(conflict == null ? new b(0, current.open(), null) : new b(4004, current.open(), conflict.open()));
	}

	public synchronized PendingResult<a> commitAndClose(e_2 client, Snapshot snapshot, g_2 change) {
		if (!client.l()) {
			return new PendingResult<>(new a(16));
		}
		// The metadata change is ignored here; Play Games applies it to the committed snapshot.
		Snapshot commit = new Snapshot(snapshot.id, ++versions, snapshot.contents.bytes);
		(saved.get(snapshot.id).version == snapshot.version ? saved : conflicts).put(snapshot.id, commit);
		return new PendingResult<>(new a(0));
	}

	// The contents replace both versions of the conflict; a stale conflict id resolves nothing.
	public synchronized PendingResult<b> resolveConflict(e_2 client, String conflictId, String snapshotId, g_2 change, h.e.b.c.h.t.b contents) {
		Snapshot conflict = conflicts.get(snapshotId);
		if (client.l() && conflict != null && conflictId.equals(String.valueOf(conflict.version))) {
			conflicts.remove(snapshotId);
			saved.put(snapshotId, new Snapshot(snapshotId, ++versions, ((c_2) contents).bytes));
		}
		return open(client, snapshotId, true, -1);
	}

	// A snapshot as one open saw it; it is also its own metadata.
	public static class Snapshot {
		final String id;
		final int version;
		final c_2 contents;

		Snapshot(String id, int version, byte[] bytes) {
			this.id = id;
			this.version = version;
			this.contents = new c_2(bytes);
		}

		Snapshot open() {
			return new Snapshot(id, version, contents.bytes);
		}

		// getSnapshotContents
		public h.e.b.c.h.t.b x1() {
			return contents;
		}

		// getMetadata
		public Snapshot Z() {
			return this;
		}

		// getSnapshotId
		public String A1() {
			return id;
		}
	}

	// CommitSnapshotResult
	public static class a implements i_2 {
		final Status status;

		a(int code) {
			status = new Status(1, code, null, null);
		}

		@Override
		public Status getStatus() {
			return status;
		}
	}

	// OpenSnapshotResult; on a conflict, the conflicting version and contents to write the resolution into.
	public static class b implements i_2 {
		final Status status;
		final Snapshot snapshot;
		final Snapshot conflicting;
		final c_2 resolution = new c_2(new byte[0]);

		b(int code, Snapshot snapshot, Snapshot conflicting) {
			this.status = new Status(1, code, null, null);
			this.snapshot = snapshot;
			this.conflicting = conflicting;
		}

		@Override
		public Status getStatus() {
			return status;
		}

		public Snapshot getSnapshot() {
			return snapshot;
		}

		public Snapshot getConflictingSnapshot() {
			return conflicting;
		}

		public String getConflictId() {
			return String.valueOf(conflicting.version);
		}

		public h.e.b.c.h.t.b getResolutionSnapshotContents() {
			return resolution;
		}
	}
}
