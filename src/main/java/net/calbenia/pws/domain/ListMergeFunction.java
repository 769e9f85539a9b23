/*
 * Combines two lists emitted together by handing both, in argument order, to
 * WeatherInteractor.mergeLists and returning its result. It is stateless, so one shared instance
 * serves every pairing, and non-List inputs fail the cast.
 */
package net.calbenia.pws.domain;

import java.util.List;

/**
 * The BiFunction implementation that combines two lists.
 */
final class ListMergeFunction implements io.reactivex.functions.BiFunction {

    private static final ListMergeFunction INSTANCE = new ListMergeFunction();

    private ListMergeFunction() {
    }

    public static io.reactivex.functions.BiFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object first, Object second) throws Exception {
        return WeatherInteractor.mergeLists((List) first, (List) second);
    }
}
