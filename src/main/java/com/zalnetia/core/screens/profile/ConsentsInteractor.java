/*
 * Collects consent changes made locally and sends them together in one repository request.
 * updateConsentStatus records each change in the shared updatedConsents map. When commitUpdate is
 * subscribed, it snapshots that map, loads the stored consents, overlays the pending values and
 * splits the result into given and withdrawn ids for the repository. On a successful result it
 * removes only the pending entries that were sent unchanged. clearOnSuccess instead empties every
 * pending entry after a successful result.
 */
package com.zalnetia.core.screens.profile;

import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.model.ConsentState;
import com.zalnetia.core.repository.AuthRepository;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ConsentsInteractor {
  private final AuthRepository authRepository;

  /**
   * Pending changes keyed by consent id. It is a ConcurrentHashMap because a commit reads and
   * prunes it on an io thread while other threads may keep writing.
   */
  private final Map<Long, Boolean> updatedConsents;

  public ConsentsInteractor(AuthRepository authRepository) {
    this.authRepository = authRepository;
    updatedConsents = new ConcurrentHashMap<>();
  }

  // Pending local changes take precedence over the stored consent state.
  private Map<Long, Boolean> buildConsentStates(List<Consent> consents) {
    // Example: stored consent 5 is GIVEN and pending holds 5 -> false, so the result maps 5 ->
    // false. A consent with no pending entry is true only when its stored state is GIVEN.
    ArrayList<Pair<Long, Boolean>> pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(consents, 10));
    for (Consent consent : consents) {
      Long consentId = consent.getData().getConsentId();
      Boolean updated = updatedConsents.get(consent.getData().getConsentId());
      Boolean given = updated != null ? updated.booleanValue()
              : ConsentState.Companion.fromValue(consent.getState()) == ConsentState.GIVEN;
      pairs.add(new Pair<>(consentId, given));
    }
    // If two consents share an id, the later pair wins. An empty list gives an empty map, and the
    // commit then sends two empty lists.
    return MapsKt.toMap(pairs);
  }

  // Splits the consents into given and withdrawn ids and sends both lists.
  private SingleSource<Boolean> updateConsents(Map<Long, Boolean> consentsMap) {
    // Example: {1 -> true, 2 -> false, 3 -> true} gives given [1, 3] and withdrawn [2]. Each id
    // lands in exactly one list, following the map's iteration order.
    ArrayList<Map.Entry<Long, Boolean>> givenEntries = new ArrayList<>();
    for (Map.Entry<Long, Boolean> entry : consentsMap.entrySet()) {
      if (entry.getValue()) {
        givenEntries.add(entry);
      }
    }
    ArrayList<Long> givenIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(givenEntries, 10));
    for (Map.Entry<Long, Boolean> entry : givenEntries) {
      givenIds.add(entry.getKey().longValue());
    }
    ArrayList<Map.Entry<Long, Boolean>> withdrawnEntries = new ArrayList<>();
    for (Map.Entry<Long, Boolean> entry : consentsMap.entrySet()) {
      if (!entry.getValue()) {
        withdrawnEntries.add(entry);
      }
    }
    ArrayList<Long> withdrawnIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(withdrawnEntries, 10));
    for (Map.Entry<Long, Boolean> entry : withdrawnEntries) {
      withdrawnIds.add(entry.getKey().longValue());
    }
    return authRepository.updateUserConsents(givenIds, withdrawnIds);
  }

  private void clearUpdatedConsents(Boolean success) {
    if (success) {
      updatedConsents.clear();
    }
  }

  // Only pending entries whose value is still the one sent are removed, so changes made while a
  // commit runs stay pending.
  private void clearSentConsents(Boolean success, Map<Long, Boolean> pending, Map<Long, Boolean> sent) {
    if (success) {
      for (Map.Entry<Long, Boolean> entry : sent.entrySet()) {
        // remove(key, value) deletes only while the id still maps to the sent value. If 5 -> false
        // was sent and 5 -> true was set meanwhile, 5 -> true stays pending for the next commit.
        updatedConsents.remove(entry.getKey(), entry.getValue());
      }
      // Ids that were pending in the snapshot but absent from the stored list were never sent.
      // They are dropped as well, but only if still unchanged.
      for (Map.Entry<Long, Boolean> entry : pending.entrySet()) {
        if (!sent.containsKey(entry.getKey())) {
          updatedConsents.remove(entry.getKey(), entry.getValue());
        }
      }
    }
  }

  public final Single<Boolean> commitUpdate() {
    // defer makes each subscription take its own snapshot at subscribe time rather than when
    // commitUpdate is called, so resubscribing picks up newer changes. subscribeOn moves that work
    // onto the io scheduler.
    return Single.defer(() -> {
      Map<Long, Boolean> pending = new HashMap<>(updatedConsents);
      return this.authRepository
              .getUserConsentsOnce()
              .map(this::buildConsentStates)
              .flatMap(sent -> Single.wrap(updateConsents(sent))
                      .doOnSuccess(success -> clearSentConsents(success, pending, sent)));
    }).subscribeOn(Schedulers.io());
  }

  /**
   * Returns the live map, not a copy, so changes made through it alter what the next commit sends.
   */
  public final Map<Long, Boolean> getUpdatedConsents() {
    return updatedConsents;
  }

  /**
   * A later call for the same id overwrites the earlier value, and only the last value is sent.
   */
  public final void updateConsentStatus(long consentId, boolean given) {
    updatedConsents.put(consentId, given);
  }

  // The callbacks above as the dispatch classes call them.
  public static SingleSource<Boolean> splitConsentUpdates(ConsentsInteractor interactor, Map<Long, Boolean> consentsMap) {
    return interactor.updateConsents(consentsMap);
  }

  /**
   * Unlike the pruning in commitUpdate, this removes every pending entry, including ones changed
   * while a request ran. A false result leaves the map untouched.
   */
  public final void clearOnSuccess(Boolean success) {
    clearUpdatedConsents(success);
  }
}
