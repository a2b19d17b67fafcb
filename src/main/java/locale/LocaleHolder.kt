package locale

import com.zalnetia.core.screens.main.MainPresenter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** Holds the main presenter for LocaleChangeReceiver, taken from Koin when first used. */
class LocaleHolder : KoinComponent {
    @JvmField
    val presenter: Lazy<MainPresenter> = lazy { get<MainPresenter>() }
}
