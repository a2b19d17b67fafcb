/*
 * Holds screen state: a loading flag that starts true and an entry list that starts with no value.
 */
package app.offers.view;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public final class OffersViewModel extends ViewModel {
    public MutableLiveData<Boolean>     loading = new MutableLiveData<>(Boolean.TRUE);
    public MutableLiveData<List<OfferEntry>> items   = new MutableLiveData<>();
}
