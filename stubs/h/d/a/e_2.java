// Stand-in for libGDX's Gdx globals and scene2d's Actions factories, merged by the shrinker with Play services helpers.
package h.d.a;

public class e_2 {
    // ---- Gdx globals (libGDX stand-in, part 1) ----
    /** Gdx.app, Gdx.graphics, Gdx.input, Gdx.files: set by AndroidApplication.B */
    public static a a_4;
    public static f_2 b_3;
    public static com.badlogic.gdx.Input d;
    public static d_2 e;

    // ---- Actions factories (libGDX stand-in, part 2: scene2d) ----
    /** Actions.action: an action from the pool, given back when its actor lets go of it */
    public static <T extends h.d.a.r.a.a> T j(Class<T> type) {
        T action = h.d.a.s.w.d(type);
        action.pooled = true;
        return action;
    }

    /** scaleTo */
    public static h.d.a.r.a.a J0(float x, float y, float duration) {
        return K0(x, y, duration, null);
    }

    public static h.d.a.r.a.a K0(float x, float y, float duration, h.d.a.p.d_2 interpolation) {
        com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction action = j(com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction.class);
        action.endX = x;
        action.endY = y;
        action.d_4 = duration;
        action.f = interpolation;
        return action;
    }

    /** sequence */
    public static h.d.a.r.a.a L0(h.d.a.r.a.a first, h.d.a.r.a.a second) {
        return M0(first, second, null);
    }

    public static h.d.a.r.a.a M0(h.d.a.r.a.a first, h.d.a.r.a.a second, h.d.a.r.a.a third) {
        com.badlogic.gdx.scenes.scene2d.actions.SequenceAction action = j(com.badlogic.gdx.scenes.scene2d.actions.SequenceAction.class);
        action.d.a(first);
        action.d.a(second);
        // A null third is skipped, while libGDX's three-action sequence adds it as given.
        if (third != null) action.d.a(third);
        return action;
    }

    /** delay */
    public static h.d.a.r.a.a P(float duration) {
        return Q(duration, null);
    }

    /** delay(duration, action): the action runs once the time is up */
    public static h.d.a.r.a.a Q(float duration, h.d.a.r.a.a delayed) {
        com.badlogic.gdx.scenes.scene2d.actions.DelayAction action = j(com.badlogic.gdx.scenes.scene2d.actions.DelayAction.class);
        action.duration = duration;
        action.action = delayed;
        return action;
    }

    /** run */
    public static h.d.a.r.a.a I0(Runnable runnable) {
        com.badlogic.gdx.scenes.scene2d.actions.RunnableAction action = j(com.badlogic.gdx.scenes.scene2d.actions.RunnableAction.class);
        action.runnable = runnable;
        return action;
    }

    /** forever */
    public static h.d.a.r.a.a X(h.d.a.r.a.a repeated) {
        com.badlogic.gdx.scenes.scene2d.actions.RepeatAction action = j(com.badlogic.gdx.scenes.scene2d.actions.RepeatAction.class);
        // No repeat count is set, while libGDX's forever sets it to RepeatAction.FOREVER.
        action.action = repeated;
        return action;
    }

    /** fadeIn */
    public static h.d.a.r.a.a V(float duration) {
        h.d.a.r.a.j.b action = j(h.d.a.r.a.j.b.class);
        action.k = 1;
        action.d_4 = duration;
        return action;
    }


    // ---- Play services helpers (part 1) ----
    private static final int OBJECT_HEADER = 0x4F45;

    /** Preconditions.checkNotNull */
    public static <T> T w(T reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }

    /** A Status carrying the given code and no message. */
    public static com.google.android.gms.common.api.Status s1(int statusCode) {
        return new com.google.android.gms.common.api.Status(1, statusCode, null, null);
    }

    /** PlatformVersion.isAtLeastJellyBeanMR1 */
    public static boolean g0() {
        return android.os.Build.VERSION.SDK_INT >= 17;
    }

    // SafeParcel: each field is a header int (size << 16 | id, or 0xFFFF0000 | id followed by a size int) and its data.
    private static int beginField(android.os.Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static int readSize(android.os.Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /** beginObjectHeader */
    public static int m(android.os.Parcel parcel) {
        return beginField(parcel, OBJECT_HEADER);
    }

    /** finishObjectHeader: patches the size written by m */
    public static void u1(android.os.Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** writeBundle */
    public static void S0(android.os.Parcel parcel, int id, android.os.Bundle bundle, boolean writeNull) {
        if (bundle == null) {
            if (writeNull) parcel.writeInt(id);
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeBundle(bundle);
        u1(parcel, start);
    }

    /** writeIBinder */
    public static void V0(android.os.Parcel parcel, int id, android.os.IBinder binder, boolean writeNull) {
        if (binder == null) {
            if (writeNull) parcel.writeInt(id);
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeStrongBinder(binder);
        u1(parcel, start);
    }

    /** validateObjectHeader: returns the position where the object ends */
    public static int Q0(android.os.Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // Throws a plain RuntimeException here and in S, while Play services throws
        // SafeParcelReader.ParseException, a RuntimeException subclass.
        if ((header & 0xFFFF) != OBJECT_HEADER) throw new RuntimeException("Expected object header. Got 0x" + Integer.toHexString(header));
        int end = start + size;
        if (end < start || end > parcel.dataSize()) throw new RuntimeException("Size read is invalid start=" + start + " end=" + end);
        return end;
    }

    /** createBundle */
    public static android.os.Bundle D(android.os.Parcel parcel, int header) {
        int size = readSize(parcel, header), start = parcel.dataPosition();
        if (size == 0) return null;
        android.os.Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return bundle;
    }

    /** readIBinder */
    public static android.os.IBinder A0(android.os.Parcel parcel, int header) {
        int size = readSize(parcel, header), start = parcel.dataPosition();
        if (size == 0) return null;
        android.os.IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return binder;
    }

    /** skipUnknownField */
    public static void N0(android.os.Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** ensureAtEnd */
    public static void S(android.os.Parcel parcel, int end) {
        if (parcel.dataPosition() != end) throw new RuntimeException("Overread allowed size end=" + end);
    }
}
