// Stands in for Play Games' PlayerEntity.
package com.google.android.gms.games;

/**
 * Empty here, while Play Games' PlayerEntity carries a player's id and name.
 */
public class PlayerEntity {
}
