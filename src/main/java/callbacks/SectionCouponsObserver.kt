package callbacks

/**
 * The seven home screen's observer under the name that screen imports: the shared observer
 * app.listeners.ScreenUpdateObserver, whose kind 4 shows the coupons of the first carousel.
 */
typealias SectionCouponsObserver = app.listeners.ScreenUpdateObserver
