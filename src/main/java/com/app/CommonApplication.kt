package com.app

import android.app.Application
import android.content.Context
import androidx.activity.m_2
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.context.ApplicationFactory
import app.context.ContextFactory
import app.di.AppModules
import com.app.service.TranslationWorker
import com.zalnetia.core.db.LiquidDatabase
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.Seven
import com.zalnetia.translation.TranslationConfiguration
import com.zalnetia.translation.TranslationManagerKt
import com.zalnetia.translation.Translations
import org.koin.core.definition.Definition
import org.koin.dsl.module

/**
 * The app: Koin with the app's module and the application as its context, the database, the
 * bundled translation pack in the device language, and the check for a newer pack in the background.
 */
class CommonApplication : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        m_2.startKoin {
            it.modules(
                module {
                    @Suppress("UNCHECKED_CAST")
                    single<Application>(definition = ApplicationFactory(this@CommonApplication) as Definition<Application>)
                },
                module {
                    @Suppress("UNCHECKED_CAST")
                    single<Context>(definition = ContextFactory(this@CommonApplication) as Definition<Context>)
                },
                AppModules.appModule.b()
            )
        }
        val database: LiquidDatabase.Companion = LiquidDatabase.Companion
        database.initialize(this)
        val translation: TranslationConfiguration.Companion = TranslationConfiguration.Companion
        translation.setTranslation(Seven.INSTANCE)
        Translations.INSTANCE.init(this, Utils.getLanguage(this))
        WorkManager.getInstance(this).enqueueUniqueWork(
            TranslationManagerKt.translationWorkOperationId,
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.from(TranslationWorker::class.java)
        )
    }

    /** Only an emulated process ends this way (a test host): Koin stops with it. */
    override fun onTerminate() {
        m_2.stopKoin()
        super.onTerminate()
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
