package com.app.base

import app.screens.BaseActivity

/** The activity base BaseMvpFragment's hosts share: the tree holds it as app.screens.BaseActivity. */
typealias BaseMvpActivity = BaseActivity
