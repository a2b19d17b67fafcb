package paging

/** The coupon pagers' page change callback (pagers.PageChangeCallback) under the names the coupon lists use. */
typealias PageChangeCallback = pagers.PageChangeCallback
typealias PageSelectionCallback = pagers.PageChangeCallback
