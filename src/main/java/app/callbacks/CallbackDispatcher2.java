/*
 * Routes incoming values to static handlers and converters in repositories and presenters, using
 * the integer kind fixed at construction to choose the target. One instance can act as a value
 * consumer through accept, a mapping function through apply, an activity-result callback and a tab
 * configuration strategy. The same kind number picks unrelated targets depending on the method
 * called: kind 3 passes a Boolean to MainPresenter in accept but reads a UserModel in apply. Each
 * branch casts the incoming Object to the type its handler expects, so a value of the wrong type
 * for the kind throws ClassCastException.
 */
package app.callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.app.auth.registration.RegistrationActivity;
import com.app.main.CouponsFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalnetia.api.models.UserModel;
import com.zalnetia.api.models.response.GetStoresResponse;
import com.zalnetia.api.models.response.ReceiptForwardResponse;
import com.zalnetia.api.models.response.ShareContentResponse;
import com.zalnetia.api.models.response.ShareStampResponse;
import com.zalnetia.api.models.response.UsageCodeStatusResponse;
import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.repository.ReceiptsRepository;
import com.zalnetia.core.repository.StoreRepository;
import com.zalnetia.core.screens.main.MainPresenter;
import com.zalnetia.core.screens.profile.ProfilePresenter;
import com.zalnetia.core.screens.profile.ProfileStoresPresenter;
import com.zalnetia.core.screens.registration.StoresPresenter;

public final class CallbackDispatcher2 implements tb.b_2, ActivityResultCallback,
        TabLayoutMediator.TabConfigurationStrategy, tb.c_2 {

    /**
     * Read by accept and apply to choose a branch, and final, so an instance keeps the same role
     * for its whole life.
     */
    public final int kind;

    public CallbackDispatcher2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Kinds outside 1 to 6 reach the default branch and the value is dropped.
        switch (kind) {
            case 1:
                ReceiptsRepository.onForwardReceiptsDone((ReceiptForwardResponse) value);
                break;
            case 2:
                StoreRepository.logPromoCodeError((Throwable) value);
                break;
            case 3:
                MainPresenter.onUserCultureUpdated((Boolean) value);
                break;
            case 4:
                ProfilePresenter.onMembershipUpdated((Boolean) value);
                break;
            case 5:
                ProfileStoresPresenter.onStoresLoaded((GetStoresResponse) value);
                break;
            case 6:
                StoresPresenter.onStoresLoaded((GetStoresResponse) value);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        int i = RegistrationActivity.DEFAULT_VALUE;
    }

    @Override
    public Object apply(Object value) {
        // Only kinds 3 to 8 have their own converter, so kinds 1 and 2, which accept handles, fall
        // to the default here.
        switch (kind) {
            case 3:
                return AuthRepository.extractIdMaster((UserModel) value);
            case 4:
                return AuthRepository.acknowledgeStoresUpdate((UserModel) value);
            case 5:
                return ContentRepository.identityShareContentResponse((ShareContentResponse) value);
            case 6:
                return ContentRepository.toPlateNumber((UserModel) value);
            case 7:
                return ContentRepository.identityUsageCodeStatus((UsageCodeStatusResponse) value);
            case 8:
                return ContentRepository.identityShareStampResponse((ShareStampResponse) value);
            default:
                // Any unlisted kind must receive an Object array, or the cast throws before
                // ReceiptsRepository is called.
                return ReceiptsRepository.arrayToList((Object[]) value);
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        int i = CouponsFragment.DEFAULT_PAGE;
    }
}
