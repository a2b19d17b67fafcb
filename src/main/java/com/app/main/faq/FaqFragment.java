package com.app.main.faq;

import com.zalnetia.core.model.Sections;

import observers.BaseFragment;

/**
 * The FAQ section's coupons (FaqActivity's faqFragment). A "scheduleId" argument opens the list at
 * that coupon.
 */
public final class FaqFragment extends BaseFragment {

    public final long sectionId = Sections.FAQ.getNumber();

    @Override
    public final long getSectionId() {
        return sectionId;
    }
}
