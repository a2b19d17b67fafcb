package activities

import app.screens.BaseActivity

/** The base of the consents screens' activities: a screen with BaseActivity's error and session handling. */
abstract class ConsentsBaseActivity : BaseActivity()
