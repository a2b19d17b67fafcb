package app.analytics;

import java.util.concurrent.Callable;

/**
 * A Callable that returns the result of its supplier.
 */
public final class ResultCallable implements Callable<Object> {
  public ResultSupplier target;

  public ResultCallable(ResultSupplier target) {
    this.target = target;
  }

  /**
   * Calls the target anew each time, with no caching. A null target throws NullPointerException.
   */
  @Override
  public final Object call() {
    return this.target.getResult();
  }
}
