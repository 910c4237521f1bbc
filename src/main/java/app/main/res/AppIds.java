/*
 * Each constant copies the int of the R.string field with the same name when AppIds is
 * initialised, letting code refer to these strings through AppIds.
 */
package app.main.res;

import com.apptornado.word.R;

/**
 * The string ids that callers name without R.string.
 */
public final class AppIds {
    /**
     * Renaming or removing a string resource breaks compilation here, since every field reads
     * R.string directly.
     */
    public static final int quick_game = R.string.quick_game;
    public static final int login_to_google_games_failed = R.string.login_to_google_games_failed;
    public static final int retry_login_message = R.string.retry_login_message;
    public static final int try_again = R.string.try_again;
    public static final int iab_id = R.string.iab_id;
    /**
     * These are resource ids, not text; each must be resolved through a Context or Resources to
     * get the string.
     */
    public static final int billing_purchase_completed = R.string.billing_purchase_completed;
    public static final int billing_error_consume = R.string.billing_error_consume;
    public static final int billing_error_store = R.string.billing_error_store;
    public static final int billing_store_not_available = R.string.billing_store_not_available;
    public static final int watch_videos = R.string.watch_videos;
    public static final int wait_for_video = R.string.wait_for_video;
    public static final int loading = R.string.loading;
    public static final int congratulations = R.string.congratulations;
    public static final int time = R.string.time;
    public static final int words = R.string.words;
    public static final int share = R.string.share;
    public static final int cat_finished = R.string.cat_finished;
    public static final int share_cat_text = R.string.share_cat_text;
    public static final int categories = R.string.categories;
    public static final int share_text = R.string.share_text;
    public static final int next_puzzle = R.string.next_puzzle;
    public static final int played = R.string.played;
    public static final int resume = R.string.resume;
    public static final int new_puzzle = R.string.new_puzzle;
    public static final int more_words = R.string.more_words;
    public static final int enough_words = R.string.enough_words;
    public static final int already_unlocked = R.string.already_unlocked;
    public static final int exit_to_main = R.string.exit_to_main;
    public static final int select_difficulty = R.string.select_difficulty;
    public static final int dif_easy = R.string.dif_easy;
    public static final int dif_medium = R.string.dif_medium;
    public static final int dif_hard = R.string.dif_hard;
    public static final int language = R.string.language;
}
