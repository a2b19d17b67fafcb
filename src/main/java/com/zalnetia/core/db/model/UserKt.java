/*
 * Converts between the API's UserModel types and the stored User and its parts. toUser copies a
 * model into an existing User in place: it turns missing strings into empty text and the birth
 * date text into a long. It keeps the e-mails both as a JSON array text and as their first entry,
 * and rebuilds each nested list through toPaymentMethod, toPlateNumber and toExternalIdentifier.
 * The other methods each map one consent list, plate number or group, and getIdMaster searches a
 * consent list for the entry named "Master".
 */
package com.zalnetia.core.db.model;

import bd.Intrinsics;

import com.google.gson.Gson;
import com.zalnetia.api.models.ConsentSituationModel;
import com.zalnetia.api.models.UserModel;
import com.zalnetia.core.utils.CoreDates;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import qc.EmptyList;

public final class UserKt {
    /**
     * Returns the consent id of the first consent for which Intrinsics.a of its name and "Master"
     * holds. It returns null when no consent matches or the match has no data; later matches are
     * never looked at.
     */
    public static final Long getIdMaster(ArrayList<Consent> consents) {
        Intrinsics.f("<this>", consents);
        Iterator<Consent> iterator = consents.iterator();

        Consent element;
        // The loop reads consents until the name test passes; running out sets element to null and
        // breaks, so null here means not found.
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
        } while (!Intrinsics.a(element.getName(), "Master"));

        Consent master = element;
        if (master != null) {
            ConsentData data = master.getData();
            if (data != null) {
                return data.getConsentId();
            }
        }

        return null;
    }

    /**
     * Keeps the model's consent order and makes one Consent per entry; an empty consent list gives
     * an empty list.
     */
    public static final ArrayList<Consent> toConsentList(UserModel model) {
        Intrinsics.f("<this>", model);
        ArrayList<Consent> consents = new ArrayList<>();

        for (ConsentSituationModel consentModel : model.getConsents()) {
            consents.add(ConsentKt.toConsent(consentModel));
        }

        return consents;
    }

    /**
     * Changes and returns the same userDB it is given, leaving id untouched. Name, gender,
     * surname, address, city and culture become empty text when null. userId, deviceId, userMyPage
     * and the phone number (from getMsn) are passed as the model gives them.
     */
    public static final User toUser(UserModel model, User userDB) throws ParseException {
        Intrinsics.f("<this>", model);
        Intrinsics.f("userDB", userDB);
        userDB.setUserId(model.getUserId());
        String value = model.getName();
        if (value == null) {
            value = "";
        }

        userDB.setName(value);
        String gender = model.getGender();
        if (gender == null) {
            gender = "";
        }

        userDB.setGender(gender);
        String dateOfBirth = model.getDateOfBirth();
        long birthday;
        // A null or empty date text gives birthday 0; only non-empty text reaches
        // formatBirthdayToDate. If that call throws, userId, name and gender on userDB have
        // already been replaced.
        if (!(dateOfBirth == null || dateOfBirth.length() == 0)) {
            CoreDates dates = CoreDates.INSTANCE;
            String dateOfBirthValue = model.getDateOfBirth();
            Intrinsics.c(dateOfBirthValue);
            birthday = dates.formatBirthdayToDate(dateOfBirthValue);
        } else {
            birthday = 0L;
        }

        userDB.setBirthday(birthday);
        // Example: emails ["first", "second"] give firstEmail "first" and the emails text
        // ["first","second"]; an empty list gives "" and "[]".
        userDB.setFirstEmail(!model.getEmails().isEmpty() ? (String) model.getEmails().get(0) : "");
        String emailsJson = new Gson().toJson(model.getEmails());
        Intrinsics.e("Gson().toJson(this@toUser.emails)", emailsJson);

        userDB.setEmails(emailsJson);
        userDB.setAuthorized(true);
        userDB.setDeviceId(model.getDeviceId());
        value = model.getSurname();
        if (value == null) {
            value = "";
        }

        userDB.setSurname(value);
        value = model.getAddress();
        if (value == null) {
            value = "";
        }

        userDB.setAddress(value);
        value = model.getCity();
        if (value == null) {
            value = "";
        }

        userDB.setCity(value);
        value = model.getCulture();
        if (value == null) {
            value = "";
        }

        userDB.setCulture(value);
        userDB.setUserMyPage(model.getUserMyPage());
        Collection<Long> selectedPreferredStores = model.getSelectedPreferredStores();
        boolean noStores;
        // A null and an empty store collection both end as null; otherwise a copy of the
        // collection is stored.
        if (selectedPreferredStores != null && !selectedPreferredStores.isEmpty()) {
            noStores = false;
        } else {
            noStores = true;
        }

        userDB.setSelectedPreferredStores(!noStores ? new ArrayList<>(model.getSelectedPreferredStores()) : null);
        Iterable<UserModel.PaymentMethodModel> paymentMethodModels = model.getPaymentMethods();
        Collection paymentMethods;
        if (paymentMethodModels != null) {
            // collectionSizeOrDefault presizes the list from the Iterable's size, or 10 when that
            // size is not known.
            paymentMethods = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paymentMethodModels, 10));
            for (UserModel.PaymentMethodModel paymentMethodModel : paymentMethodModels) {
                paymentMethods.add(toPaymentMethod(paymentMethodModel));
            }
        } else {
            // Copying this into a new ArrayList below means paymentMethods is an empty list, never
            // null, after toUser.
            paymentMethods = EmptyList.INSTANCE;
        }

        userDB.setPaymentMethods(new ArrayList<>(paymentMethods));
        UserModel.PlateNumberModel plateNumberModel = model.getPlateNumber();
        userDB.setPlateNumber(plateNumberModel != null ? toPlateNumber(plateNumberModel) : null);
        Iterable<UserModel.ExternalIdentifierModel> externalIdentifierModels = model.getExternalIdentifiers();
        Collection<ExternalIdentifier> externalIdentifiers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(externalIdentifierModels, 10));
        for (UserModel.ExternalIdentifierModel externalIdentifierModel : externalIdentifierModels) {
            externalIdentifiers.add(toExternalIdentifier(externalIdentifierModel));
        }

        userDB.setExternalIdentifiers(new ArrayList<>(externalIdentifiers));
        userDB.setPhoneNumber(model.getMsn());
        return userDB;
    }

    public static final ExternalIdentifier toExternalIdentifier(UserModel.ExternalIdentifierModel model) {
        Intrinsics.f("<this>", model);
        return new ExternalIdentifier(model.getIdentifier(), model.getName(), model.getType());
    }

    public static final PaymentMethod toPaymentMethod(UserModel.PaymentMethodModel model) {
        Intrinsics.f("<this>", model);
        return new PaymentMethod(model.getId(), model.getTitle());
    }

    /**
     * Accepts a null model: id and title then become null and the number becomes empty text. A
     * model whose plate number is null also gets empty text, with its id and title kept.
     */
    public static final PlateNumber toPlateNumber(UserModel.PlateNumberModel model) {
        Long id;
        String plateNumber;
        String value;
        if (model != null) {
            id = model.getId();
        } else {
            id = null;
        }

        if (model != null) {
            value = model.getPlateNumber();
            if (value != null) {
                plateNumber = value;
                return new PlateNumber(id, plateNumber, model != null ? model.getTitle() : null);
            }
        }

        plateNumber = "";
        return new PlateNumber(id, plateNumber, model != null ? model.getTitle() : null);
    }

    /**
     * Copies plateId, number and title into a new model as they are, with no fallback for nulls.
     */
    public static final UserModel.PlateNumberModel toPlateNumberModel(PlateNumber number) {
        Intrinsics.f("<this>", number);
        return new UserModel.PlateNumberModel(number.getPlateId(), number.getPlateNumber(), number.getTitle());
    }

    /**
     * Only the description gets a fallback, empty text when null; the group id and the two flags
     * are passed as the model gives them.
     */
    public static final Group toGroup(UserModel.UserGroupModel model) {
        Intrinsics.f("<this>", model);
        String groupDescription = model.getGroupDescription();
        if (groupDescription == null) {
            groupDescription = "";
        }

        return new Group(model.getGroupId(), groupDescription, model.getUserConfigurable(), model.isUserMember());
    }
}
