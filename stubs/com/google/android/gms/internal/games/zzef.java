// Stands in for Play Games' callback binder factory.
package com.google.android.gms.internal.games;

public abstract class zzef {
    public abstract zzed zzba();
}
