/*
 * Holds achievement and leaderboard ids, plus step thresholds that SolveHandler pairs index by
 * index with each id array.
 */
package app.puzzle;

public class AchievementIds {
  public String completedId;
  public String perfectPuzzlesId;
  public int[] wordAmounts;
  public String[] wordIds;
  public int[] solvedAmounts;
  public String[] solvedIds;
  public int[] perfectAmounts;
  public String[] perfectIds;
  public String totalSolvedId;
  public String totalWordsId;
  public String totalTimeId;

  public AchievementIds() {
  }
}
