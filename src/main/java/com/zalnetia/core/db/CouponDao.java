/*
 * Declares the coupon storage operations that a generated subclass implements, and supplies one
 * concrete method that replaces the stored coupons by calling deleteAll and then saveAll. Most
 * reads return LiveData, so callers observe results rather than receive them at once.
 */
package com.zalnetia.core.db;

import androidx.lifecycle.LiveData;

import bd.j_2;

import com.zalnetia.core.db.model.Coupon;

import java.util.List;

public abstract class CouponDao {
    public abstract void deleteAll();

    /**
     * The order matters: deleting first leaves exactly the given list stored, while saving first
     * would have the delete wipe the new rows. This method opens no transaction itself, so whether
     * the two steps are atomic depends on an override or on the caller.
     */
    public void deleteAndInsertInTransaction(List<Coupon> list) {
        j_2.f("coupons", list);
        deleteAll();
        saveAll(list);
    }

    public abstract LiveData<List<Coupon>> getBottomCoupons(long sectionId, long count);

    public abstract LiveData<List<Coupon>> getBottomCouponsWithText(long sectionId, long count);

    public abstract LiveData<List<Coupon>> getBottomCouponsWithThumbAndText(long sectionId, long count);

    /**
     * Unlike the LiveData queries, this returns the coupon directly, so the lookup runs on the
     * calling thread.
     */
    public abstract Coupon getCoupon(long id);

    public abstract LiveData<Coupon> getCouponById(int id);

    public abstract LiveData<Coupon> getCouponWithAdditionalInfo();

    public abstract LiveData<Coupon> getFirstOfActionSection(long sectionId);

    public abstract LiveData<Coupon> getFirstOfSection(long sectionId);

    public abstract LiveData<Coupon> getFirstOfSectionWithDescription(long sectionId);

    public abstract LiveData<Coupon> getFirstOfSectionWithThumb(long sectionId);

    public abstract LiveData<List<Coupon>> getInfoCoupons(long sectionId);

    public abstract LiveData<Coupon> getPointsCoupon(long sectionId);

    public abstract LiveData<List<Coupon>> loadActions(long sectionId);

    public abstract LiveData<List<Coupon>> loadBySection(long sectionId);

    public abstract void saveAll(List<Coupon> list);

    public abstract void saveCoupon(Coupon coupon);

    public abstract LiveData<List<Coupon>> sortByExpiring(long sectionId);

    public abstract LiveData<List<Coupon>> sortByLike(long sectionId);

    public abstract LiveData<List<Coupon>> sortByNew(long sectionId);

    public abstract void updateCoupon(Coupon coupon);
}
