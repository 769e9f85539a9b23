package net.calbenia.pws.presentation.soil;

import net.calbenia.pws.data.entity.response.ImageLinks;

/**
 * Casts the agronomy result to ImageLinks. Any other type throws ClassCastException in the
 * subscriber.
 */
final class ResponseViewConsumer implements c.a.d.f {
    private final SoilPresenter presenter;

    private ResponseViewConsumer(SoilPresenter presenter) {
        this.presenter = presenter;
    }

    public static c.a.d.f create(SoilPresenter presenter) {
        return new ResponseViewConsumer(presenter);
    }

    @Override
    public void a(Object o) throws Exception {
        presenter.view.showResponse((ImageLinks) o);
    }
}
