package rx;

import com.zalnetia.core.seven.screens.main.HomePresenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;

/**
 * Kind 6: the server's master consent id has come for the home screen's terms check; the progress
 * raised for the request is hidden and the check goes on to the user's consents.
 */
public final class ConsentConsumer implements Consumer<Long> {
    public final int kind;
    public final HomePresenter presenter;
    public final Function0<?> onConsent;

    public ConsentConsumer(int kind, HomePresenter presenter, Function0<?> onConsent) {
        this.kind = kind;
        this.presenter = presenter;
        this.onConsent = onConsent;
    }

    @Override
    public void accept(Long idMaster) {
        switch (kind) {
            case 6:
                presenter.getViewState().showProgress(false, null);
                onConsent.invoke();
                return;
        }
    }
}
