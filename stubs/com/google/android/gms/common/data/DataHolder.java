// Stands in for Play services' DataHolder (a result's rows).
package com.google.android.gms.common.data;

/**
 * Empty here, while Play services' DataHolder holds a result's rows.
 */
public final class DataHolder {
}
