/*
 * Names app sections and pairs each with a long number; the numbers repeat (Coupons, Wash and Scan
 * all carry 1), so a number does not single out a section.
 */
package com.zalnetia.core.model;

public enum Sections {
    Coupons(1),
    Wash(1),
    Scan(1),
    Loyalty(2),
    Deals(3),
    Activities(4),
    Rewards(3),
    Promo(3),
    FAQ(3),
    Offers(4),
    Information(4),
    ReferAFriend(5),
    ContactUs(6),
    CoffeeReview(7),
    Points(7),
    Menu(7),
    Order(9);

    private final long number;

    Sections(long number) {
        this.number = number;
    }

    public final long getNumber() {
        return this.number;
    }
}
