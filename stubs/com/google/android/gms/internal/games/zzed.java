// Stands in for Play Games' callback binder base.
package com.google.android.gms.internal.games;

public class zzed {
}
