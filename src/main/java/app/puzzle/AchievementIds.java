package app.puzzle;

public class AchievementIds {
  public String completedId;
  public String perfectPuzzlesId;
  /**
   * Each amounts array is read at the same index as its ids array, so keep their lengths matched.
   */
  public int[] timeAmounts;
  public String[] timeIds;
  public int[] scoreAmounts;
  public String[] scoreIds;
  public int[] countAmounts;
  public String[] countIds;
  public String totalSolvedId;
  public String bestTimeId;
  public String totalTimeId;

  public AchievementIds() {
  }
}
