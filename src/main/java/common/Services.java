/*
 * Holds one process-wide single-thread executor, so submitted tasks run one after another in
 * submission order.
 */
package common;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Services {
  /** Background work, one task at a time. */
  public static final Executor executor = Executors.newSingleThreadExecutor();
}
