/*
 * Calls updateProgress on the SunProgressBar captured at creation, each time it runs.
 */
package net.calbenia.pws.presentation.weather;

final class ProgressBarHideRunnable implements Runnable {
  private final SunProgressBar progressBar;

  private ProgressBarHideRunnable(SunProgressBar progressBar) {
    this.progressBar = progressBar;
  }

  public static Runnable create(SunProgressBar progressBar) {
    return new ProgressBarHideRunnable(progressBar);
  }

  @Override
  public void run() {
    progressBar.updateProgress();
  }
}
