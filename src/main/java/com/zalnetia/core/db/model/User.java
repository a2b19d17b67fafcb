/*
 * Holds one member's profile as a mutable record: numeric and string ids, contact and address
 * strings, a birthday stored as a long, a JSON text of all e-mails with the first one also kept on
 * its own, and lists of preferred store ids, payment methods and external identifiers plus one
 * plate number. The full constructor passes eleven of the strings through Intrinsics.f and then
 * stores every argument. The masked constructor puts defaults in place of the arguments whose bits
 * are set and then calls the full one. The no-argument constructor uses the masked one with every
 * bit set.
 */
package com.zalnetia.core.db.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import bd.Intrinsics;

import java.util.ArrayList;

public final class User {
    /**
     * Numeric id kept apart from the string userId; toUser in UserKt never sets it, so a user
     * filled from a UserModel keeps whatever id it already had.
     */
    private long id;
    private String userId;
    /**
     * Defaults to false; every toUser call sets it to true.
     */
    private boolean authorized;
    private String phoneNumber;
    /**
     * 0 when no birth date is known; otherwise it holds the value CoreDates.formatBirthdayToDate
     * returns for the model's date text.
     */
    private long birthday;
    private String deviceId;
    /**
     * Holds the first entry of the e-mail list, or empty text when that list is empty, as toUser
     * fills it.
     */
    private String firstEmail;
    private String name;
    private String surname;
    /**
     * A JSON array text of all e-mails, not a list; the default is "[]", and toUser writes Gson
     * output here.
     */
    private String emails;
    private String address;
    private String city;
    private String gender;
    private String culture;
    private String userMyPage;
    /**
     * toUser stores null here, not an empty list, for both a missing and an empty store
     * collection.
     */
    private ArrayList<Long> selectedPreferredStores;
    /**
     * Null by default, but toUser always stores a new list here, empty when the model has no
     * payment methods.
     */
    private ArrayList<PaymentMethod> paymentMethods;
    /**
     * Stays null when the model has no plate number.
     */
    private PlateNumber plateNumber;
    private ArrayList<ExternalIdentifier> externalIdentifiers;
    
    /**
     * Example: 524287 is 0x7FFFF, the lowest 19 bits set, one for each argument from 0x1 to
     * 0x40000. Every argument therefore takes its default and the values passed here are ignored:
     * userId, the three lists and the plate number start null, emails starts as "[]", id and
     * birthday start at 0, and the other strings start empty.
     */
    public User() {
        this(0L, null, false, null, 0L, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524287, null);
    }
    
    public User(
            long id,
            String userId,
            boolean authorized,
            String phoneNumber,
            long birthday,
            String deviceId,
            String firstEmail,
            String name,
            String surname,
            String emails,
            String address,
            String city,
            String gender,
            String culture,
            String userMyPage,
            ArrayList<Long> selectedPreferredStores,
            ArrayList<PaymentMethod> paymentMethods,
            PlateNumber plateNumber,
            ArrayList<ExternalIdentifier> externalIdentifiers
    ) {
        // Intrinsics.f runs on the eleven String arguments other than userId before any field is
        // assigned. userId, the three lists and the plate number skip that call.
        Intrinsics.f("phoneNumber", phoneNumber);
        Intrinsics.f("deviceId", deviceId);
        Intrinsics.f("firstEmail", firstEmail);
        Intrinsics.f("name", name);
        Intrinsics.f("surname", surname);
        Intrinsics.f("emails", emails);
        Intrinsics.f("address", address);
        Intrinsics.f("city", city);
        Intrinsics.f("gender", gender);
        Intrinsics.f("culture", culture);
        Intrinsics.f("userMyPage", userMyPage);
        this.id = id;
        this.userId = userId;
        this.authorized = authorized;
        this.phoneNumber = phoneNumber;
        this.birthday = birthday;
        this.deviceId = deviceId;
        this.firstEmail = firstEmail;
        this.name = name;
        this.surname = surname;
        this.emails = emails;
        this.address = address;
        this.city = city;
        this.gender = gender;
        this.culture = culture;
        this.userMyPage = userMyPage;
        this.selectedPreferredStores = selectedPreferredStores;
        this.paymentMethods = paymentMethods;
        this.plateNumber = plateNumber;
        this.externalIdentifiers = externalIdentifiers;
    }
    
    // Each set bit in mask replaces the matching argument with its default value.
    public User(
            long id,
            String userId,
            boolean authorized,
            String phoneNumber,
            long birthday,
            String deviceId,
            String firstEmail,
            String name,
            String surname,
            String emails,
            String address,
            String city,
            String gender,
            String culture,
            String userMyPage,
            ArrayList<Long> selectedPreferredStores,
            ArrayList<PaymentMethod> paymentMethods,
            PlateNumber plateNumber,
            ArrayList<ExternalIdentifier> externalIdentifiers,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Each ternary tests one bit, starting at 1 and doubling per argument up to 0x40000 for
        // the nineteenth. For example, mask 0x208 replaces phoneNumber with "" and emails with
        // "[]" and passes every other argument through. The birthday test is written with == 0 and
        // its branches swapped, which picks the same value as the other tests. The marker argument
        // is never read; it only selects this constructor.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? null : userId, (mask & 4) != 0 ? false : authorized, (mask & 8) != 0 ? "" : phoneNumber,
                (mask & 0x10) == 0 ? birthday : 0L, (mask & 0x20) != 0 ? "" : deviceId, (mask & 0x40) != 0 ? "" : firstEmail,
                (mask & 0x80) != 0 ? "" : name, (mask & 0x100) != 0 ? "" : surname, (mask & 0x200) != 0 ? "[]" : emails,
                (mask & 0x400) != 0 ? "" : address, (mask & 0x800) != 0 ? "" : city, (mask & 0x1000) != 0 ? "" : gender,
                (mask & 0x2000) != 0 ? "" : culture, (mask & 0x4000) != 0 ? "" : userMyPage, (mask & 0x8000) != 0 ? null : selectedPreferredStores,
                (mask & 0x10000) != 0 ? null : paymentMethods, (mask & 0x20000) != 0 ? null : plateNumber,
                (mask & 0x40000) != 0 ? null : externalIdentifiers
        );
    }
    
    public final String getAddress() {
        return this.address;
    }
    
    public final boolean getAuthorized() {
        return this.authorized;
    }
    
    public final long getBirthday() {
        return this.birthday;
    }
    
    public final String getCity() {
        return this.city;
    }
    
    public final String getCulture() {
        return this.culture;
    }
    
    public final String getDeviceId() {
        return this.deviceId;
    }
    
    public final String getEmails() {
        return this.emails;
    }
    
    /**
     * Returns the stored list itself, so changes the caller makes to it change this user; the
     * other list getters behave the same way.
     */
    public final ArrayList<ExternalIdentifier> getExternalIdentifiers() {
        return this.externalIdentifiers;
    }
    
    /**
     * Reads the same field as getEmail below.
     */
    public final String getFirstEmail() {
        return this.firstEmail;
    }

    /** The member's e-mail as the receipt screen shows it: the first stored one. */
    public final String getEmail() {
        return this.firstEmail;
    }
    
    public final String getGender() {
        return this.gender;
    }
    
    public final long getId() {
        return this.id;
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final ArrayList<PaymentMethod> getPaymentMethods() {
        return this.paymentMethods;
    }
    
    public final String getPhoneNumber() {
        return this.phoneNumber;
    }
    
    public final PlateNumber getPlateNumber() {
        return this.plateNumber;
    }
    
    public final ArrayList<Long> getSelectedPreferredStores() {
        return this.selectedPreferredStores;
    }
    
    public final String getSurname() {
        return this.surname;
    }
    
    public final String getUserId() {
        return this.userId;
    }
    
    public final String getUserMyPage() {
        return this.userMyPage;
    }
    
    /**
     * String setters pass the value to Intrinsics.f under the name "<set-?>" before storing it, as
     * the constructor does. The setters for id, authorized, birthday, userId, the lists and the
     * plate number store their value as given.
     */
    public final void setAddress(String address) {
        Intrinsics.f("<set-?>", address);
        this.address = address;
    }
    
    public final void setAuthorized(boolean authorized) {
        this.authorized = authorized;
    }
    
    public final void setBirthday(long birthday) {
        this.birthday = birthday;
    }
    
    public final void setCity(String city) {
        Intrinsics.f("<set-?>", city);
        this.city = city;
    }
    
    public final void setCulture(String culture) {
        Intrinsics.f("<set-?>", culture);
        this.culture = culture;
    }
    
    public final void setDeviceId(String deviceId) {
        Intrinsics.f("<set-?>", deviceId);
        this.deviceId = deviceId;
    }
    
    /**
     * Nothing links this text to firstEmail, so whoever replaces one must update the other to keep
     * them matching, as toUser does.
     */
    public final void setEmails(String emails) {
        Intrinsics.f("<set-?>", emails);
        this.emails = emails;
    }
    
    public final void setExternalIdentifiers(ArrayList<ExternalIdentifier> externalIdentifiers) {
        this.externalIdentifiers = externalIdentifiers;
    }
    
    public final void setFirstEmail(String firstEmail) {
        Intrinsics.f("<set-?>", firstEmail);
        this.firstEmail = firstEmail;
    }
    
    public final void setGender(String gender) {
        Intrinsics.f("<set-?>", gender);
        this.gender = gender;
    }
    
    public final void setId(long id) {
        this.id = id;
    }
    
    public final void setName(String name) {
        Intrinsics.f("<set-?>", name);
        this.name = name;
    }
    
    public final void setPaymentMethods(ArrayList<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }
    
    public final void setPhoneNumber(String phoneNumber) {
        Intrinsics.f("<set-?>", phoneNumber);
        this.phoneNumber = phoneNumber;
    }
    
    public final void setPlateNumber(PlateNumber plateNumber) {
        this.plateNumber = plateNumber;
    }
    
    public final void setSelectedPreferredStores(ArrayList<Long> selectedPreferredStores) {
        this.selectedPreferredStores = selectedPreferredStores;
    }
    
    public final void setSurname(String surname) {
        Intrinsics.f("<set-?>", surname);
        this.surname = surname;
    }
    
    /**
     * userId is the only String field whose setter skips Intrinsics.f; toUser passes the model's
     * value straight in.
     */
    public final void setUserId(String userId) {
        this.userId = userId;
    }
    
    public final void setUserMyPage(String userMyPage) {
        Intrinsics.f("<set-?>", userMyPage);
        this.userMyPage = userMyPage;
    }
}
