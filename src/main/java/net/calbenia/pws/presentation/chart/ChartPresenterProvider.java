/*
 * Dagger factory that builds a fresh ChartPresenter on every get() call and runs the members
 * injector on it before returning, so no instance is cached or shared.
 */
package net.calbenia.pws.presentation.chart;

public final class ChartPresenterProvider implements dagger.internal.Factory {
  private final dagger.MembersInjector<ChartPresenter> membersInjector;

  public ChartPresenterProvider(dagger.MembersInjector<ChartPresenter> membersInjector) {
    assert membersInjector !=null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<ChartPresenter> create(dagger.MembersInjector<ChartPresenter> membersInjector) {
    return new ChartPresenterProvider(membersInjector);
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * Dagger's MembersInjectors.injectMembers returns the same presenter after injecting it.
   */
  public ChartPresenter createPresenter() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector,
        new ChartPresenter()
    );
  }
}
