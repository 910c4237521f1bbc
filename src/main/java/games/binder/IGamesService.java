/*
 * Declares the calls a client makes on the games service through Android's IInterface binder
 * contract. The first group returns answers directly, and most of the void requests after it take
 * a GamesCallbacks first. ConnectionHintViewListener reaches connectWithHint by casting the
 * client's service object to this type, and does so only while the client reports that it is
 * connected.
 */
package games.binder;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.multiplayer.realtime.RoomEntity;

import h.e.b.c.e.a;

public interface IGamesService extends IInterface {
	/**
	 * The methods from here through getDataHolder take no callback and return their answer
	 * directly: intents, a Bundle, a String, ints or a DataHolder.
	 */
	public Intent getSettingsIntent();
	public Intent getAchievementsIntent();
	/**
	 * Returns a Bundle as ConnectionHintViewListener.getConnectionHint does, but that class takes
	 * its bundle from its own HintData and never calls this method.
	 */
	public Bundle getConnectionHint();
	public Intent getAllLeaderboardsIntent();
	public Intent getLeaderboardIntent(String leaderboardId, boolean forceReload, boolean allowAll, int span);
	public Intent getPlayerIntent(PlayerEntity player);
	public Intent getPlayerSearchIntent(int maxReservedIds, int pageSize, boolean allowAll);
	public String getCurrentAccountName();
	public Intent getSignInIntent();
	public DataHolder getCurrentGameData();
	public Intent getRoomIntent(RoomEntity room, int requestCode);
	public Intent getWaitingRoomIntent(int roomId, int maxParticipants, boolean hideInvitation);
	public Intent getGameSettingsIntent();
	public Intent getMatchIntent();
	public Intent getAchievementIntent(String achievementId, int requestCode, int maxRequests);
	public int getRequestMode();
	public int getMaxParticipants();
	public int getLocalVersion();
	public DataHolder getDataHolder();
	
	/**
	 * setSessionOperationId, setGameTag and setSessionTimeout, like the three setters after
	 * createRoomRequest, take no callback and return nothing, so the interface gives the caller no
	 * result from them.
	 */
	public void setSessionOperationId(long sessionStartTimestamp);
	public void setGameTag(String gameTag);
	public void setSessionTimeout(long sessionStartTimestamp);
	/**
	 * h_2 and a appear together here and in loadGameDetails; in this file a is the type imported
	 * from h.e.b.c.e.
	 */
	public void createRoomRequest(GamesCallbacks callback, String packageName, String playerId, h.e.b.c.h.t.h_2 data, a handle);
	public void setDiscardedGameId(String discardedGameId, int recentCount);
	public void setNotificationGameId(String notificationGameId, int countOfInvites);
	public void setPopupGravity(String username, int popupGravity);
	public void loadAchievements(GamesCallbacks callback, String language);
	public void loadCategories(GamesCallbacks callback, int filter, int[] siteCategories);
	public void loadEventsById(GamesCallbacks callback, long eventId);
	public void loadGameDetails(GamesCallbacks callback, String gameId, h.e.b.c.h.t.h_2 data, a handle);
	public void loadPlayerSearchResults(GamesCallbacks callback, int pageSize, boolean startOffset, boolean orderById);
	public void loadQuests(GamesCallbacks callback, int filter);
	public void loadLeaderboards(GamesCallbacks callback, String externalLeaderboardId, boolean language, int filter);
	public void loadGameLeaderboard(GamesCallbacks callback, String token, String externalLeaderboardId, int filter, int page);
	public void loadInvitations(GamesCallbacks callback, String language, int filter, boolean startOffset, boolean orderById);
	/**
	 * This is the only request that takes PlayerCallbacks in place of GamesCallbacks, so its
	 * callback must be of that other type.
	 */
	public void loadRecentPlayers(PlayerCallbacks callback, long eventId);
	public void loadPlayerStats(GamesCallbacks callback);
	public void loadRoomsByStatus(GamesCallbacks callback, int invitationType);
	public void loadSnapshotsByTime(GamesCallbacks callback, long eventId);
	public void loadGameInstance(GamesCallbacks callback, String id);
	public void loadSnapshotsOwner(GamesCallbacks callback, long id);
	public void loadPlayerDetails(GamesCallbacks callback, String id);
	public void loadSignInState(GamesCallbacks callback);
	public void loadPlayerRecords(GamesCallbacks callback, String id);
	public void loadPlayerByName(GamesCallbacks callback, String playerName);
	public void loadPlayerNameForId(GamesCallbacks callback, String playerId, String playerName);
	public void connectSessionWithBinder(GamesCallbacks callback, IBinder binder, String deviceUID, boolean reconnectRooms, long sessionStartTimestamp);
	/**
	 * connectToRoomWithBinder, connectToService, registerBinder and connectWithAccount all pass an
	 * IBinder followed by a Bundle; registerBinder and connectWithAccount also put an int before
	 * the binder.
	 */
	public void connectToRoomWithBinder(GamesCallbacks callback, String deviceUID, IBinder binder, Bundle playerStateData);
	public void joinRoomWithBinder(GamesCallbacks callback, IBinder binder, int roomId, String[] reservedPlayerIds, Bundle playerStateData, boolean reconnectRooms, long sessionStartTimestamp);
	/**
	 * Both message sends take a byte array and an f_2 array after string arguments;
	 * sendMultiplayerMessage below instead returns an int.
	 */
	public void sendReliableMessage(GamesCallbacks callback, String deviceUID, byte[] data, h.e.b.c.h.s.f_2[] items);
	public void sendMessageToPlayers(GamesCallbacks callback, String token, byte[] playerToken, String seq, h.e.b.c.h.s.f_2[] items);
	public void loadBundleData(GamesCallbacks callback, Bundle token, int first, int second);
	/**
	 * Takes no callback; ConnectionHintViewListener passes the window token stored in its HintData
	 * and the extras from HintData.getExtras().
	 */
	public void connectWithHint(IBinder binder, Bundle playerStateData);
	/**
	 * disconnectGame takes no callback, while disconnectClient reports through one; on detach,
	 * ConnectionHintViewListener calls GamesClientImpl.disconnect rather than either of them.
	 */
	public void disconnectGame();
	public void disconnectClient(GamesCallbacks callback);
	/**
	 * The only boolean-returning call; before connectWithHint, the listener checks
	 * GamesClientImpl.isConnected instead of this.
	 */
	public boolean isConnected();
	public void setShowConnectingPopup(GamesCallbacks callback, boolean enabled);
	public void registerBinder(GamesCallbacks callback, String token, int value, IBinder binder, Bundle playerStateData);
	public void connectToService(GamesCallbacks callback, String deviceUID, IBinder binder, Bundle playerStateData);
	public void connectWithAccount(GamesCallbacks callback, String recursive, int value, IBinder binder, Bundle playerStateData);
	public void requestRoomWithParams(GamesCallbacks callback, String id, int first, int second, int maxParticipants, boolean allowPremium);
	public void requestRoomWithSettings(GamesCallbacks callback, String deviceUID, int autoMatchCriteria, int allowedPlayerIds, int maxMigrations, boolean trackInvite);
	/**
	 * setDiscardThreshold, setTimestamp and setMode follow the same shape as the early setters: no
	 * callback and no return value.
	 */
	public void setDiscardThreshold(long sessionStartTimestamp);
	public void setBackgroundMode(GamesCallbacks callback, boolean allowBackgroundActivity);
	public void leaveRoom(GamesCallbacks callback, String id, boolean value);
	public void setRequestedScopes(GamesCallbacks callback, boolean allowAccessTokenRequest, String[] activity);
	public void setMuteSounds(GamesCallbacks callback, boolean enabled);
	/**
	 * computeHash and sendMultiplayerMessage are the only calls outside the getter group that
	 * return an int.
	 */
	public int computeHash(byte[] passwordHash, String deviceUID, String[] allowedPlayerIds);
	public void setTimestamp(long timestamp);
	public void setAutoMatch(GamesCallbacks callback, boolean autoMatchCriteria);
	public void setRoomAutoMatching(GamesCallbacks callback, boolean autoMatchCriteria);
	public void setCallbackEnabled(GamesCallbacks callback, boolean callbackEnabled);
	public void submitScore(GamesCallbacks callback, String token, long signedTransaction, String deviceUID);
	public int sendMultiplayerMessage(GamesCallbacks callback, byte[] data, String address, String signedTransaction);
	public void dismissRoom(GamesCallbacks callback, String url, boolean allowAlternativePlayAfterTrialExpiration);
	public void declineInvitation(GamesCallbacks callback, String deviceUID);
	public void loadInviteDetails(GamesCallbacks callback, String deviceUID);
	public void registerViewListener(a handle);
	public void loadGameConfig(GamesCallbacks callback);
	public void setMode(int mode);
}
