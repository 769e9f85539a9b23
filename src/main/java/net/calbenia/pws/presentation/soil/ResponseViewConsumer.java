/*
 * Success consumer for loadAgronomy's request to the agronomy advertising zone. It casts the
 * result to ImageLinks, so submitRequest must emit that type for the view to receive it.
 */
package net.calbenia.pws.presentation.soil;

import net.calbenia.pws.data.entity.response.ImageLinks;

final class ResponseViewConsumer implements io.reactivex.functions.Consumer {
    private final SoilPresenter presenter;

    private ResponseViewConsumer(SoilPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer create(SoilPresenter presenter) {
        return new ResponseViewConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.showResponse((ImageLinks) o);
    }
}
