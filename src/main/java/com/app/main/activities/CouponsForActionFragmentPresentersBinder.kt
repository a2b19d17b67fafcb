/*
 * Moxy binder for CouponsForActionFragment: it lists the fragment's two presenter fields, builds
 * each presenter when asked and binds the result back. The coupons presenter is built from the
 * fragment's shopId, its sectionId and a ContentRepository. The unauthorized-user presenter is
 * built from the fragment's context, an AuthRepository and a ContentRepository. Each repository
 * comes from h.B(delegate) and is cast to its type.
 */
package com.app.main.activities

import com.google.gson.internal.h
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.main.CouponsForActionPresenter
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import java.util.ArrayList

class `CouponsForActionFragment$$PresentersBinder` : PresenterBinder<com.app.main.activities.CouponsForActionFragment>() {

  override fun getPresenterFields(): List<PresenterField<in CouponsForActionFragment>> {
    // The list holds the coupons field first and the profile field second.
    val presenters = ArrayList<PresenterField<in CouponsForActionFragment>>(2)
    presenters.add(CouponsPresenterField())
    presenters.add(ProfilePresenterField())

    return presenters
  }

  inner class ProfilePresenterField : PresenterField<CouponsForActionFragment>(
    "presenterProfile",
    null,
    UnauthorizedUserPresenter::class.java) {
    override fun providePresenter(delegate: CouponsForActionFragment): com.zalnetia.core.screens.main.UnauthorizedUserPresenter {
      // The fragment must be attached here, or context!! throws.
      val context = delegate.context!!
      val authRepository: AuthRepository = h.B(delegate).b
        .b(null, AuthRepository::class, null) as AuthRepository
      val contentRepository: ContentRepository = h.B(delegate).b
        .b(null, ContentRepository::class, null) as ContentRepository

      return UnauthorizedUserPresenter(context, authRepository, contentRepository)
    }

    /**
     * Only checks the type; a presenter of another type throws ClassCastException.
     */
    override fun bind(delegate: CouponsForActionFragment, presenter: MvpPresenter<*>) {
      // The fragment keeps no reference to this presenter
      presenter as UnauthorizedUserPresenter
    }
  }


  inner class CouponsPresenterField : PresenterField<CouponsForActionFragment>(
    "presenter",
    null,
    CouponsForActionPresenter::class.java) {
    override fun providePresenter(delegate: CouponsForActionFragment): com.zalnetia.core.screens.main.CouponsForActionPresenter {
      return CouponsForActionPresenter(
        delegate.shopId,
        delegate.sectionId,
        h.B(delegate).b
          .b(null, ContentRepository::class, null) as ContentRepository)
    }

    override fun bind(delegate: CouponsForActionFragment, presenter: MvpPresenter<*>) {
      // Fills the fragment's lateinit presenter field.
      delegate.presenter = presenter as CouponsForActionPresenter
    }
  }
}
