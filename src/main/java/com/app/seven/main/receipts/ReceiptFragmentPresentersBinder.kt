/*
 * Supplies Moxy with ReceiptFragment's one presenter field. getPresenterFields returns a single
 * ReceiptPresenterField. That field builds a ReceiptPresenter from a ReceiptsRepository and an
 * AuthRepository, both looked up through h.B(fragment). bind then stores the presenter in the
 * fragment's lateinit field, and the fragment must not read that field before this happens.
 */
package com.app.seven.main.receipts

import com.google.gson.internal.h
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ReceiptsRepository
import com.zalnetia.core.screens.receipt.ReceiptPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `ReceiptFragment$$PresentersBinder` : PresenterBinder<ReceiptFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ReceiptFragment>> {
        return mutableListOf<PresenterField<in ReceiptFragment>>().apply {
            add(ReceiptPresenterField())
        }
    }

    /**
     * The name "presenter" matches the annotated property in ReceiptFragment.
     */
    inner class ReceiptPresenterField : PresenterField<ReceiptFragment>(
            "presenter",
            null,
            ReceiptPresenter::class.java
        ) {

        override fun providePresenter(fragment: ReceiptFragment): MvpPresenter<*> {
            return ReceiptPresenter(
                h.B(fragment).b.b(null, ReceiptsRepository::class, null) as ReceiptsRepository,
                h.B(fragment).b.b(null, AuthRepository::class, null) as AuthRepository
            )
        }

        override fun bind(target: ReceiptFragment, presenter: MvpPresenter<*>) {
            // The cast throws if anything other than a ReceiptPresenter is passed in.
            target.presenter = presenter as ReceiptPresenter
        }
    }
}
