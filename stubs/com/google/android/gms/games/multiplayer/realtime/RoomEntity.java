// Stands in for Play Games' RoomEntity.
package com.google.android.gms.games.multiplayer.realtime;

/**
 * Empty here, while Play Games' RoomEntity carries a room's id and participants.
 */
public class RoomEntity {
}
