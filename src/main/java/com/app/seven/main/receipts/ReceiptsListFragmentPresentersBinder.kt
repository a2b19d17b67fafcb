/*
 * Tells Moxy how to supply ReceiptsListFragment's presenter field. It reports a single field,
 * builds a ReceiptPresenter from the ReceiptsRepository and AuthRepository that Koin provides
 * through the fragment, and on bind casts the presenter and assigns it to the fragment.
 */
package com.app.seven.main.receipts

import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ReceiptsRepository
import com.zalnetia.core.screens.receipt.ReceiptPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

import org.koin.android.ext.android.getKoin

class `ReceiptsListFragment$$PresentersBinder` : PresenterBinder<ReceiptsListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ReceiptsListFragment>> {
        return mutableListOf(ReceiptPresenterField())
    }

    inner class ReceiptPresenterField : PresenterField<ReceiptsListFragment>(
        "presenter",
        null,
        ReceiptPresenter::class.java
    ) {
        override fun bind(
            delegated: ReceiptsListFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws if Moxy passes a presenter of any other type.
            delegated.presenter = presenter as ReceiptPresenter
        }

        override fun providePresenter(delegated: ReceiptsListFragment): MvpPresenter<*> {
            return ReceiptPresenter(
                delegated.getKoin().get<ReceiptsRepository>(),
                delegated.getKoin().get<AuthRepository>()
            )
        }
    }

}
